/*
 * Drives a turntable reward screen. It builds requests tagged with the app name and the user's
 * UUID, sends them through TurntableRepository, and hands successful results to the
 * CoinDialogListener view and to CoinRecorder. Both network methods pass the call through
 * SchedulerTransformer and then RxSchedulers before subscribing, and register the subscription
 * with addDisposable. Errors never reach the view; they are only logged to Analytics, in one of
 * three shapes chosen by error code and the NetworkChangeReceiver.networkAvailable flag. The local
 * balance lives in UserManager, which getCoinCount, setCoin and addCoins read or change, while the
 * success handlers give server figures to the view without writing them there.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.dormelin.tiger_clean.bean.enumlation.CoinRecordFromWhere;
import com.dormelin.tiger_clean.bean.request.TurntableGameRequest;
import com.dormelin.tiger_clean.bean.request.TurntableToCoinRequest;
import com.dormelin.tiger_clean.bean.response.DoubleCoinResponse;
import com.dormelin.tiger_clean.bean.response.TurntableToCoinResponse;

import defaultpackage.AppContextHolder;
import defaultpackage.CoinDialogListener;
import defaultpackage.CoinRecorder;
import defaultpackage.Consumer;
import defaultpackage.Analytics;
import defaultpackage.RxSchedulers;
import defaultpackage.SchedulerTransformer;
import defaultpackage.TurntableContract;
import defaultpackage.TurntableRepository;
import defaultpackage.UserManager;

public class TurntablePresenter extends BasePresenter<CoinDialogListener> implements TurntableContract {
    public TurntableRepository turntableRequests = new TurntableRepository();
    /**
     * Set once in the constructor from UserManager.getInstance(); every balance read or write and
     * the user UUID in each request come from it.
     */
    public UserManager userSession;
    public TurntablePresenter(Context context) {
        super(context);
        userSession = UserManager.getInstance();
    }

    /**
     * Reads the balance held in UserManager without a request, so it reflects only what was set or
     * added locally.
     */
    public int getCoinCount() {
        return userSession.getCoin();
    }

    /**
     * Stores the balance the server reported with a turntable result.
     */
    public void setCoin(int coin) {
        // Overwrites the balance, unlike addCoins, which adds to it.
        userSession.setCoin(coin);
    }

    /**
     * Asks the server for the extra turntable reward; on success the view gets the current and
     * obtained coin counts and only the obtained count is recorded, while the UserManager balance
     * is left as it is.
     */
    public void requestRedEnvelopeCoin() {
        TurntableGameRequest request = new TurntableGameRequest();
        request.setAppname(AppContextHolder.getAppName());
        request.setUserUuid(userSession.getUserInfo().getUserUuid());

        addDisposable(turntableRequests.turntableRedEnvelopeCoin(request).compose(SchedulerTransformer.create())
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new Consumer<DoubleCoinResponse>() {
                    @Override
                    public void accept(DoubleCoinResponse data) throws Exception {
                        // A null response is dropped: the view is not called and nothing is
                        // recorded.
                        if (data != null) {
                            getView().onRewardClaimed(data.getCurrentCoin(), data.getObtainCoin());
                            CoinRecorder.getInstance(context).recordCoin(CoinRecordFromWhere.FROM_TURNTABLE_EXTRA.name, data.getObtainCoin());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error arrives as an ApiException (SchedulerTransformer).
                        ApiException exception = (ApiException) throwable;
                        // 1001: the response could not be parsed; 1002 without local network: connection problem
                        if ("1001".equals(exception.getCode())) {
                            String apiAnalysisError = "apiAnalysisError";
                            String[] apiErrors = new String[]{"apiName", "turntableRedEnvelopeCoin", "reason", "json_error"};
                            // The event arguments are flat key, value pairs, here
                            // apiName=turntableRedEnvelopeCoin and reason=json_error, with no code
                            // and under a different event name than the other two branches.
                            Analytics.logEvent(apiAnalysisError, apiErrors);
                        } else if ("1002".equals(exception.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                            String apiAnalysisError = "apiException";
                            String[] apiErrors = new String[]{"code", exception.getCode(),
                                    "apiName", "turntableRedEnvelopeCoin",
                                    "reason", "本地网络不可用"};
                            Analytics.logEvent(apiAnalysisError, apiErrors);
                        } else {
                            String apiAnalysisError = "apiException";
                            String[] apiErrors = new String[]{"code", exception.getCode(),
                                    "apiName", "turntableRedEnvelopeCoin",
                                    "reason", TextUtils.isEmpty(exception.getDisplayMessage()) ? "unknown" : exception.getDisplayMessage()};
                            Analytics.logEvent(apiAnalysisError, apiErrors);
                        }
                    }
                }));
    }

    /**
     * currentCoin is final because the success callback captures it; it is not sent to the server
     * but handed back to the view unchanged, while id selects what is exchanged.
     */
    public void exchangeToCoin(final int currentCoin, int id) {
        TurntableToCoinRequest request = new TurntableToCoinRequest();
        request.setAppname(AppContextHolder.getAppName());
        request.setId(id);
        request.setUserUuid(userSession.getUserInfo().getUserUuid());
        addDisposable(turntableRequests.turntableToCoin(request)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new Consumer<TurntableToCoinResponse>() {
                    @Override
                    public void accept(TurntableToCoinResponse turntableToCoinResponse) throws Exception {
                        if (turntableToCoinResponse != null) {
                            // The view gets the caller's currentCoin and the whole response; the
                            // recorded amount comes from the response's obtainCoin, under the same
                            // FROM_TURNTABLE_EXTRA tag as the red envelope reward.
                            getView().onCoinExchanged(currentCoin, turntableToCoinResponse);
                            CoinRecorder.getInstance(context).recordCoin(CoinRecordFromWhere.FROM_TURNTABLE_EXTRA.name, turntableToCoinResponse.getObtainCoin());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Error handling matches requestRedEnvelopeCoin branch for branch; only
                        // the apiName value, turntableToCoin, differs.
                        ApiException exception = (ApiException) throwable;
                        if ("1001".equals(exception.getCode())) {
                            String apiAnalysisError = "apiAnalysisError";
                            String[] apiErrors = new String[]{"apiName", "turntableToCoin", "reason", "json_error"};
                            Analytics.logEvent(apiAnalysisError, apiErrors);
                        } else if ("1002".equals(exception.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                            String apiAnalysisError = "apiException";
                            String[] apiErrors = new String[]{"code", exception.getCode(),
                                    "apiName", "turntableToCoin",
                                    "reason", "本地网络不可用"};
                            Analytics.logEvent(apiAnalysisError, apiErrors);
                        } else {
                            String apiAnalysisError = "apiException";
                            String[] apiErrors = new String[]{"code", exception.getCode(),
                                    "apiName", "turntableToCoin",
                                    "reason", TextUtils.isEmpty(exception.getDisplayMessage()) ? "unknown" : exception.getDisplayMessage()};
                            Analytics.logEvent(apiAnalysisError, apiErrors);
                        }
                    }
                }));
    }

    @Override
    public void addCoins(int turnCoin) {
        // A zero amount returns without touching UserManager; negative amounts are not filtered
        // and go to addCoin as given. For example addCoins(30) adds 30, and addCoins(0) does
        // nothing.
        if (turnCoin == 0) {
            return;
        }

        userSession.addCoin(turnCoin);
    }
}
