/*
 * Runs strings through one shared StringCipher with a fixed second argument. decode simply
 * forwards to process.
 */
package defaultpackage;

public final class KeyHelper {

    public static final StringCipher cipher = new StringCipher();

    public static String process(String encodeKey) {
        return cipher.transform(encodeKey, "OIudCGkd");
    }

    public static String decode(String encodeKey) {
        return process(encodeKey);
    }
}
