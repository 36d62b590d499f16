/*
 * Callback contract for one async result: subscription, success, error, completion.
 */
package defaultpackage;

import io.reactivex.disposables.Disposable;

public interface ResultObserver<T> {

    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onError(Throwable e);

    void onComplete();

}
