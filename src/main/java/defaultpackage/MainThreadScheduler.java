package defaultpackage;

import android.os.Looper;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.Callable;

public final class MainThreadScheduler
{
    public static final Scheduler scheduler = RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>()
    {
        @Override
        public Scheduler call() throws Exception
        {
            return Holder.instance;
        }
    });

    public static Scheduler getMainThreadScheduler()
    {
        return RxAndroidPlugins.onMainThreadScheduler(scheduler);
    }

    public static Scheduler get()
    {
        return getMainThreadScheduler();
    }

    public static Scheduler getScheduler()
    {
        return getMainThreadScheduler();
    }

    public static Scheduler getMainThread()
    {
        return getMainThreadScheduler();
    }

    /**
     * A transformer that delivers the stream's items on the main thread.
     */
    public static <T> ObservableTransformer<T, T> create()
    {
        return upstream -> upstream.observeOn(getMainThreadScheduler());
    }

    public static final class Holder
    {
        public static final Scheduler instance = AndroidSchedulers.from(Looper.getMainLooper(), false);
    }
}
