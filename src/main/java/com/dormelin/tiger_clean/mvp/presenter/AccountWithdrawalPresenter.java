/*
 * Backs the account-withdrawal screen with two server calls. Both read the app name from
 * AppContextHolder and the current user's uuid from UserManager. loadAccountList fetches the
 * user's accounts and hands them to the view. submitWithdrawal builds a GoldPayRequest from the
 * entered amount and account and reports the outcome to the view. Each subscription is registered
 * through addDisposable, and results reach the view through getView(), so a view must be attached
 * by the time a response arrives.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;

import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.dormelin.tiger_clean.bean.request.GoldPayAccountListRequest;
import com.dormelin.tiger_clean.bean.request.GoldPayRequest;
import com.dormelin.tiger_clean.bean.response.GoldPayAccountResponse;

import defaultpackage.AppContextHolder;
import defaultpackage.ApiManager;
import defaultpackage.Consumer;
import defaultpackage.AccountWithdrawalContract;
import defaultpackage.IAccountWithdrawalView;
import defaultpackage.ClickFilter;
import defaultpackage.RxSchedulers;
import defaultpackage.SchedulerTransformer;
import defaultpackage.UserManager;

import java.util.List;

/**
 * 账号提现 Presenter
 */
public class AccountWithdrawalPresenter extends BasePresenter<IAccountWithdrawalView>
        implements AccountWithdrawalContract {


    public AccountWithdrawalPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadAccountList() {
        // The request identifies the caller only by app name and user uuid and carries no filter
        // of its own.
        GoldPayAccountListRequest request = new GoldPayAccountListRequest(AppContextHolder.getAppName(),
                UserManager.getInstance().getUserInfo().getUserUuid());
        addDisposable(ApiManager.getApi().getGoldPayAccountList(request)
                .compose(SchedulerTransformer.applySchedulers())
                .compose(RxSchedulers.<List<GoldPayAccountResponse>>io().transformer())
                .subscribe(new Consumer<List<GoldPayAccountResponse>>() {
                    @Override
                    public void accept(List<GoldPayAccountResponse> goldPayAccountResponses) throws Exception {
                        // The list is passed to showAccountList as received, including when it is
                        // empty.
                        getView().showAccountList(goldPayAccountResponses);
                    }
                }, new Consumer<Throwable>() {
                    // An error ends the call and the view is not told.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    public void submitWithdrawal(String money, String alipay) {
        // Amount and account arrive as the raw strings the user entered. Nothing is parsed or
        // range-checked here, so validation must come from the caller or the server.
        GoldPayRequest request = new GoldPayRequest();
        request.setAmount(money);
        // The alipay argument is stored in the request's grade field.
        request.setGrade(alipay);
        request.setAppname(AppContextHolder.getAppName());
        // The installed version name is read from the application context held by AppContextHolder
        // and sent along with the app name.
        request.setVersion(ClickFilter.getVersionName(AppContextHolder.getContext()));
        request.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
        // The view hears of a withdrawal made; a refusal shows the backend's message, any other
        // failure the network check.
        addDisposable(ApiManager.getApi().submitGoldPay(request)
                .compose(SchedulerTransformer.applySchedulers())
                .compose(RxSchedulers.io().transformer())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        getView().onWithdrawalSubmitted();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only an ApiException carries a display message to show. Any other
                        // throwable falls back to the view's network check.
                        if (throwable instanceof ApiException) {
                            getView().displayMessage(((ApiException) throwable).getDisplayMessage());
                        } else {
                            getView().checkNetwork();
                        }
                    }
                }));
    }
}
