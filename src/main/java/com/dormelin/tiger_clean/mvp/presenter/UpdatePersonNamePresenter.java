/*
 * Renames the signed-in user: updateName sends the user's UUID and the new name through
 * UserManager.updateUserInfo, then on success copies the returned name into the locally held
 * UserInfo, saves it, posts an UpdateUserInfoEvent on the default EventBus and finishes the view.
 * On failure the view's checkNetwork is called and the error is logged to Analytics, split three
 * ways by error code and the NetworkChangeReceiver.networkAvailable flag.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.dormelin.tiger_clean.bean.event.UpdateUserInfoEvent;
import com.dormelin.tiger_clean.bean.request.UpdateRequest;
import com.dormelin.tiger_clean.bean.response.UserInfo;

import defaultpackage.Analytics;
import defaultpackage.Consumer;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.MvpFragmentView;
import defaultpackage.RxSchedulers;
import defaultpackage.SchedulerTransformer;
import defaultpackage.UpdatePersonNameContract;
import defaultpackage.UserManager;

public class UpdatePersonNamePresenter extends BasePresenter<MvpFragmentView> implements UpdatePersonNameContract {

    public UserManager userSession;

    public UpdatePersonNamePresenter(Context context) {
        super(context);
        userSession = UserManager.getInstance();
    }

    @Override
    public void updateName(String name) {
        // Without stored user info there is no UUID to send, so the method returns without a
        // request and without telling the view.
        if (userSession.getUserInfo() == null) {
            return;
        }

        UpdateRequest request = new UpdateRequest();
        request.setUserUuid(userSession.getUserInfo().getUserUuid());
        // The name is sent as given; no trimming or empty check happens here.
        request.setName(name);

        addDisposable(userSession.updateUserInfo(request).compose(SchedulerTransformer.create())
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        // A null result leaves local data untouched and the view open.
                        if (userInfo != null) {
                            // Only the name is taken from the server reply and written into the
                            // locally held object, so other stored fields keep their local values.
                            UserInfo userInfo1 = userSession.getUserInfo();
                            userInfo1.setName(userInfo.getName());
                            // Saved before the event is posted, so a subscriber that reads
                            // UserManager on receipt sees the new name; the event carries the same
                            // object.
                            userSession.saveUserInfo(userInfo1);
                            EventBus.getDefault().post(new UpdateUserInfoEvent(userInfo1));
                            // The view closes only after the save and the event.
                            getView().finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view is told of the failure before the error is classified. That way
                        // the UI still gets checkNetwork even if the ApiException cast below
                        // throws.
                        getView().checkNetwork();
                        ApiException exception = (ApiException)throwable;
                        // 1001: the response could not be parsed; 1002 without local network: connection problem
                        if ("1001".equals(exception.getCode())) {
                            String apiAnalysisError = "apiAnalysisError";
                            // Logged under apiName update; the event name and the missing code set
                            // this case apart from the other two.
                            String[] apiErrors = new String[]{"apiName", "update", "reason", "json_error"};
                            Analytics.logEvent(apiAnalysisError, apiErrors);
                        } else if ("1002".equals(exception.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                            String apiAnalysisError = "apiException";
                            String[] apiErrors = new String[]{"code", exception.getCode(),
                                    "apiName", "update",
                                    "reason", "本地网络不可用"};
                            Analytics.logEvent(apiAnalysisError, apiErrors);
                        } else {
                            String apiAnalysisError = "apiException";
                            String[] apiErrors = new String[]{"code", exception.getCode(),
                                    "apiName", "update",
                                    "reason", TextUtils.isEmpty(exception.getDisplayMessage()) ? "unknown" : exception.getDisplayMessage()};
                            Analytics.logEvent(apiAnalysisError, apiErrors);
                        }
                    }
                }));
    }
}
