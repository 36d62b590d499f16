package app.ui.coin.task;

/**
 * The coin download page's coin tasks, as committed to the ToSdk server.
 */
public enum CoinTaskType {
    /** The downloaded app was opened. */
    APP_OPEN,
    /** The downloaded app was tried for over a minute. */
    APP_TRY_PLAY
}
