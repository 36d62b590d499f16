package defaultpackage;

import com.evvemex.base.framework.BaseResponse;
import com.evvemex.base.http.Exception.ApiException;
import com.evvemex.base.http.Exception.TokenExpiredException;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * Turns a request's {@link BaseResponse} stream into its data: a reply whose code says success
 * gives its data, any other reply fails with an {@link ApiException} carrying the server's code and
 * message. The request runs on io and the result comes back on the main thread.
 */
public final class SchedulerTransformer {

    public static <T> ObservableTransformer<BaseResponse<T>, T> create() {
        // map runs before onErrorResumeNext, so its ApiException passes through toApiException
        // unchanged; both steps run on io.
        return upstream -> upstream
                .map(response -> {
                    // A failed reply becomes an error here, so subscribers only ever get the data
                    // of successful replies.
                    if (!response.isSuccess()) {
                        throw new ApiException(response.getCode(), response.getMessage(), null);
                    }
                    // Under RxJava 2 a null data fails the stream, and that error ends as code
                    // "1000".
                    return response.getData();
                })
                .onErrorResumeNext((Throwable error) -> Observable.error(toApiException(error)))
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.getMainThreadScheduler());
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> applySchedulers() {
        return create();
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> transformer() {
        return create();
    }

    /**
     * A reply that could not be parsed becomes code "1001", a failed connection "1002", a login
     * that ended (the server's 401 or 702, the user already cleared) "401", any other error (a
     * fault while reading the reply) code "1000": the presenters cast every error they get to
     * ApiException.
     */
    public static Throwable toApiException(Throwable error) {
        // Tested first so an error already mapped keeps its code.
        if (error instanceof ApiException) {
            return error;
        }
        if (error instanceof TokenExpiredException) {
            return new ApiException("401", "登录已失效，请重新登录", error);
        }
        // Tested before IOException, because Gson's MalformedJsonException is an IOException and
        // would otherwise become "1002".
        if (error instanceof JsonParseException || error instanceof MalformedJsonException) {
            return new ApiException("1001", error.getMessage(), error);
        }
        if (error instanceof IOException) {
            return new ApiException("1002", error.getMessage(), error);
        }
        return new ApiException("1000", error.getMessage(), error);
    }
}
