package defaultpackage;

/**
 * A screen that runs delayed tasks through DelayedTaskHelper and drops them all on release.
 */
public interface DelayedTaskHost {

    boolean postDelayed(Runnable runnable, long delayMillis);

    boolean cancelDelayed(Runnable runnable, long delayMillis);

    /**
     * Cancels every task this host still has pending.
     */
    void release();
}
