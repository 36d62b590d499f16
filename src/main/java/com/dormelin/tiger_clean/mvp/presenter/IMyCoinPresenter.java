/*
 * Loads the user's coin record from a CoinRecordRepository that each presenter creates for itself.
 * It shows the current, today's and accumulated coin counts on MyCoinView and stores the
 * accumulated count in the CoinStore singleton. A failure switches the view to its empty state,
 * triggers a network check and logs API errors to Analytics.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.response.CoinRecordResponse;

import defaultpackage.CoinStore;
import defaultpackage.Consumer;
import defaultpackage.CoinRecordRepository;
import defaultpackage.SchedulerTransformer;
import defaultpackage.Analytics;
import defaultpackage.RxSchedulers;
import defaultpackage.MyCoinView;
import defaultpackage.MyCoinPresenterContract;

public class IMyCoinPresenter extends BasePresenter<MyCoinView> implements MyCoinPresenterContract {

    public CoinRecordRepository coinRecordRepo;

    public IMyCoinPresenter(Context context) {
        super(context);
        coinRecordRepo = new CoinRecordRepository();
    }

    @Override
    public void loadCoinRecord(GetNewRewardRequest request) {
        addDisposable(coinRecordRepo.getCoinRecord(request)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.getInstance().getTransformer())
                .subscribe(new Consumer<CoinRecordResponse>() {
                    @Override
                    public void accept(CoinRecordResponse coinRecordResponse) throws Exception {
                        // A null response leaves the view as it is, empty state included.
                        if (coinRecordResponse == null) {
                            return;
                        }

                        int accumulated = coinRecordResponse.getAccumulatedGoldcoinNumber();//累计
                        int current = coinRecordResponse.getCurrentGoldcoinNumber();//当前
                        int today = coinRecordResponse.getTodayGoldcoinNumber();//今日金币
                        // The values are read as accumulated, current, today but passed to
                        // setCoinStats in the order current, today, accumulated.
                        getView().setCoinStats(current, today, accumulated);
                        coinRecordResponse.getRecord();
                        CoinStore.getInstance().setAccumulated(accumulated);
                        // A successful load hides the empty state.
                        getView().hideEmptyState();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("coinRecord", "获取金币纪录失败" + throwable.toString());
                        // The empty state is hidden and then shown, and the view checks the
                        // network. ApiException codes are logged under apiName goldcoinRecord:
                        // 1001 as json_error, 1002 with no network as a local network failure, and
                        // others with the display message or "unknown".
                        getView().hideEmptyState();
                        getView().showEmptyState();
                        getView().checkNetwork();
                        if (throwable instanceof ApiException) {
                            if ("1001".equals(((ApiException) throwable).getCode())) {
                                Analytics.logEvent("apiAnalysisError",
                                        new String[]{"apiName", "goldcoinRecord", "reason", "json_error"});
                            } else if ("1002".equals(((ApiException) throwable).getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                Analytics.logEvent("apiException",
                                        new String[]{"code", ((ApiException) throwable).getCode(), "apiName", "goldcoinRecord", "reason", "本地网络不可用"});
                            } else
                                Analytics.logEvent("apiException",
                                        new String[]{"code", ((ApiException) throwable).getCode(), "apiName", "goldcoinRecord", "reason", TextUtils.isEmpty(((ApiException) throwable).getDisplayMessage()) ? "unknown" : ((ApiException) throwable).getDisplayMessage()});
                        }
                    }
                }));
    }





}
