package defaultpackage;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Creates {@link Cipher} instances for {@link CipherWrapper}.
 */
public final class CipherProvider {

    /**
     * Returns a cipher for the given transformation; a missing algorithm or padding is rethrown
     * unchecked.
     */
    public static Cipher getCipher(String transformation) {
        // GeneralSecurityException covers both NoSuchAlgorithmException and
        // NoSuchPaddingException; the unchecked wrapper keeps the cause.
        try {
            return Cipher.getInstance(transformation);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
