package defaultpackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.evvemex.base.framework.BaseResponse;
import com.evvemex.base.http.Exception.ApiException;
import com.google.gson.JsonSyntaxException;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The presenters' chain: a reply unwrapped to its data on success, else an ApiException with the
 * server's code; parse and connection failures as "1001" and "1002".
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulerTransformerTest {

    @Before
    public void ioOnThisThread() {
        // Runs io work on the test thread, so a source has finished before the main looper is
        // idled.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    private static BaseResponse<String> reply(String code, String message, String data) {
        BaseResponse<String> response = new BaseResponse<>();
        response.code = code;
        response.message = message;
        response.data = data;
        return response;
    }

    private static TestObserver<String> run(Observable<BaseResponse<String>> source) {
        TestObserver<String> observer = source.compose(SchedulerTransformer.<String>create()).test();
        // Results handed to the main looper reach the observer only after it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return observer;
    }

    @Test
    public void successGivesDataAndServerCodeFails() {
        run(Observable.just(reply(BaseResponse.SUCCESS_CODE, "ok", "coins"))).assertResult("coins");

        // A non-success code with null data must fail, carrying the server's code and its message
        // as the display message.
        ApiException e = (ApiException) run(Observable.just(reply("801", "limit", null))).errors().get(0);
        assertEquals("801", e.getCode());
        assertEquals("limit", e.getDisplayMessage());
    }

    @Test
    public void parseAndConnectionFailuresGetTheirCodes() {
        // A JSON parse error maps to "1001" and an IOException to "1002".
        Throwable parse = run(Observable.error(new JsonSyntaxException("bad"))).errors().get(0);
        assertEquals("1001", ((ApiException) parse).getCode());
        Throwable io = run(Observable.error(new IOException("refused"))).errors().get(0);
        assertEquals("1002", ((ApiException) io).getCode());
    }
}
