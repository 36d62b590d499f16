package defaultpackage;

import android.util.Base64;

import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner
{

    public static synchronized String sign(String key)
    {
        JSONObject object = new JSONObject();
        try {
            object.put("ape", key);
            object.put("uud", UUID.randomUUID().toString());
            object.put("tsp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonStr = object.toString();

        byte[] jsonBytes = jsonStr.getBytes();
        byte[] encrypt = new byte[0];

        try {
            String algorithm = "HmacSHA1";
            Mac mac = Mac.getInstance(algorithm);
            SecretKeySpec secret = new SecretKeySpec(key.getBytes(), mac.getAlgorithm());
            mac.init(secret);
            encrypt = mac.doFinal(jsonStr.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }

        byte[] vb = new byte[jsonBytes.length + encrypt.length];
        System.arraycopy(jsonBytes, 0, vb, 0, jsonBytes.length);
        System.arraycopy(encrypt, 0, vb, jsonBytes.length, encrypt.length);

        return Base64.encodeToString(vb, Base64.NO_WRAP);
    }

}
