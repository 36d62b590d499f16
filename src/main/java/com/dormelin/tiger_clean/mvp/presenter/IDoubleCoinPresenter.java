/*
 * Asks the server to multiply a reward and shows the resulting coin totals. requestDoubleCoin
 * builds the request from the multiple, the reason, the app name and the current user's uuid, then
 * handles the result on the main thread. On success it updates the view's coin display and records
 * the obtained coins under the reason. On failure it hides loading and tracks API errors under the
 * name doubleCoin.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.dormelin.tiger_clean.bean.request.DoubleCoinRequest;
import com.dormelin.tiger_clean.bean.response.DoubleCoinResponse;
import com.dormelin.tiger_clean.bean.response.UserInfo;

import defaultpackage.AdContainerProvider;
import defaultpackage.AppContextHolder;
import defaultpackage.Analytics;
import defaultpackage.CoinRecorder;
import defaultpackage.Consumer;
import defaultpackage.DoubleCoinContract;
import defaultpackage.DoubleCoinModel;
import defaultpackage.RxSchedulers;
import defaultpackage.SchedulerTransformer;
import defaultpackage.UserManager;

public class IDoubleCoinPresenter extends BasePresenter<AdContainerProvider> implements DoubleCoinContract {

    /**
     * Each presenter creates its own model instance.
     */
    public DoubleCoinModel doubleCoinModel;

    public IDoubleCoinPresenter(Context context) {
        super(context);
        doubleCoinModel = new DoubleCoinModel();
    }

    @Override
    public void requestDoubleCoin(final int multiple, final String reason, final int sceneAddCoin) {
        DoubleCoinRequest mDoubleCoinRequest = new DoubleCoinRequest();
        mDoubleCoinRequest.setMultiple(multiple);
        mDoubleCoinRequest.setReason(reason);
        mDoubleCoinRequest.setAppname(AppContextHolder.getAppName());
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        mDoubleCoinRequest.setUserUuid(userInfo.getUserUuid());
        addDisposable(doubleCoinModel.doubleCoin(mDoubleCoinRequest).compose(SchedulerTransformer.create())
                .observeOn(RxSchedulers.get().mainThread())
                .subscribe(new Consumer<DoubleCoinResponse>() {
                    @Override
                    public void accept(DoubleCoinResponse doubleCoinResponse) throws Exception {
                        if (doubleCoinResponse != null) {
                            // Both totals get sceneAddCoin. Current 500, obtained 100 and
                            // sceneAddCoin 20 give updateCoins(520, 120), while the record below
                            // stores only the server's 100.
                            getView().updateCoins(doubleCoinResponse.getCurrentCoin() + sceneAddCoin, doubleCoinResponse.getObtainCoin() + sceneAddCoin);
                            CoinRecorder.get(context).record(reason, doubleCoinResponse.getObtainCoin());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // hideLoading is called only on this error path; the success path above
                        // does not call it.
                        getView().hideLoading();

                        // Non-API errors get no tracking; API codes follow the same 1001/1002
                        // mapping as the config query, tagged doubleCoin.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if ("1001".equals(apiException.getCode())) {
                                Analytics.track("apiAnalysisError", new String[]{"apiName", "doubleCoin", "reason", "json_error"});
                            } else if ("1002".equals(apiException.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                Analytics.track("apiException", new String[]{"code", apiException.getCode(), "apiName", "doubleCoin", "reason", "本地网络不可用"});
                            } else
                                Analytics.track("apiException", new String[]{"code", apiException.getCode(), "apiName", "doubleCoin", "reason", TextUtils.isEmpty(apiException.getDisplayMessage()) ? "unknown" : apiException.getDisplayMessage()});
                        }
                    }
                }));
    }

}
