package defaultpackage;

import com.dormelin.tiger_clean.bean.request.BoundPhoneRequest;
import com.dormelin.tiger_clean.bean.request.SendMessageRequest;

/**
 * Sends the verification code and binds the phone number.
 */
public interface BindPhoneContract {

    /**
     * Sending the code comes first; binding needs that code.
     */
    void sendVerificationCode(SendMessageRequest request);

    void bindPhone(BoundPhoneRequest request);
}
