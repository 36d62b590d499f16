package defaultpackage;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplacingSingleObserver<T> implements SingleObserver<T> {
    public final AtomicReference<Disposable> upstream;
    public final SingleObserver<? super T> downstream;

    public ReplacingSingleObserver(AtomicReference<Disposable> upstream, SingleObserver<? super T> downstream) {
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
}
