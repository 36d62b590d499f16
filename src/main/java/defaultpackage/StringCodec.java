package defaultpackage;

/**
 * A facade for hidden strings like KeyHelper. Its cipher is not in the sources, so it hands back
 * the text it is given; nothing is decoded.
 */
public class StringCodec {

    /**
     * Gives the same result as KeyHelper.process for any text.
     */
    public static String decodeString(String text) {
        return KeyHelper.process(text);
    }
}
