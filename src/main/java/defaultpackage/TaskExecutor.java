/*
 * Gives Architecture Components a two-thread pool for disk work and a lazily created main-thread
 * Handler for posting back to the UI.
 */
package defaultpackage;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TaskExecutor
    extends android.arch.core.executor.TaskExecutor
{
    public ExecutorService mDiskIOExecutor = Executors.newFixedThreadPool(2);
    public final Object mLock = new Object();
    @Nullable
    public volatile Handler mMainHandler;

    @Override
    public void executeOnDiskIO(Runnable paramRunnable)
    {
        mDiskIOExecutor.execute(paramRunnable);
    }

    @Override
    public boolean isMainThread()
    {
        // Compares thread identity with the main looper's thread, so this is true only on the main
        // thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void postToMainThread(Runnable paramRunnable)
    {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // Handler, and the second check inside the lock keeps two threads from each creating one.
        if (mMainHandler == null) {
            synchronized (mLock)
            {
                if (mMainHandler == null) {
                    mMainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mMainHandler.post(paramRunnable);
    }
}
