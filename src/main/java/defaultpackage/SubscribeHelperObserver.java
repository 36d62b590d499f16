/*
 * DisposableHelper.replace stores the new Disposable without disposing the one it replaces, and
 * disposes the incoming one if the shared reference is already disposed. downstream.onSubmit is
 * not invoked by this class, so the downstream sees only success, error and completion signals.
 */
package defaultpackage;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

// 订阅时替换共享引用中的Disposable，其余事件转发给下游
public final class SubscribeHelperObserver<T> implements ResultObserver<T> {

    public final AtomicReference<Disposable> upstream;
    public final ResultObserver<? super T> downstream;

    public SubscribeHelperObserver(AtomicReference<Disposable> upstream, ResultObserver<? super T> downstream) {
        this.upstream = upstream;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.replace(upstream, d);
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
