/*
 * Gives a view the stored user's login state and info, and sends target-step changes to the
 * server. The four query methods delegate directly to the UserManager singleton captured in the
 * constructor. updateTargetStepNumber builds an UpdateRequest from the stored uuid and the new
 * target, runs it through both scheduler transformers and registers the subscription with
 * addDisposable. A non-null result updates the stored target step, posts EventChangeStepTarget and
 * shows a success message. A null result or an error shows a retry message. Both paths then close
 * the dialog by casting the view to SetStepTargetFragment, so this method needs that fragment to
 * be the attached view.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.dormelin.tiger_clean.bean.event.EventChangeStepTarget;
import com.dormelin.tiger_clean.bean.request.UpdateRequest;
import com.dormelin.tiger_clean.bean.response.UserInfo;
import com.dormelin.tiger_clean.mvp.view.fragment.SetStepTargetFragment;

import defaultpackage.AdContainerHost2;
import defaultpackage.Analytics;
import defaultpackage.Consumer;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.RxSchedulers;
import defaultpackage.SchedulerTransformer;
import defaultpackage.UserInfoContract;
import defaultpackage.UserManager;

public class IUserInfoPresenter extends BasePresenter<AdContainerHost2> implements UserInfoContract {

    public UserManager userStore;

    public IUserInfoPresenter(Context context) {
        super(context);
        userStore = UserManager.getInstance();
    }

    @Override
    public boolean isLoggedIn() {
        return userStore.isLoggedIn();
    }

    @Override
    public UserInfo getUserInfo() {
        return userStore.getUserInfo();
    }

    @Override
    public boolean hasSession() {
        return userStore.hasSession();
    }

    @Override
    public boolean isFirstTime() {
        return userStore.isFirstTime();
    }

    @Override
    public void updateTargetStepNumber(final int targetStepNumber) {
        UpdateRequest request = new UpdateRequest();
        // The uuid comes from the stored user info, so a user must be saved before a target can be
        // updated.
        request.setUserUuid(getUserInfo().getUserUuid());
        request.setTargetStepNumber(targetStepNumber);

        addDisposable(userStore.update(request)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.getInstance().transformer())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userResDTO) {
                        // Only the target step is copied from the server's reply into the stored
                        // UserInfo; every other stored field keeps its current value.
                        if (userResDTO != null) {
                            UserInfo userInfo = UserManager.getInstance().getUserInfo();
                            userInfo.setTargetStepNumber(userResDTO.getTargetStepNumber());
                            UserManager.getInstance().saveUserInfo(userInfo);
                            userStore.saveUserInfo(userInfo);
                            // The event carries the argument passed to this method, while the
                            // stored value is the one the server returned.
                            EventBus.getDefault().post(new EventChangeStepTarget(targetStepNumber));
                            getView().showMessage("目标步数设置成功");
                        } else {
                            getView().showMessage("目标步数设置失败，请重试");
                        }
                        ((SetStepTargetFragment) getView()).dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The retry message and the dialog dismissal run before the error is
                        // classified, so the UI is settled whatever the code is.
                        getView().showMessage("目标步数设置失败，请重试");
                        ((SetStepTargetFragment) getView()).dismissDialog();
                        // Every error arrives as an ApiException (SchedulerTransformer).
                        ApiException exception = (ApiException) throwable;
                        // Same code sorting as the other presenters, reported under apiName
                        // update: 1001 as json_error, 1002 as a network reason only while the
                        // network flag is false, and otherwise the display message or unknown.
                        if ("1001".equals(exception.getCode())) {
                            Analytics.onEvent("apiAnalysisError",
                                    new String[]{"apiName", "update",
                                    "reason", "json_error"});
                        } else if ("1002".equals(exception.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                            Analytics.onEvent("apiException",
                                    new String[]{"code", exception.getCode(),
                                    "apiName", "update",
                                    "reason", "本地网络不可用"});
                        } else {
                            Analytics.onEvent("apiException",
                                    new String[]{"code", exception.getCode(),
                                    "apiName", "update",
                                    "reason", TextUtils.isEmpty(exception.getDisplayMessage()) ? "unknown" : exception.getDisplayMessage()});
                        }
                    }
                }));
    }

}
