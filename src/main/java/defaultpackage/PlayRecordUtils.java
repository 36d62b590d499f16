package defaultpackage;

/**
 * The plays already recommended by the playback dialog, kept in PreferenceStore as one
 * comma-separated string, so each play is recommended there once.
 */
public class PlayRecordUtils {

    public static String getPlaybackPlays() {
        return PreferenceStore.getInstance().getString("playback_plays", "");
    }

    public static void savePlaybackPlay(String playId) {
        String plays = getPlaybackPlays();
        // The first id is stored bare and later ones follow a comma: "a", then "a,b". Duplicates
        // are not removed.
        PreferenceStore.getInstance().putString("playback_plays", plays.isEmpty() ? playId : plays + "," + playId);
    }
}
