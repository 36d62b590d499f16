package defaultpackage;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the ToSdk coin-ad events to the ToSdk server as JSON. The callback, when given, hears the
 * reply or the failure on the main thread.
 */
public class CoinRequestSender {
    /** The ToSdk report server; its address is not in the sources. */
    public static String serverUrl = "";

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One shared client, so all events reuse its connection pool and threads.
     */
    public static final OkHttpClient client = new OkHttpClient();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * An event of an ad: its id, the scene (task type) it was shown in, the event name, its trace
     * id and whether it opens a mini program.
     */
    public static void send(String adId, String scene, String event, String traceId, boolean miniApp, StringCallback callback) {
        JSONObject json = new JSONObject();
        try {
            // A null string value makes JSONObject.put leave that key out of the body.
            json.put("adId", adId).put("scene", scene).put("event", event).put("traceId", traceId)
                    .put("miniApp", miniApp);
        } catch (JSONException ignored) {
        }
        post(json, callback);
    }

    /**
     * The result of a request of the scene, e.g. the task query: its code and message.
     */
    public static void send(String scene, String event, int code, String message, StringCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("scene", scene).put("event", event).put("code", code).put("message", message);
        } catch (JSONException ignored) {
        }
        post(json, callback);
    }

    /**
     * Asks the server to credit coins for a coin task done in the scene: the task kind, the amount
     * and the request's id; the reply's "code" is -1 when today's limit is used up.
     */
    public static void commitCoin(int scene, Enum<?> taskType, int coin, AdSource source, String requestId, String extra, StringCallback callback) {
        JSONObject json = new JSONObject();
        try {
            // taskType must not be null, since name() is called on it; the scene is sent as text.
            json.put("scene", String.valueOf(scene)).put("event", "COMMIT_COIN").put("taskType", taskType.name())
                    .put("coin", coin).put("requestId", requestId).put("extra", extra);
        } catch (JSONException ignored) {
        }
        post(json, callback);
    }

    public static void post(JSONObject json, final StringCallback callback) {
        Request request;
        try {
            // url() throws IllegalArgumentException for an address OkHttp cannot parse; this
            // reaches the callback as a failure instead of escaping.
            request = new Request.Builder().url(serverUrl)
                    .post(RequestBody.create(JSON, json.toString())).build();
        } catch (IllegalArgumentException e) {
            answer(callback, null, e.toString());
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                answer(callback, null, e.toString());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read before close, since it cannot be read afterwards; a missing
                // body counts as "".
                String body = response.body() == null ? "" : response.body().string();
                boolean successful = response.isSuccessful();
                response.close();
                // On a non-2xx reply the failure message is the status code, e.g. "404".
                answer(callback, successful ? body : null, successful ? null : String.valueOf(response.code()));
            }
        });
    }

    public static void answer(final StringCallback callback, final String response, final String errorMsg) {
        if (callback == null) {
            return;
        }
        // OkHttp calls back on its own threads; posting moves the result to the main thread. A
        // null errorMsg is what marks success.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (errorMsg == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(errorMsg);
                }
            }
        });
    }
}
