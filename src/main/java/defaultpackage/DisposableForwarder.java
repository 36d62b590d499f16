package defaultpackage;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableForwarder<R> implements SingleObserver<R> {

    public final AtomicReference<Disposable> disposableRef;
    public final SingleObserver<? super R> downstream;

    public DisposableForwarder(AtomicReference<Disposable> disposableRef, SingleObserver<? super R> downstream) {
        this.disposableRef = disposableRef;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(this.disposableRef, disposable);
    }

    @Override
    public void onSuccess(R item) {
        this.downstream.onSuccess(item);
    }

    @Override
    public void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }
}
