package defaultpackage;

import io.reactivex.exceptions.CompositeException;

/**
 * Notifies the Observer with Notification wrappers.
 */
public final class ObservableMaterialize<T> extends ApiObservable<Notification<T>> {

    public final ApiObservable<Result2<T>> source;

    public ObservableMaterialize(ApiObservable<Result2<T>> c) {
        this.source = c;
    }

    @Override
    public void subscribeActual(Observer<? super Notification<T>> s) {
        source.subscribe(new MaterializeObserver<>(s));
    }

    public static class MaterializeObserver<T> implements Observer<Result2<T>> {
        public final Observer<? super Notification<T>> downstream;
        public MaterializeObserver(Observer<? super Notification<T>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(Result2<T> t) {
            downstream.onNext(Notification.fromResult(t));
        }

        @Override
        public void onError(Throwable e) {
            try {
                downstream.onNext(Notification.<T>createError(e));
            } catch (Throwable e2) {
                try {
                    downstream.onError(e2);
                } catch (Throwable e3) {
                    RxErrorPlugins.report(e3);
                    UncaughtErrorReporter.report(new CompositeException(e2, e3));
                }
                return;
            }
            downstream.onComplete();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

    }
}
