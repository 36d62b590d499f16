package defaultpackage;

/**
 * Consumes an object as a state-modifying operation. It accepts a single generic argument
 * and may throw a checked exception. Being RxJava's Consumer, it can be passed to subscribe().
 */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {

    /**
     * Performs a state-modifying operation on an object.
     *
     * @param t Value the consumer accepted.
     * @throws Exception on error
     */
    void accept(T t) throws Exception;

}
