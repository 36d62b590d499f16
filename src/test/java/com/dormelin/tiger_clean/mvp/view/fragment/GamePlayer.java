package com.dormelin.tiger_clean.mvp.view.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.response.CoinRecordResponse;
import com.dormelin.tiger_clean.mvp.view.activity.AppHost;
import com.dormelin.tiger_clean.mvp.view.activity.MainActivity;
import defaultpackage.ApiManager;
import defaultpackage.UserManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.time.Duration;
import java.util.ArrayList;
import org.robolectric.Robolectric;

/**
 * A user of the coin games: the backend stand-in on localhost, MainActivity opened as the step
 * notification opens it (it logs the device in), the walk page's tasks that open the games, and
 * what the backend holds for the user.
 */
public class GamePlayer {

    /** Starts the backend with the io scheduler on the given one. */
    public static void start(io.reactivex.Scheduler io) throws Exception {
        // Every later Schedulers.io() returns the given scheduler. Trampoline runs backend calls
        // on the calling thread, so they finish before the call returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        // The handler is set before the app starts, so the app's first io work already uses it.
        AppHost.start();
    }

    public static void start() throws Exception {
        start(Schedulers.trampoline());
    }

    public static void stop() {
        AppHost.stop();
        // This puts the schedulers back for the next test class.
        RxJavaPlugins.reset();
    }

    /** Opens MainActivity on the walk page, once its login and task list are in. */
    public static MainActivity openMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        // Two seconds let the login and the task list land.
        wait(2000);
        return main;
    }

    /** Taps the walk page's task of that name, and lets the page it opens load. */
    public static void tapTask(MainActivity main, String name) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        main.walkPageFragment.getView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        // Only a match with the title id counts. get() throws NoSuchElementException when no task
        // of that name is listed.
        View title = found.stream().filter(view -> view.getId() == R.id.a82).findFirst().get();
        ((View) title.getParent().getParent()).performClick();
        wait(1000);
    }

    /** The user's coins and coin records as the backend holds them. */
    public static CoinRecordResponse coins() {
        GetNewRewardRequest request = new GetNewRewardRequest();
        request.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
        return ApiManager.getApi().queryCoinRecord(request).blockingFirst().getData();
    }

    /** The app's timers run for the time; background calls get a moment to answer. */
    public static void wait(int millis) throws InterruptedException {
        // The wait moves in steps of 100 ms, so a time not a multiple of 100 rounds up: 150 runs
        // 200 ms. Each step sleeps 10 ms of real time, so wait(2000) gives background threads
        // about 200 ms.
        for (int waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
