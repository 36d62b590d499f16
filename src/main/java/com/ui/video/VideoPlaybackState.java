package com.ui.video;

/**
 * Whether a video ad is playing over the app.
 */
public class VideoPlaybackState {
    public static volatile boolean playing;

    public static void setPlaying(boolean playing) {
        VideoPlaybackState.playing = playing;
    }

    public static boolean isPlaying() {
        return playing;
    }
}
