package defaultpackage;

/**
 * Receives a subscription, values, then one error or completion.
 */
public interface Observer<T> {

    void onSubscribe(Disposable disposable);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
