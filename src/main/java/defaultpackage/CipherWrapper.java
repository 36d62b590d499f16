/*
 * Wraps a javax.crypto Cipher together with an optional parameter spec and SecureRandom, set
 * through chainable setters. init then chooses the Cipher.init overload that matches which of the
 * two are set, so the setters must run before init to take effect.
 */
package defaultpackage;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;

public class CipherWrapper {
    public final Cipher cipher;
    public AlgorithmParameterSpec spec;
    public SecureRandom random;

    public CipherWrapper(String transformation) {
        this(CipherProvider.getCipher(transformation));
    }

    public AlgorithmParameterSpec getSpec() {
        return spec;
    }

    public CipherWrapper setSpec(AlgorithmParameterSpec spec) {
        this.spec = spec;
        return this;
    }

    public CipherWrapper(Cipher cipher) {
        this.cipher = cipher;
    }

    public CipherWrapper setRandom(SecureRandom random) {
        this.random = random;
        return this;
    }

    public Cipher getCipher() {
        return cipher;
    }

    /**
     * A null spec or random means that argument is left out; with both null the cipher is
     * initialised with mode and key only. Returns this so calls can be chained.
     */
    public CipherWrapper init(int opmode, Key key) throws InvalidKeyException, InvalidAlgorithmParameterException {
        Cipher cipher = this.cipher;
        AlgorithmParameterSpec spec = this.spec;
        SecureRandom random = this.random;
        if (spec != null) {
            if (random != null) {
                cipher.init(opmode, key, spec, random);
            } else {
                cipher.init(opmode, key, spec);
            }
        } else {
            if (random != null) {
                cipher.init(opmode, key, random);
            } else {
                cipher.init(opmode, key);
            }
        }
        return this;
    }
}
