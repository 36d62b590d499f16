package defaultpackage;

import io.reactivex.disposables.Disposable;

/**
 * Receives a subscription, values, then one error or completion; RxJava's Observer.
 */
public interface Observer<T> extends io.reactivex.Observer<T> {

    void onSubscribe(Disposable disposable);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
