/*
 * Thread helpers: sleeping without throwing on interruption, waiting for a full span of time,
 * creating named threads, and interrupting or joining threads while ignoring the caller's own
 * interruption.
 */
package defaultpackage;

public class ThreadUtil {

    /**
     * 可以在线程中断时而不会抛出异常的线程睡眠
     *
     * @param millis 需要睡眠的毫秒数
     *
     * @return 在睡眠过程中如果睡眠被中断，则返回<code>false</code>，否则返回<code>true</code>
     */
    public static boolean sleepSafely(long millis) {
        // Zero or negative durations skip sleeping and report true.
        if (millis > 0) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException ignored) {
                // Catching InterruptedException clears the thread's interrupt flag, and false is
                // the only signal left to the caller.
                return false;
            }
        }
        return true;
    }

    public static Thread newThread(Runnable runnable, String name) {
        Thread thread = newThread(runnable, name, false);
        // A new thread inherits the creator's priority, so it is reset to the normal priority.
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        return thread;
    }

    public static Thread newThread(Runnable runnable, String name, boolean daemon) {
        // A null group places the thread in the default group for its creator.
        Thread thread = new Thread(null, runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }

    /**
     * 阻塞等待当前线程走完N毫秒<br>
     * 此方法会将调用线程sleep给定的毫秒数，如果线程多次醒来，查看等待是否结束<br>
     * 此方法只能由当前线程调用
     *
     * @param millis 需要等待的毫秒数
     *
     * @return 如果等待到时间，返回<code>true<code>，如果线程被中断作为结束的标志，则返回<code>false</code>
     */
    public static boolean waitMillis(long millis) {
        long endTime;
        long elapsedTime = 0;
        // The loop keeps sleeping for the remainder. For example, if the wait is 1000 and the
        // first sleep measures 600, it sleeps 400 more.
        while (elapsedTime >= 0 && elapsedTime < millis) {
            endTime = System.currentTimeMillis();
            if (sleepSafely(millis - elapsedTime) == false) {
                return false;
            }
            long spent = System.currentTimeMillis() - endTime;
            // If the clock did not advance or went backward, the measured time cannot be trusted,
            // so the wait ends and returns true.
            if (spent <= 0) {
                // 这里考虑系统时间的改变对等待时间造成的误差
                break;
            }
            elapsedTime += spent;
        }
        return true;
    }

    public static void interruptThread(Thread thread, boolean waitForJoin) {
        // A null thread, or one already flagged as interrupted, is left alone and is not joined.
        if ((thread != null) && (false == thread.isInterrupted())) {
            thread.interrupt();
            if (waitForJoin) {
                joinUninterruptibly(thread);
            }
        }
    }

    public static void joinUninterruptibly(Thread thread) {
        if (thread == null) {
            return;
        }

        boolean joined = false;
        // An interruption of the calling thread is swallowed, and the join is retried until it
        // completes.
        do {
            try {
                thread.join();
                joined = true;
            } catch (InterruptedException e) {
                // ignore
            }
        } while (joined == false);
    }
}
