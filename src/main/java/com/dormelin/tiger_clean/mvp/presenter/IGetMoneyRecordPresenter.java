/*
 * Loads the user's withdrawal records and shows them or an empty state. loadRecords builds a
 * request from the app name and the current user's uuid and hands it to requestRecords.
 * requestRecords fetches through MoneyRecordRepository and handles the result on the main thread.
 * Failures ask the view to check the network and track API errors under the name get.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.response.GetMoneyRecordBean;
import com.dormelin.tiger_clean.bean.response.UserInfo;

import defaultpackage.Analytics;
import defaultpackage.AppContextHolder;
import defaultpackage.Consumer;
import defaultpackage.GetMoneyRecordContract;
import defaultpackage.MoneyRecordModel;
import defaultpackage.MoneyRecordRepository;
import defaultpackage.RecordView;
import defaultpackage.RxSchedulers;
import defaultpackage.SchedulerTransformer;
import defaultpackage.UserManager;

import java.util.List;

public class IGetMoneyRecordPresenter extends BasePresenter<RecordView> implements GetMoneyRecordContract {
    /**
     * Declared as the MoneyRecordModel type but created as a MoneyRecordRepository in the
     * constructor.
     */
    public MoneyRecordModel recordModel;

    public IGetMoneyRecordPresenter(Context context) {
        super(context);
        recordModel = new MoneyRecordRepository();
    }

    @Override
    public void loadRecords() {
        GetNewRewardRequest request = new GetNewRewardRequest();
        request.setAppname(AppContextHolder.getAppName());
        UserInfo userModel = UserManager.getInstance().getUserInfo();
        request.setUserUuid(userModel.getUserUuid());
        requestRecords(request);
    }

    @Override
    public void requestRecords(GetNewRewardRequest request) {
        addDisposable(recordModel.fetchMoneyRecords(request).compose(SchedulerTransformer.create())
                .observeOn(RxSchedulers.get().mainThread())
                .subscribe(new Consumer<List<GetMoneyRecordBean>>() {
                    @Override
                    public void accept(List<GetMoneyRecordBean> list) throws Exception {
                        // An empty list shows the empty state; any non-empty list is passed to
                        // showRecords as received.
                        if (list.size() == 0 || list == null) {
                            getView().showEmpty();
                        } else {
                            getView().showRecords(list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // checkNetwork runs for every failure, including non-API ones, before the
                        // code mapping. Code 1001 is tracked as a parse error and 1002 with the
                        // network flag down as a local network failure. Any other code is sent
                        // with its display message, or unknown.
                        getView().checkNetwork();
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if ("1001".equals(apiException.getCode())) {
                                Analytics.track("apiAnalysisError", new String[]{"apiName", "get", "reason", "json_error"});
                            } else if ("1002".equals(apiException.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                Analytics.track("apiException", new String[]{"code", apiException.getCode(), "apiName", "get", "reason", "本地网络不可用"});
                            } else
                                Analytics.track("apiException", new String[]{"code", apiException.getCode(), "apiName", "get", "reason", TextUtils.isEmpty(apiException.getDisplayMessage()) ? "unknown" : apiException.getDisplayMessage()});
                        }
                    }
                }));
    }
}
