package defaultpackage;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class MainThreadScheduler
{
    public static final RxScheduler scheduler = RxPlugins.initMainThreadScheduler(new Callable<RxScheduler>()
    {
        @Override
        public RxScheduler call() throws Exception
        {
            return Holder.instance;
        }
    });

    public static RxScheduler getMainThreadScheduler()
    {
        return RxPlugins.onMainThreadScheduler(scheduler);
    }

    public static final class Holder
    {
        public static final RxScheduler instance = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
