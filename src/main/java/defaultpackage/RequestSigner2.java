package defaultpackage;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches a remote config: posts the device and client info to the config url with a
 * RequestSigner token and hands back the response text.
 */
public class RequestSigner2 {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static final String SIGN_HEADER = "sign";
    /**
     * One shared client, so all calls reuse its connection pool and threads.
     */
    public static final OkHttpClient client = new OkHttpClient();

    /**
     * Sends the signed request (blocking) and returns the body, or null when the request fails.
     * The token is signed with the app's package name.
     */
    public String sign(String url, Map<String, String> deviceInfo, Map<String, String> clientInfo) {
        // execute() blocks, so call this off the main thread.
        try {
            JSONObject body = new JSONObject();
            body.put("device", new JSONObject(deviceInfo));
            body.put("client", new JSONObject(clientInfo));
            // The header signs only the package name from clientInfo; if that key is missing, null
            // is passed to RequestSigner.sign.
            Request request = new Request.Builder().url(url)
                    .header(SIGN_HEADER, RequestSigner.sign(clientInfo.get(ClientInfoProvider.KEY_PACKAGE)))
                    .post(RequestBody.create(JSON, body.toString()))
                    .build();
            // try-with-resources closes the response and frees its connection, even when the body
            // is not read.
            try (Response response = client.newCall(request).execute()) {
                ResponseBody responseBody = response.body();
                // A non-2xx status gives null, the same as a failed request; a successful body is
                // read into memory whole.
                return response.isSuccessful() && responseBody != null ? responseBody.string() : null;
            }
        } catch (JSONException | IOException | IllegalArgumentException e) {
            // not a valid url, or the request failed
            return null;
        }
    }
}
