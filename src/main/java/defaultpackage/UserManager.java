package defaultpackage;

import android.text.TextUtils;

import com.evvemex.base.framework.BaseResponse;
import com.dormelin.tiger_clean.bean.request.LoginUserRequest;
import com.dormelin.tiger_clean.bean.request.UpdateRequest;
import com.dormelin.tiger_clean.bean.response.UserInfo;

import io.reactivex.Observable;

/**
 * The signed-in user of the app: the {@link UserInfo} the server returned, kept through
 * {@link AppPrefs#getUserInfo()}/{@link AppPrefs#setUserInfo(UserInfo)}, with its coin balance and
 * login state. Callers use several names for the same value; those forms delegate to one method.
 */
public class UserManager {
    public static UserManager instance;

    /**
     * Set after a failed login and cleared by the next saved user; while set, the auto-login
     * only refreshes the coin record.
     */
    public boolean loginError;

    /**
     * Today's step count as last shown on the walk page.
     */
    public int currentSteps;

    /**
     * Created lazily; synchronized so that two threads cannot each create a manager. loginError
     * and currentSteps live only in this object, while the user itself is stored in AppPrefs.
     */
    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * The stored user; an empty UserInfo (no uuid) before the first login, never null.
     */
    public UserInfo getUserInfo() {
        return AppPrefs.getUserInfo();
    }

    public UserInfo getUser() {
        return getUserInfo();
    }

    public UserInfo getCurrentUser() {
        return getUserInfo();
    }

    /**
     * Saving null clears the stored user but leaves loginError as it was. Only a non-null user
     * clears the error.
     */
    public void saveUserInfo(UserInfo userInfo) {
        AppPrefs.setUserInfo(userInfo);
        if (userInfo != null) {
            loginError = false;
        }
    }

    /**
     * Forgets the user and the server's cookies, as when the server says the token expired.
     */
    public void clearUserInfo() {
        saveUserInfo(null);
        CookieStorage.saveCookies(null);
    }

    public void clearLoginState() {
        clearUserInfo();
    }

    public void markLoginError() {
        loginError = true;
    }

    public boolean shouldAutoLogin() {
        return !loginError;
    }

    /**
     * True once a login (device, uuid or WeChat) gave the user a uuid.
     */
    public boolean isLoggedIn() {
        // Relies on getUserInfo never returning null; an empty uuid counts as logged out.
        return !TextUtils.isEmpty(getUserInfo().getUserUuid());
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public boolean isLoggedOut() {
        return !isLoggedIn();
    }

    /**
     * True while the user still has to log in with WeChat (no user yet, or a guest from a device
     * login); the screens then send the user to the login page.
     */
    public boolean hasSession() {
        // A non-empty openid means the WeChat login is done, and this returns false. After
        // clearUserInfo it is true again.
        return TextUtils.isEmpty(getUserInfo().getWeixinOpenid());
    }

    public boolean needLogin() {
        return hasSession();
    }

    /**
     * True for a user the server still marks as new (isNew 1).
     */
    public boolean isFirstTime() {
        // Any other value, 0 included, counts as not new.
        return getUserInfo().getIsNew() == 1;
    }

    public int getCoin() {
        return getUserInfo().getGoldcoinNumber();
    }

    public int getCoinCount() {
        return getCoin();
    }

    public int getCoins() {
        return getCoin();
    }

    public int getCurrentCoin() {
        return getCoin();
    }

    public int getCoinBalance() {
        return getCoin();
    }

    public int getCount() {
        return getCoin();
    }

    /**
     * Stores the coin balance the server reported (a total).
     */
    public void setCoin(int coin) {
        // Read, change, write back: each write replaces the whole stored user. Calls from two
        // threads at once can lose one of the changes.
        UserInfo userInfo = getUserInfo();
        userInfo.setGoldcoinNumber(coin);
        AppPrefs.setUserInfo(userInfo);
    }

    public void setCoins(int coin) {
        setCoin(coin);
    }

    public void setCurrentCoin(int coin) {
        setCoin(coin);
    }

    public void setGoldCoinNumber(int coin) {
        setCoin(coin);
    }

    public void setCount(int coin) {
        setCoin(coin);
    }

    /**
     * Raises the balance by a reward.
     */
    public void addCoin(int coin) {
        // For example, a balance of 120 and a reward of 30 stores 150. A negative argument lowers
        // the balance.
        setCoin(getCoin() + coin);
    }

    public void addCoins(int coin) {
        addCoin(coin);
    }

    public void setStepCount(int steps) {
        currentSteps = steps;
    }

    public int getCurrentSteps() {
        return currentSteps;
    }

    public Observable<BaseResponse<UserInfo>> updateUserInfo(UpdateRequest request) {
        return ApiManager.getApi().updateUserInfo(request);
    }

    public Observable<BaseResponse<UserInfo>> update(UpdateRequest request) {
        return updateUserInfo(request);
    }

    /**
     * Logs the stored user in again by uuid, on the calling thread, to get a new session key.
     * Returns false when there is no user or the login fails.
     */
    public boolean refreshSession() {
        // This blocks the calling thread until the server replies.
        String userUuid = getUserInfo().getUserUuid();
        if (TextUtils.isEmpty(userUuid)) {
            return false;
        }
        LoginUserRequest request = new LoginUserRequest();
        request.setUserUuid(userUuid);
        try {
            BaseResponse<UserInfo> response = ApiManager.getApi().loginUser(request).blockingFirst();
            // A failed or empty reply leaves the stored user as it was. A success also clears
            // loginError, through saveUserInfo.
            if (response.isSuccess() && response.getData() != null) {
                saveUserInfo(response.getData());
                return true;
            }
        } catch (RuntimeException e) {
            // blockingFirst rethrows the stream's error as a RuntimeException, so network failures
            // end here and return false.
            Logger3.log("session", "refreshSession failed: " + e);
        }
        return false;
    }
}
