package defaultpackage;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

/**
 * Defines an abstract executor for running a given task on a thread.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class TaskExecutor2 {

    /**
     * Runs the given runnable on a background thread.
     *
     * @param runnable - The operation you want to run.
     */
    public abstract void executeOnDiskIo(@NonNull Runnable runnable);

    /**
     * Posts the runnable to the main thread.
     *
     * @param runnable - The operation you want to run.
     */
    public abstract void postToMainThread(@NonNull Runnable runnable);

    /**
     * Returns true if the calling thread is currently on the main thread.
     *
     * @return - True if running on the main thread, and false otherwise.
     */
    public abstract boolean isMainThread();
}
