package defaultpackage;

import com.dormelin.tiger.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's WeChat API: asks WeChat for a login code and hands the code that the WXEntryActivity
 * receives to the waiting login screen. The app id is the string resource wx_app_id.
 */
public class WxManager {
    public static WxManager instance;

    public IWXAPI api;
    /**
     * The state sent with the last auth request; a result with another state is ignored.
     */
    public String authState;
    public AuthListener authListener;

    /**
     * Told the code of a successful WeChat login.
     */
    public interface AuthListener {
        void onAuthCode(String code);
    }

    public static synchronized WxManager getInstance() {
        if (instance == null) {
            instance = new WxManager();
        }
        return instance;
    }

    public IWXAPI getApi() {
        // Built once, with the app context; registerApp therefore also runs once per process.
        if (api == null) {
            String appId = AppContextHolder.getContext().getString(R.string.wx_app_id);
            api = WXAPIFactory.createWXAPI(AppContextHolder.getContext(), appId, true);
            api.registerApp(appId);
        }
        return api;
    }

    /**
     * Opens WeChat to ask for the user's login code; the listener gets it.
     */
    public boolean login(AuthListener listener) {
        authListener = listener;
        // Each request replaces the previous state, so only the result of the latest request is
        // accepted.
        authState = String.valueOf(System.currentTimeMillis());
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = authState;
        // sendReq's result; false when the request could not be sent.
        return getApi().sendReq(req);
    }

    public void handleAuthResult(String code, String state) {
        if (authListener != null && authState != null && authState.equals(state)) {
            AuthListener listener = authListener;
            // Cleared before the call, so a repeated result with the same state is delivered only
            // once. authState stays as it was.
            authListener = null;
            listener.onAuthCode(code);
        }
    }
}
