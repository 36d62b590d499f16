package defaultpackage;

public interface SimpleQueue<T> {
    boolean offer(T value);

    T poll() throws Exception;

    void clear();

    boolean isEmpty();
}
