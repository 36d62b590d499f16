package com.dormelin.tiger_clean.mvp.view.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dormelin.tiger_clean.mvp.view.activity.AppHost;
import com.components.BaseMvpActivity;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.request.LoginDeviceRequest;
import com.dormelin.tiger_clean.bean.response.CoinRecordResponse;
import com.evvemex.base.framework.BasePresenter;
import defaultpackage.ApiManager;
import defaultpackage.UserManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.time.Duration;
import java.util.List;

/**
 * A user of the coin games: the backend stand-in on localhost, a device login, a screen that hosts
 * the game pages as MainActivity does, and what the backend holds for the user.
 */
public class GamePlayer {

    /** Hosts the game pages in android.R.id.content, as MainActivity's switchFragment does. */
    public static class Host extends BaseMvpActivity {
        @Override
        public int getLayoutId() {
            return R.layout.a5;
        }

        @Override
        public void fillPresenters(List<BasePresenter> presenters) {
        }
    }

    /** Starts the backend with the io scheduler on the given one, and logs a device in. */
    public static void start(io.reactivex.Scheduler io) throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        AppHost.start();
        LoginDeviceRequest request = new LoginDeviceRequest();
        request.setDeviceCode("player");
        UserManager.getInstance().saveUserInfo(ApiManager.getApi().loginDevice(request).blockingFirst().getData());
    }

    public static void start() throws Exception {
        start(Schedulers.trampoline());
    }

    public static void stop() {
        AppHost.stop();
        RxJavaPlugins.reset();
    }

    /** The user's coins and coin records as the backend holds them. */
    public static CoinRecordResponse coins() {
        GetNewRewardRequest request = new GetNewRewardRequest();
        request.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
        return ApiManager.getApi().queryCoinRecord(request).blockingFirst().getData();
    }

    /** The app's timers run for the time; background calls get a moment to answer. */
    public static void wait(int millis) throws InterruptedException {
        for (int waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
