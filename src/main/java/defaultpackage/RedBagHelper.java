package defaultpackage;

import java.util.concurrent.Executor;

/**
 * The executor {@link TaskExecutor3} creates lazily; it tells a {@link ThreadListener} about the
 * threads it creates and the tasks that fail.
 */
public interface RedBagHelper extends Executor {

    interface ThreadListener {
        /**
         * Receives the task that threw and its throwable.
         */
        void onError(Runnable r, Throwable t);

        void onThreadCreated(Thread t, Runnable r);
    }
}
