/*
 * Claims a one-time coin reward for the stored user and spreads the result to the view, prefs,
 * event bus, coin record and analytics. requestNewUserReward builds the request from the app name
 * and the stored uuid, runs it through both scheduler transformers and subscribes. On a non-null
 * response it marks the reward as received, broadcasts and stores the new coin total, records the
 * obtained coins under the new-user source, logs analytics and dismisses the view. A null response
 * or an error shows a failure message, logs a no-reward result and dismisses the view.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.enumlation.CoinRecordFromWhere;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.response.NewUserRewardResponse;

import defaultpackage.AppContextHolder;
import defaultpackage.AppPrefs;
import defaultpackage.Analytics;
import defaultpackage.CoinRecorder;
import defaultpackage.Consumer;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.NewUserRewardContract;
import defaultpackage.NewUserRewardEvent;
import defaultpackage.NewUserRewardView;
import defaultpackage.RxSchedulers;
import defaultpackage.SchedulerTransformer;
import defaultpackage.UserApi;
import defaultpackage.UserManager;

/**
 * Keeps its own UserApi for the reward call, plus the UserManager singleton, fetched once in the
 * constructor, for the uuid and the coin total.
 */
public class INewUserRewardPresenter extends BasePresenter<NewUserRewardView> implements NewUserRewardContract {

    public UserApi userApi = new UserApi();
    public UserManager userStore;

    public INewUserRewardPresenter(Context context) {
        super(context);
        userStore = UserManager.getInstance();
    }

    @Override
    public void requestNewUserReward() {
        GetNewRewardRequest request = new GetNewRewardRequest();
        request.setAppname(AppContextHolder.getAppName());
        // The uuid is read from the stored user info, so a user must already be saved in
        // UserManager before this request is made.
        request.setUserUuid(userStore.getUserInfo().getUserUuid());
        // SchedulerTransformer is composed before the RxSchedulers transformer, and the resulting
        // subscription is handed to addDisposable on BasePresenter.
        addDisposable(userApi.getNewUserReward(request)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.getInstance().transformer())
                .subscribe(new Consumer<NewUserRewardResponse>() {
                    @Override
                    public void accept(NewUserRewardResponse response) throws Exception {
                        // A null body counts as a failed claim, and the early return leaves the
                        // received flag, the event, the coin total and the coin record untouched.
                        if (response == null) {
                            getView().displayMessage(getContext().getString(R.string.reward_request_failed));
                            getView().dismiss();
                            return;
                        }
                        // set flag
                        AppPrefs.setReceiveRedBag();
                        // post event
                        EventBus.getDefault().post(new NewUserRewardEvent(response.getCurrentCoinNum()));
                        // 更新当前用户信息
                        userStore.setGoldCoinNumber(response.getCurrentCoinNum());

                        // 获取硬币的来源记录 领取新手红包
                        CoinRecorder.getInstance(getContext())
                                .record(
                                        CoinRecordFromWhere.fROM_NEW_USER.name,
                                        response.getObtainCoin() /* 本次增加的硬币数量 */
                                );
                        // isNewRedFirstPageFirstClick is read before the clear on the next line,
                        // so only the first claim after that flag is set reports Firstin. The 5000
                        // test is exact: obtainCoin 5000 gives get5000, while 4999 or 6000 give
                        // dontget5000.
                        Analytics.onEvent("newCashPage1Click",
                                new String[]{"whetherGet5000Coin", 5000 == response.getObtainCoin() ? "get5000" : "dontget5000",
                                "ifFirst", (AppPrefs.isNewRedFirstPageFirstClick() ? "Firstin" : "UnFirstin")});
                        AppPrefs.clearNewRedFirstPageFirstClick();


                        // Checking and then clearing the flag makes newReward fire at most once
                        // each time the flag is set, carrying the obtained amount as a string.
                        if (AppPrefs.isNewReward()) {
                            AppPrefs.clearNewReward();
                            Analytics.onEvent("newReward",
                                    new String[]{"ifFirst", "Firstin",
                                    "rewardAmount", String.valueOf(response.getObtainCoin())});
                        }

                        // Here any positive amount counts: obtainCoin 100 logs get5000 on this
                        // event but dontget5000 on newCashPage1Click above, and zero logs
                        // dontget5000.
                        if (response.getObtainCoin() > 0) {
                            Analytics.onEvent("newCashCoinResultShow",
                                    new String[]{"whetherGet5000Coin", "get5000"});
                        } else {
                            Analytics.onEvent("newCashCoinResultShow",
                                    new String[]{"whetherGet5000Coin", "dontget5000"});
                        }

                        getView().dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().displayMessage(getContext().getString(R.string.reward_request_failed));
                        // Every error arrives as an ApiException (SchedulerTransformer).
                        ApiException exception = (ApiException) throwable;
                        // Code 1001 goes to apiAnalysisError with json_error. Code 1002 gets the
                        // local-network reason only while NetworkChangeReceiver.networkAvailable
                        // is false; a 1002 with the flag true falls to the last branch, which
                        // sends the display message, or unknown when that is empty.
                        if ("1001".equals(exception.getCode())) {
                            Analytics.onEvent("apiAnalysisError",
                                    new String[]{"apiName", "newUserReward",
                                    "reason", "json_error"});
                        } else if ("1002".equals(exception.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                            Analytics.onEvent("apiException",
                                    new String[]{"code", exception.getCode(),
                                    "apiName", "newUserReward",
                                    "reason", "本地网络不可用"});
                        } else {
                            Analytics.onEvent("apiException",
                                    new String[]{"code", exception.getCode(),
                                    "apiName", "newUserReward",
                                    "reason", TextUtils.isEmpty(exception.getDisplayMessage()) ? "unknown" : exception.getDisplayMessage()});
                        }

                        // The error path logs the same dontget5000 result that a zero-coin success
                        // logs, then dismisses the view.
                        Analytics.onEvent("newCashCoinResultShow",
                                new String[]{"whetherGet5000Coin", "dontget5000"});
                        getView().dismiss();
                    }
                }));
    }

}
