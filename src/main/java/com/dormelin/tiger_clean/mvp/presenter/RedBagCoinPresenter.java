/*
 * Fetches two kinds of red bag reward through RedBagCoinModel, writes the result into the shared
 * UserManager coin balance, and then hands the response to IRedBagCoinView. Each request method
 * builds a request bean and passes the model's stream through SchedulerTransformer, the
 * RxSchedulers scheduler and MainThreadScheduler, in that order. It then registers the
 * subscription with addDisposable from BasePresenter. The two error paths are identical: the view
 * is first told to check the network, then an ApiException is sorted by its code into one of three
 * analytics events. Any other throwable only triggers the network check.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.dormelin.tiger_clean.bean.request.NewUserRedBagRequest;
import com.dormelin.tiger_clean.bean.request.RedBagCoinRequest;
import com.dormelin.tiger_clean.bean.response.NewUserRedBagResponse;
import com.dormelin.tiger_clean.bean.response.RedBagCoinResponse;
import com.dormelin.tiger_clean.mvp.model.RedBagCoinModel;

import defaultpackage.AppContextHolder;
import defaultpackage.Consumer;
import defaultpackage.CoinSettings;
import defaultpackage.IRedBagCoinPresenter;
import defaultpackage.IRedBagCoinView;
import defaultpackage.MainThreadScheduler;
import defaultpackage.RxSchedulers;
import defaultpackage.SchedulerTransformer;
import defaultpackage.UserManager;
import defaultpackage.Analytics;

public class RedBagCoinPresenter extends BasePresenter<IRedBagCoinView> implements IRedBagCoinPresenter {

    /**
     * Model that performs both red bag calls; it is created once per presenter in the constructor.
     */
    public RedBagCoinModel model;

    /**
     * Singleton user state whose coin balance both success paths change.
     */
    public UserManager userManager;

    public RedBagCoinPresenter(Context context) {
        super(context);
        model = new RedBagCoinModel(context);
        userManager = UserManager.getInstance();
    }

    @Override
    public void requestRedBagCoin() {
        // The request carries only the coin units currently held by CoinSettings.
        RedBagCoinRequest request = new RedBagCoinRequest();
        request.setUnits(CoinSettings.getInstance().getUnits());

        addDisposable(model.requestRedBagCoin(request)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.getInstance().getScheduler())
                .compose(MainThreadScheduler.create())
                .subscribe(new Consumer<RedBagCoinResponse>() {
                    @Override
                    public void accept(RedBagCoinResponse response) throws Exception {
                        // A null response ends the callback without touching the balance or the
                        // view.
                        if (response == null) {
                            return;
                        }

                        // The red bag's coins join the balance the pages show.
                        userManager.addCoins(response.getNo());
                        getView().showRedBagCoin(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This runs before any classification, so every failure, ApiException or
                        // not, reaches the view's network check.
                        getView().checkNetwork();

                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            // Code 1001 is logged as json_error. Code 1002 gets the fixed
                            // local-network reason only while NetworkChangeReceiver reports no
                            // network. Any other case, including 1002 with a network, logs the
                            // code with the display message, or unknown when that message is
                            // empty.
                            if ("1001".equals(e.getCode())) {
                                Analytics.logEvent("apiAnalysisError", new String[] {
                                        "apiName", "queryIdiomDetail", "reason", "json_error"
                                });
                            } else if ("1002".equals(e.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                Analytics.logEvent("apiException", new String[] {
                                        "code", e.getCode(), "apiName", "queryIdiomDetail",
                                        "reason", "本地网络不可用"
                                });
                            } else {
                                Analytics.logEvent("apiException", new String[] {
                                        "code", e.getCode(), "apiName", "queryIdiomDetail",
                                        "reason", TextUtils.isEmpty(e.getDisplayMessage()) ?
                                                "unknown" : e.getDisplayMessage()
                                });
                            }
                        }
                    }
                }));
    }

    @Override
    public void requestNewUserRedBag(int type) {
        // The request names the app, the caller's red bag type and the current user's UUID; a null
        // getUserInfo result would throw here.
        NewUserRedBagRequest request = new NewUserRedBagRequest();
        request.setAppname(AppContextHolder.getAppName());
        request.setType(type);
        request.setUserUuid(userManager.getUserInfo().getUserUuid());

        addDisposable(model.requestNewUserRedBag(request)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.getInstance().getScheduler())
                .compose(MainThreadScheduler.create())
                .subscribe(new Consumer<NewUserRedBagResponse>() {
                    @Override
                    public void accept(NewUserRedBagResponse response) throws Exception {
                        if (response == null) {
                            return;
                        }

                        // Unlike the coin red bag, which adds to the balance, this replaces the
                        // balance with the server's current total, narrowed to int by the cast.
                        userManager.setCoins((int) response.getCurrentCoinNum());
                        getView().showNewUserRedBag(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same handling as in requestRedBagCoin: the network check comes first,
                        // then one analytics event chosen by the ApiException code.
                        getView().checkNetwork();

                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            if ("1001".equals(e.getCode())) {
                                Analytics.logEvent("apiAnalysisError", new String[] {
                                        "apiName", "queryIdiomDetail", "reason", "json_error"
                                });
                            } else if ("1002".equals(e.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                Analytics.logEvent("apiException", new String[] {
                                        "code", e.getCode(), "apiName", "queryIdiomDetail",
                                        "reason", "本地网络不可用"
                                });
                            } else {
                                Analytics.logEvent("apiException", new String[] {
                                        "code", e.getCode(), "apiName", "queryIdiomDetail",
                                        "reason", TextUtils.isEmpty(e.getDisplayMessage()) ?
                                                "unknown" : e.getDisplayMessage()
                                });
                            }
                        }
                    }
                }));
    }
}
