package defaultpackage;

import com.dormelin.tiger_clean.bean.request.LoginDeviceRequest;
import com.dormelin.tiger_clean.bean.request.LoginUserRequest;
import com.dormelin.tiger_clean.bean.request.LogoutRequest;
import com.dormelin.tiger_clean.bean.request.WxLoginRequest;
import com.dormelin.tiger_clean.bean.response.UserInfo;
import com.evvemex.base.framework.BaseResponse;

import io.reactivex.Observable;

/**
 * Login calls of the app: device, uuid and WeChat login, and logout.
 */
public class AppPreloader {
    /**
     * All four calls go through the shared proxied ApiService, so an expired session is refreshed
     * and the call retried like any other. Nothing is sent until the Observable is subscribed.
     */
    public Observable<BaseResponse<UserInfo>> loginDevice(LoginDeviceRequest request) {
        return ApiManager.getApi().loginDevice(request);
    }

    public Observable<BaseResponse<UserInfo>> loginUser(LoginUserRequest request) {
        return ApiManager.getApi().loginUser(request);
    }

    public Observable<BaseResponse<UserInfo>> loginWx(WxLoginRequest request) {
        return ApiManager.getApi().loginWx(request);
    }

    public Observable<BaseResponse<String>> logout(LogoutRequest request) {
        return ApiManager.getApi().logout(request);
    }
}
