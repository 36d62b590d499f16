package defaultpackage;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * The video options of the GroMore native ads: muted.
 */
public class VideoOptionFactory {

    public static TTVideoOption createVideoOption() {
        // Every call builds a new option; create is only another name for this method.
        return new TTVideoOption.Builder().setMuted(true).build();
    }

    public static TTVideoOption create() {
        return createVideoOption();
    }
}
