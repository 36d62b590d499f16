package defaultpackage;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.ObservableZip$ZipCoordinator;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An Observer that relays its signals towards the parent ObservableZip coordinator.
 *
 * @param <T> the element type
 * @param <R> the result type
 */
public final class ZipInnerObserver<T, R> implements Observer<T> {

    /**
     * The parent coordinator that is asked to drain on every signal.
     **/
    public final ObservableZip$ZipCoordinator<T, R> parent;

    /**
     * The queue storing the received items until the coordinator drains them.
     **/
    public final SpscLinkedArrayQueue<T> queue;
    /**
     * If the source completed or failed.
     **/
    public volatile boolean done;
    /**
     * The Disposable from the upstream source.
     **/
    public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();
    /**
     * Holds the exception indicating the reason for failure of this source,
     * set before done is set to true.
     **/
    public Throwable error;

    /**
     * Construct a ZipInnerObserver instance.
     *
     * @param parent     the parent coordinator that is asked to drain on every signal
     * @param bufferSize the capacity hint of the queue
     */
    public ZipInnerObserver(ObservableZip$ZipCoordinator<T, R> parent, int bufferSize) {
        this.parent = parent;
        this.queue = new SpscLinkedArrayQueue<T>(bufferSize);
    }

    @Override
    public void onSubscribe(Disposable s) {
        DisposableHelper.setOnce(upstream, s);
    }

    @Override
    public void onNext(T t) {
        queue.offer(t);
        parent.drain();
    }

    @Override
    public void onError(Throwable t) {
        error = t;
        done = true;
        parent.drain();
    }

    @Override
    public void onComplete() {
        done = true;
        parent.drain();
    }

    public void dispose() {
        DisposableHelper.dispose(upstream);
    }
}
