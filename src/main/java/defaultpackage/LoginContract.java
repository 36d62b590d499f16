package defaultpackage;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Logins (auto, device, user, WeChat), logout and the config after login.
 */
public interface LoginContract {

    void autoLogin();

    void loginDevice();

    void logout();

    void loginWithWx(String code);

    void loginUser(String userUuid);

    void queryConfig(String userUuid);

    /**
     * Uses the caller's IWXAPI instance rather than making its own.
     */
    boolean isWxAvailable(IWXAPI iwxapi);
}
