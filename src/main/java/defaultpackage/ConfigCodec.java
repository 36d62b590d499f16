package defaultpackage;

/**
 * The codec of RemoteConfigStore's config cache file. Its cipher is not in the sources, so like
 * KeyHelper it hands back the text it is given: the file holds the config as it came.
 */
public class ConfigCodec {

    /**
     * Keep encode and decode inverse; cache text written by one is read back by the other.
     */
    public static String encode(String content) {
        return content;
    }

    public static String decode(String content) {
        return content;
    }
}
