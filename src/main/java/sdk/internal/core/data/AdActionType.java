package sdk.internal.core.data;

/**
 * The coin video's coin tasks, as committed to the ToSdk server.
 */
public enum AdActionType {
    /** The advertised app was installed and opened from the video. */
    VIDEO_INSTALL
}
