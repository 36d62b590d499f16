package defaultpackage;

import com.dormelin.tiger_clean.bean.request.BoundPhoneRequest;
import com.dormelin.tiger_clean.bean.request.SendMessageRequest;
import com.evvemex.base.framework.BaseResponse;

import io.reactivex.Observable;

/**
 * Binding a phone: sending the verification code and binding with it.
 */
public class BindPhoneModel {
    public Observable<BaseResponse<String>> sendVerificationCode(SendMessageRequest request) {
        // Returns the api's Observable as it is. Threading and error handling are left to the
        // subscriber.
        return ApiManager.getApi().sendVerificationCode(request);
    }

    public Observable<BaseResponse<String>> bindPhone(BoundPhoneRequest request) {
        return ApiManager.getApi().bindPhone(request);
    }
}
