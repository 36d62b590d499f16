package defaultpackage;

import com.evvemex.base.http.Exception.UskExpiredException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Date;

public class ExpiredSessionHandler implements InvocationHandler {

    private static long lastCheckTime = 0;
    private Object target;
    /**
     * 最近一次会话过期错误
     */
    public Throwable lastError = null;


    public ExpiredSessionHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        return Observable.just(true).flatMap(new Function<Object, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Object o) throws Exception {
                try {
                    return (Observable<?>) method.invoke(target, args);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                return null;
            }
        }).retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable throwable) throws Exception {
                        if (throwable instanceof UskExpiredException) {
                            return checkSession();
                        } else {
                            return Observable.error(throwable);
                        }
                    }
                });
            }
        });

    }

    private Observable<?> checkSession() {
        synchronized (ExpiredSessionHandler.class) {
            if (new Date().getTime() - lastCheckTime < 30) {
                return Observable.just(true);
            } else if (UserManager.getInstance().refreshSession()) {
                lastCheckTime = System.currentTimeMillis();
                return Observable.just(true);
            } else {
                lastError = new UskExpiredException();
                return Observable.error(lastError);
            }
        }
    }
}
