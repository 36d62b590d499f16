package defaultpackage;

import io.reactivex.internal.operators.flowable.FlowableWindowBoundarySupplier$WindowBoundaryMainSubscriber;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Boundary subscriber for one window. The first signal of any kind sets done, so the main
 * subscriber hears from this instance at most once.
 */
public final class WindowBoundarySubscriber<T, B> extends DisposableSubscriber<B> {

    public final FlowableWindowBoundarySupplier$WindowBoundaryMainSubscriber<T, B> mainSubscriber;
    public boolean done;

    public WindowBoundarySubscriber(FlowableWindowBoundarySupplier$WindowBoundaryMainSubscriber<T, B> mainSubscriber) {
        this.mainSubscriber = mainSubscriber;
    }

    @Override
    public void onNext(B t) {
        if (done) {
            return;
        }
        done = true;
        // Disposed before notifying, so no further boundary items arrive from this source.
        dispose();
        mainSubscriber.innerNext(this);
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // A late error after done cannot go downstream, so it goes to the global reporter
            // instead of being dropped.
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        mainSubscriber.innerError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        mainSubscriber.innerComplete();
    }
}
