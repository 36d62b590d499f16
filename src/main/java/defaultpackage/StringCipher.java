package defaultpackage;

/**
 * The cipher of KeyHelper's hidden strings. The cipher itself is not in the sources, so it hands
 * back the text it is given; nothing is decoded.
 */
public class StringCipher {

    /**
     * The key does not change the result; the text comes back as given.
     */
    public String transform(String text, String key) {
        return text;
    }
}
