package defaultpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import backend.BackendServer;
import com.dormelin.tiger_clean.bean.event.Http801Event;
import com.dormelin.tiger_clean.bean.event.OtherDeviceLoginEvent;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.request.LoginDeviceRequest;
import com.dormelin.tiger_clean.bean.response.UserInfo;
import com.evvemex.base.framework.BaseResponse;
import com.evvemex.base.http.Exception.ApiException;
import com.sun.net.httpserver.HttpServer;
import com.zentetec.sdk.UmengUtils;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.net.InetSocketAddress;
import java.util.Collections;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The network client against the backend stand-in: device login, the reply codes the converter
 * acts on (702, 801, "019"), and a refused connection.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkClientTest {
    private boolean otherDeviceLogin;
    private boolean limitReached;

    @Before
    public void start() throws Exception {
        // Work on the io scheduler runs inline on the test thread, so a call has finished before
        // run() idles the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Port 0 lets the server take a free port, so tests do not clash over a fixed one.
        pointAt(BackendServer.start(0));
        // Every test starts with no saved user, because the tests below save one.
        UserManager.getInstance().clearUserInfo();
    }

    @After
    public void stop() {
        BackendServer.stop();
        RxJavaPlugins.reset();
        System.clearProperty(ApiManager.URL_PROPERTY);
        // Cleared with the property, so the next test's pointAt decides the address.
        ApiManager.api = null;
    }

    private static void pointAt(int port) {
        System.setProperty(ApiManager.URL_PROPERTY, "http://127.0.0.1:" + port + "/");
        // Set to null together with the new URL, so the next call is not made through a client
        // built for an earlier address.
        ApiManager.api = null;
    }

    private static <T> TestObserver<T> run(Observable<BaseResponse<T>> call) {
        TestObserver<T> observer = call.compose(SchedulerTransformer.<T>create())
                .compose(RxSchedulers.getInstance().<T>transformer()).test();
        // Results handed to the main looper only reach the observer once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return observer;
    }

    /** The device login as LoginPresenter.loginDevice makes it. */
    private static TestObserver<UserInfo> loginDevice() {
        LoginDeviceRequest request = new LoginDeviceRequest();
        request.setDeviceCode(DeviceCodeProvider.getDeviceCode(AppContextHolder.getContext(), UmengUtils.getDeviceId()));
        request.setAppname(AppContextHolder.getAppName());
        return run(new AppPreloader().loginDevice(request));
    }

    @Subscribe
    public void onOtherDeviceLogin(OtherDeviceLoginEvent event) {
        otherDeviceLogin = true;
    }

    @Test
    public void deviceLoginGivesAKeptUserAndTheSameUserAgain() {
        UserManager.getInstance().saveUserInfo(loginDevice().values().get(0));
        String uuid = UserManager.getInstance().getUserInfo().getUserUuid();
        AppPrefs.userInfo = null; // a new launch reads the user back from the cache

        assertEquals(uuid, UserManager.getInstance().getUserInfo().getUserUuid());
        assertTrue(UserManager.getInstance().isLoggedIn());
        // A second device login from the same device must give back the same uuid.
        assertEquals(uuid, loginDevice().values().get(0).getUserUuid());
    }

    /** Points the client at a server that answers every call with the given code. */
    private HttpServer answerWith(String code) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only code and message are sent, with no data, so the reply code alone drives the
            // outcome.
            byte[] body = ("{\"code\":\"" + code + "\",\"message\":\"\"}").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        pointAt(server.getAddress().getPort());
        return server;
    }

    @Subscribe
    public void onLimitReached(Http801Event event) {
        limitReached = true;
    }

    @Test
    public void code702ClearsTheUserAnd801ReachesTheCaller() throws Exception {
        UserManager.getInstance().saveUserInfo(loginDevice().values().get(0));
        // Registered so the two @Subscribe methods see the events. The finally block unregisters
        // it even when an assertion fails.
        EventBus.getDefault().register(this);
        HttpServer server = answerWith("702");
        try {
            // A 702 reply emits no value. It must post OtherDeviceLoginEvent and clear the saved
            // user.
            loginDevice().assertNoValues();
            assertTrue(otherDeviceLogin);
            assertFalse(UserManager.getInstance().isLoggedIn());

            // The 702 server is stopped before the client is pointed at one answering 801.
            server.stop(0);
            server = answerWith("801");
            assertEquals("801", ((ApiException) loginDevice().errors().get(0)).getCode());
            assertTrue(limitReached);
        } finally {
            EventBus.getDefault().unregister(this);
            server.stop(0);
        }
    }

    @Test
    public void staleSessionIsRenewedAndTheCallRetried() {
        UserManager.getInstance().saveUserInfo(loginDevice().values().get(0));
        // "usk=stale" is not the user's current session key, and BackendServer answers that with
        // "019". The call must still give one value, and the stale cookie must be gone afterwards.
        CookieStorage.saveCookies(Collections.singleton("usk=stale"));
        GetNewRewardRequest request = new GetNewRewardRequest();
        request.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());

        run(new CoinApi().queryCoinRecord(request)).assertNoErrors().assertValueCount(1);
        assertFalse(CookieStorage.loadCookies().contains("usk=stale"));
    }

    @Test
    public void refusedConnectionIs1002() {
        // With the server stopped, the connection is refused, and that failure must come out as
        // "1002".
        BackendServer.stop();

        ApiException e = (ApiException) loginDevice().errors().get(0);
        assertEquals("1002", e.getCode());
    }
}
