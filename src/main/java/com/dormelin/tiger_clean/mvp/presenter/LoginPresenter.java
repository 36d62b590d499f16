/*
 * Signs the user in or out against the login API, then loads the follow-up data that other code
 * reads from shared stores. autoLogin chooses between loginDevice, loginUser with the stored uuid,
 * or no request at all, based on UserManager state. On success, loginDevice and loginUser save the
 * UserInfo and coin count, report the bind state, fetch the coin record into CoinStore and log the
 * install time through AdUploadManager. loginWithWx skips the bind report, but it posts LoginEvent
 * and then runs queryConfig, which can finish a LoginActivity once the config is ready. Each
 * request passes through SchedulerTransformer and the RxSchedulers transformer and is registered
 * with addDisposable. Every handler except fetchCoinRecord's sorts ApiException failures into
 * analytics events by code.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.zentetec.common.utils.thread.ThreadPool;
import com.zentetec.sdk.UmengUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.dormelin.tiger_clean.bean.event.LoginEvent;
import com.dormelin.tiger_clean.bean.event.LogoutEvent;
import com.dormelin.tiger_clean.bean.event.OtherDeviceLoginDialogDismissEvent;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.request.LoginDeviceRequest;
import com.dormelin.tiger_clean.bean.request.LoginUserRequest;
import com.dormelin.tiger_clean.bean.request.LogoutRequest;
import com.dormelin.tiger_clean.bean.request.QueryConfigRequest;
import com.dormelin.tiger_clean.bean.request.QueryConfigRequestV2;
import com.dormelin.tiger_clean.bean.request.WxLoginRequest;
import com.dormelin.tiger_clean.bean.response.CoinRecordResponse;
import com.dormelin.tiger_clean.bean.response.ConfigResponse;
import com.dormelin.tiger_clean.bean.response.UserInfo;
import com.dormelin.tiger_clean.mvp.view.activity.LoginActivity;
import com.dormelin.tiger_clean.mvp.view.fragment.IdiomFragment;

import defaultpackage.AdUploadManager;
import defaultpackage.Analytics;
import io.reactivex.Observable;
import defaultpackage.AppContextHolder;
import defaultpackage.AppPreloader;
import defaultpackage.AppUsageManager;
import defaultpackage.CoinApi;
import defaultpackage.CoinStore;
import defaultpackage.ConfigChangeEvent;
import defaultpackage.ConfigManager;
import defaultpackage.Consumer;
import defaultpackage.DeviceCodeProvider;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.LoginContract;
import defaultpackage.LoginView;
import defaultpackage.RxSchedulers;
import defaultpackage.SchedulerTransformer;
import defaultpackage.ToastUtils;
import defaultpackage.UserManager;

public class LoginPresenter extends BasePresenter<LoginView> implements LoginContract {

    /**
     * loginApi serves loginDevice, logout, loginWx and loginUser. configApi is the ConfigManager
     * singleton used by queryConfig to fetch and save configuration.
     */
    public AppPreloader loginApi = new AppPreloader();
    public UserManager userStore;
    public ConfigManager configApi;
    public CoinApi coinApi = new CoinApi();

    public LoginPresenter(Context context) {
        super(context);
        this.userStore = UserManager.getInstance();
        this.configApi = ConfigManager.getInstance();
    }

    /**
     * 自动登录
     */
    @Override
    public void autoLogin() {
        UserInfo user = userStore.getUserInfo();
        // When shouldAutoLogin is false, no login request is sent, but the coin record is still
        // fetched with the stored uuid and the install time is logged.
        if (!userStore.shouldAutoLogin()) {
            fetchCoinRecord();
            AdUploadManager.getInstance().log(AppUsageManager.requireInstance().getInstallTime());
            return;
        }
        // Cases: with no stored user, device login runs. A stored user without a session takes the
        // same no-request path as above. A user with a session but a null uuid falls back to
        // device login. Otherwise loginUser runs with the stored uuid.
        if (user == null) {
            loginDevice();
        } else {
            if (!userStore.hasSession()) {
                fetchCoinRecord();
                AdUploadManager.getInstance().log(AppUsageManager.requireInstance().getInstallTime());
                return;
            }
            String userUuid = user.getUserUuid();
            // Only null is checked here, so an empty uuid string still goes to loginUser.
            if (userUuid == null) {
                loginDevice();
            } else {
                loginUser(userUuid);
            }
        }
    }

    /**
     * 设备码登录
     */
    @Override
    public void loginDevice() {
        LoginDeviceRequest request = new LoginDeviceRequest();
        // The device code combines the app context with UmengUtils.getDeviceId(); logout and
        // loginWithWx build it with the same expression.
        request.setDeviceCode(DeviceCodeProvider.getDeviceCode(AppContextHolder.getContext(), UmengUtils.getDeviceId()));
        request.setAppname(AppContextHolder.getAppName());
        addDisposable(
                loginApi.loginDevice(request)
                        .compose(SchedulerTransformer.create())
                        .compose(RxSchedulers.getInstance().transformer())
                        .subscribe(new Consumer<UserInfo>() {
                            @Override
                            public void accept(UserInfo response) throws Exception {
                                // The user info is saved before fetchCoinRecord runs, because that
                                // method reads the uuid back through UserManager.getInstance().
                                if (response != null) {
                                    userStore.saveUserInfo(response);
                                    reportBindState(response);
                                    fetchCoinRecord();
                                    AdUploadManager.getInstance().log(AppUsageManager.requireInstance().getInstallTime());
                                } else {
                                    // A null body clears the login state, unlike loginUser, which
                                    // leaves the state alone on a null body.
                                    userStore.clearLoginState();
                                }
                                // The coin count is set on both branches, to 0 for a null body.
                                // The view then receives the response even when it is null, so
                                // onUserInfoLoaded must accept null.
                                userStore.setGoldCoinNumber(response == null ? 0 : response.getGoldcoinNumber());
                                getView().onUserInfoLoaded(response);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Only ApiException failures are toasted and logged. Any other
                                // throwable is dropped, and the view gets no callback for it.
                                if (throwable instanceof ApiException) {
                                    ApiException exception = (ApiException) throwable;
                                    ToastUtils.show(exception.getDisplayMessage());
                                    // Code 1001 logs apiAnalysisError with json_error. Code 1002
                                    // logs the local-network reason only while
                                    // NetworkChangeReceiver.networkAvailable is false. Anything
                                    // else, including a 1002 while the flag is true, logs
                                    // apiException with the display message, or unknown when that
                                    // message is empty.
                                    if ("1001".equals(exception.getCode())) {
                                        Analytics.onEvent("apiAnalysisError",
                                                new String[]{"apiName", "loginDevice",
                                                "reason", "json_error"});
                                    } else if ("1002".equals(exception.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                        Analytics.onEvent("apiException",
                                                new String[]{"code", exception.getCode(),
                                                "apiName", "loginDevice",
                                                "reason", "本地网络不可用"});
                                    } else {
                                        Analytics.onEvent("apiException",
                                                new String[]{"code", exception.getCode(),
                                                "apiName", "loginDevice",
                                                "reason", TextUtils.isEmpty(exception.getDisplayMessage()) ? "unknown" : exception.getDisplayMessage()});
                                    }
                                }
                            }
                        })
        );
    }

    @Override
    public void logout() {
        LogoutRequest request = new LogoutRequest();
        request.setDeviceCode(DeviceCodeProvider.getDeviceCode(AppContextHolder.getContext(), UmengUtils.getDeviceId()));
        // The uuid is read before the next line clears the stored user; swapping these two lines
        // would make this dereference the cleared info.
        request.setUserUuid(userStore.getUserInfo().getUserUuid());
        // Local state is cleared and LogoutEvent is posted before the request is sent, so the app
        // is signed out locally whatever the server replies.
        userStore.saveUserInfo((UserInfo) null);
        userStore.setGoldCoinNumber(0);
        EventBus.getDefault().post(new LogoutEvent());
        addDisposable(
                loginApi.logout(request)
                        .compose(SchedulerTransformer.create())
                        .compose(RxSchedulers.getInstance().transformer())
                        .subscribe(new Consumer<String>() {
                            // The server's reply body is ignored; a successful logout needs no
                            // further local change.
                            @Override
                            public void accept(String s) throws Exception {
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed logout only toasts and logs; the cleared local state is
                                // not restored.
                                if (throwable instanceof ApiException) {
                                    ApiException exception = (ApiException) throwable;
                                    ToastUtils.show(exception.getDisplayMessage());

                                    if ("1001".equals(exception.getCode())) {
                                        Analytics.onEvent("apiAnalysisError",
                                                new String[]{"apiName", "logout",
                                                "reason", "json_error"});
                                    } else if ("1002".equals(exception.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                        Analytics.onEvent("apiException",
                                                new String[]{"code", exception.getCode(),
                                                "apiName", "logout",
                                                "reason", "本地网络不可用"});
                                    } else {
                                        Analytics.onEvent("apiException",
                                                new String[]{"code", exception.getCode(),
                                                "apiName", "logout",
                                                "reason", TextUtils.isEmpty(exception.getDisplayMessage()) ? "unknown" : exception.getDisplayMessage()});
                                    }
                                }
                            }
                        })
        );
    }

    @Override
    public void loginWithWx(String code) {
        WxLoginRequest request = new WxLoginRequest();
        request.setAppname(AppContextHolder.getAppName());
        request.setCode(code);
        request.setDeviceCode(DeviceCodeProvider.getDeviceCode(AppContextHolder.getContext(), UmengUtils.getDeviceId()));
        addDisposable(loginApi.loginWx(request)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.getInstance().transformer())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(final UserInfo userInfo) throws Exception {
                        // On success the user and coin count are saved and LoginEvent is posted
                        // before the deferred config query, so LoginEvent subscribers run before
                        // the config arrives.
                        if (userInfo != null) {
                            userStore.saveUserInfo(userInfo);
                            userStore.setGoldCoinNumber(userInfo.getGoldcoinNumber());
                            EventBus.getDefault().post(new LoginEvent());//登录成功
                            // Deferred through ThreadPool.runUITask with 50L. The dialog-dismiss
                            // event and queryConfig use the returned uuid, which is why userInfo
                            // is declared final.
                            ThreadPool.runUITask(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new OtherDeviceLoginDialogDismissEvent());
                                    queryConfig(userInfo.getUserUuid());
                                }
                            }, 50L);
                            // Same follow-up as the other logins; these calls read the user
                            // through UserManager.getInstance(), so they rely on the save above.
                            fetchCoinRecord();
                            AdUploadManager.getInstance().log(AppUsageManager.requireInstance().getInstallTime());

                            // Only a LoginActivity view is told about the outcome; other views get
                            // no success callback here.
                            if (getView() instanceof LoginActivity) {
                                ((LoginActivity) getView()).setLoginSuccess(true);
                            }
                            Analytics.onEvent("loginSuccess");
                        } else {
                            // A null body counts as a failed login with reason others, but the
                            // view is not notified and markLoginError is not called.
                            Analytics.onEvent("loginFailed", new String[]{"loginFailed", "others"});
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException shows its display message on the view and marks a login
                        // error. Both steps are skipped for other throwables.
                        if (throwable instanceof ApiException) {
                            final ApiException exception = (ApiException) throwable;
                            getView().displayMessage(exception.getDisplayMessage());
                            userStore.markLoginError();

                            if ("1001".equals(exception.getCode())) {
                                Analytics.onEvent("apiAnalysisError",
                                        new String[]{"apiName", "loginWx",
                                        "reason", "json_error"});
                            } else if ("1002".equals(exception.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                Analytics.onEvent("apiException",
                                        new String[]{"code", exception.getCode(),
                                        "apiName", "loginWx",
                                        "reason", "本地网络不可用"});
                            } else {
                                Analytics.onEvent("apiException",
                                        new String[]{"code", exception.getCode(),
                                        "apiName", "loginWx",
                                        "reason", TextUtils.isEmpty(exception.getDisplayMessage()) ? "unknown" : exception.getDisplayMessage()});
                            }
                        }

                        // Login failure is reported to a LoginActivity and to analytics for every
                        // throwable type, not only ApiException.
                        if (getView() instanceof LoginActivity) {
                            ((LoginActivity) getView()).setLoginSuccess(false);
                        }

                        // The failure reason is the throwable's toString(), so it carries the
                        // exception class and message.
                        Analytics.onEvent("loginFailed", new String[]{"loginFailed", throwable.toString()});
                    }
                }));
    }

    @Override
    public void loginUser(String userUuid) {
        LoginUserRequest request = new LoginUserRequest();
        request.setUserUuid(userUuid);
        addDisposable(
                loginApi.loginUser(request)
                        .compose(SchedulerTransformer.create())
                        .compose(RxSchedulers.getInstance().transformer())
                        .subscribe(new Consumer<UserInfo>() {
                            @Override
                            public void accept(UserInfo response) throws Exception {
                                // A null body neither saves nor clears anything; the coin count is
                                // still reset to 0 and the view still gets null.
                                if (response != null) {
                                    userStore.saveUserInfo(response);
                                    reportBindState(response);
                                    fetchCoinRecord();
                                    AdUploadManager.getInstance().log(AppUsageManager.requireInstance().getInstallTime());
                                }
                                userStore.setGoldCoinNumber(response == null ? 0 : response.getGoldcoinNumber());
                                getView().onUserInfoLoaded(response);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    ApiException exception = (ApiException) throwable;
                                    // Every ApiException except code 1002 marks a login error, so
                                    // a 1002 leaves the login state as it is.
                                    if (!"1002".equals(exception.getCode())) {
                                        userStore.markLoginError();
                                    }

                                    if ("1001".equals(exception.getCode())) {
                                        Analytics.onEvent("apiAnalysisError",
                                                new String[]{"apiName", "loginUser",
                                                "reason", "json_error"});
                                    } else if ("1002".equals(exception.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                        Analytics.onEvent("apiException",
                                                new String[]{"code", exception.getCode(),
                                                "apiName", "loginUser",
                                                "reason", "本地网络不可用"});
                                    } else {
                                        Analytics.onEvent("apiException",
                                                new String[]{"code", exception.getCode(),
                                                "apiName", "loginUser",
                                                "reason", TextUtils.isEmpty(exception.getDisplayMessage()) ? "unknown" : exception.getDisplayMessage()});
                                    }
                                }
                                // checkNetwork runs for every failure, including throwables that
                                // are not ApiException.
                                getView().checkNetwork();
                            }
                        })
        );
    }

    /**
     * Reports which accounts are linked. Examples: an empty openid gives tourist whatever the
     * phone is; an openid with an empty phone gives user_unBind_wx; both present gives
     * user_Bind_wx. A null user logs nothing.
     */
    public final void reportBindState(UserInfo response) {
        // 上报用户是否绑定
        if (response == null) {
            return;
        }
        if (TextUtils.isEmpty(response.getWeixinOpenid())) {
            Analytics.onEvent("ifBind", "tourist");
        } else if (TextUtils.isEmpty(response.getPhone())) {
            Analytics.onEvent("ifBind", "user_unBind_wx");
        } else {
            Analytics.onEvent("ifBind", "user_Bind_wx");
        }
    }

    @Override
    public void queryConfig(String userUuid) {
        // The first query sends the uuid and app name. The V2 query below sends only the app name.
        QueryConfigRequest request = new QueryConfigRequest();
        request.setUserUuid(userUuid);
        request.setAppname(AppContextHolder.getAppName());
        Observable<ConfigResponse> queryObservable = configApi.query(request)
                .compose(SchedulerTransformer.create());

        QueryConfigRequestV2 requestV2 = new QueryConfigRequestV2();
        requestV2.setAppname(AppContextHolder.getAppName());
        Observable<ConfigResponse> queryObservable2 = configApi.queryV2(requestV2)
                .compose(SchedulerTransformer.create());

        // merge delivers each response as it arrives, in either order, and the ready check runs on
        // each. In RxJava, an error from either source ends the merged stream, so the other
        // source's later response is not delivered.
        addDisposable(
                Observable.merge(queryObservable, queryObservable2)
                        .compose(RxSchedulers.getInstance().transformer())
                        .subscribe(new Consumer<ConfigResponse>() {
                            @Override
                            public void accept(ConfigResponse configResponse) throws Exception {
                                // The ad percent, the LoginActivity finish and ConfigChangeEvent
                                // all wait until the saved config reports ready. If both responses
                                // leave it ready, these steps run twice.
                                if (configApi.saveConfig(configResponse).isConfigReady()) {
                                    IdiomFragment.setDisplayAdPercent(configResponse.getIdiomDisplayAdPercent());
                                    if (getView() instanceof LoginActivity) {
                                        ((LoginActivity) getView()).finish();
                                    }

                                    EventBus.getDefault().post(new ConfigChangeEvent());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    ApiException exception = (ApiException) throwable;
                                    // A non-empty display message is toasted; otherwise the view
                                    // shows a generic retry message.
                                    if (exception != null && !TextUtils.isEmpty(exception.getDisplayMessage())) {
                                        ToastUtils.show(exception.getDisplayMessage());
                                    } else {
                                        getView().displayMessage("登录失败，请重试");
                                    }

                                    if ("1001".equals(exception.getCode())) {
                                        Analytics.onEvent("apiAnalysisError",
                                                new String[]{"apiName", "query",
                                                "reason", "json_error"});
                                    } else if ("1002".equals(exception.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                        Analytics.onEvent("apiException",
                                                new String[]{"code", exception.getCode(),
                                                "apiName", "query",
                                                "reason", "本地网络不可用"});
                                    } else {
                                        Analytics.onEvent("apiException",
                                                new String[]{"code", exception.getCode(),
                                                "apiName", "query",
                                                "reason", TextUtils.isEmpty(exception.getDisplayMessage()) ? "unknown" : exception.getDisplayMessage()});
                                    }
                                }
                            }
                        })
        );
    }

    @Override
    public boolean isWxAvailable(IWXAPI iwxapi) {
        // Both conditions must hold: the app is installed, and its supported API level is at least
        // Build.OPENID_SUPPORTED_SDK_INT.
        return iwxapi.isWXAppInstalled() && iwxapi.getWXAppSupportAPI() >= Build.OPENID_SUPPORTED_SDK_INT;
    }

    /**
     * Reads the uuid through UserManager.getInstance(), so a user must be stored first. Only the
     * accumulated coin number is copied into CoinStore.
     */
    public final void fetchCoinRecord() {
        GetNewRewardRequest request = new GetNewRewardRequest();
        request.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
        request.setAppname(AppContextHolder.getAppName());
        addDisposable(
                coinApi.queryCoinRecord(request)
                        .compose(SchedulerTransformer.create())
                        .compose(RxSchedulers.getInstance().transformer())
                        .subscribe(
                                (Consumer<CoinRecordResponse>) response -> {
                                    // A null body leaves CoinStore unchanged, and the empty error
                                    // handler below ignores failures without logging them.
                                    if (response != null) {
                                        CoinStore.getInstance().setAccumulatedCoinNumber(response.getAccumulatedGoldcoinNumber());
                                    }
                                },
                                (Consumer<Throwable>) throwable -> {
                                }
                        )
        );
    }

}
