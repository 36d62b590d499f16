package base.lib.api.data;

/**
 * The coin ad bottom bar's coin tasks, as committed to the ToSdk server.
 */
public enum CoinType {
    /** The coin shown after watching the video was claimed. */
    VIDEO_COIN
}
