package defaultpackage;

import java.io.InputStream;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.Mac;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * HMAC摘要
 *
 */
public class HmacDigest implements defaultpackage.Digest {

    /**
     * 实际摘要计算的MAC对象
     */
    public Mac mac;



    /**
     * 构造函数
     *
     * @param digest 使用的摘要算法
     * @param key HMAC密钥
     */
    public HmacDigest(Digest digest, byte[] key) {
        this(digest, new KeyParameter(key));
    }

    /**
     * 构造函数
     *
     * @param digest 使用的摘要算法
     * @param parameters 密钥参数
     */
    public HmacDigest(Digest digest, CipherParameters parameters) {
        this.init(digest, parameters);
    }


    public HmacDigest init(Digest digest, CipherParameters parameters) {
        mac = new HMac(digest);
        mac.init(parameters);
        return this;
    }


    @Override
    public int getDigestLength() {
        return mac.getMacSize();
    }


    @Override
    public String getAlgorithm() {
        return mac.getAlgorithmName();
    }

    @Override
    public void reset() {
        mac.reset();
    }


    @Override
    public void update(byte[] data, int off, int len) {
        mac.update(data, off, len);
    }

    @Override
    public byte[] digest() {
        byte[] result = new byte[getDigestLength()];
        mac.doFinal(result, 0);
        return result;
    }


}
