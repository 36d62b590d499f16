package defaultpackage;

import io.reactivex.Emitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface CancellableEmitter<T> extends Emitter<T> {

    /**
     * Sets a Cancellable on this emitter.
     *
     * @param c the cancellable resource
     */
    void setCancellable(Cancellable c);

    /**
     * Sets a Disposable on this emitter.
     *
     * @param d the disposable resource
     */
    void setDisposable(Disposable d);

    /**
     * Returns whether this emitter is disposed.
     */
    boolean isDisposed();
}
