package defaultpackage;

/**
 * Splits an ad source name of the form "sdk_adtype" into the source and the ad type the upload
 * beans report. A name without '_' is a source with no type.
 */
public class AdSourceParser {

    public static String getAdSource(String source) {
        // Splits at the first '_': "a_b_c" gives source "a" and type "b_c". A null name throws.
        int index = source.indexOf('_');
        return index < 0 ? source : source.substring(0, index);
    }

    public static String getAdType(String source) {
        int index = source.indexOf('_');
        return index < 0 ? "" : source.substring(index + 1);
    }
}
