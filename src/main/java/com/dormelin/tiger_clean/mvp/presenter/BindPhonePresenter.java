/*
 * Drives the phone-binding screen. sendVerificationCode asks the server for a verification code,
 * and bindPhone submits the binding request. Both go through the BindPhoneModel created with the
 * presenter and report success to the view. Failures that are ApiExceptions are logged through
 * EventLogger, tagged with the API name, using one three-way rule based on the error code and the
 * local network state.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.dormelin.tiger_clean.bean.request.BoundPhoneRequest;
import com.dormelin.tiger_clean.bean.request.SendMessageRequest;

import defaultpackage.BindPhoneContract;
import defaultpackage.Consumer;
import defaultpackage.SchedulerTransformer;
import defaultpackage.IBindPhoneView;
import defaultpackage.EventLogger;
import defaultpackage.RxSchedulers;
import defaultpackage.BindPhoneModel;

public class BindPhonePresenter extends BasePresenter<IBindPhoneView> implements BindPhoneContract {

    /**
     * Created once in the constructor and shared by both requests.
     */
    public BindPhoneModel bindModel;

    public BindPhonePresenter(Context context) {
        super(context);
        bindModel=new BindPhoneModel();
    }

    @Override
    public void sendVerificationCode(SendMessageRequest request) {
        addDisposable(bindModel.sendVerificationCode(request)
                .compose(SchedulerTransformer.applySchedulers())
                .compose(RxSchedulers.<String>io().transformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // On success the message is shown first, then the view starts its resend
                        // countdown.
                        getView().showMessage("发送验证码成功");
                        getView().startCountdown();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This failure message is shown for every error, before any logging.
                        getView().showMessage("发送验证码失败");
                        if (throwable instanceof ApiException) {
                            ApiException e=(ApiException)throwable;
                            // Code "1001" logs apiAnalysisError. Code "1002" while
                            // NetworkChangeReceiver reports no network logs apiException with a
                            // local-network reason. Every other code, including "1002" with the
                            // network up, logs apiException with the display message, or "unknown"
                            // when that is empty. Errors that are not ApiExceptions are not logged
                            // here.
                            if ("1001".equals(e.getCode())) {
                                EventLogger.logEvent("apiAnalysisError", new String[]{"apiName", "sendCode","reason","json_error"});
                            } else if ("1002".equals(e.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                EventLogger.logEvent("apiException", new String[]{"code",e.getCode(), "apiName", "sendCode","reason","本地网络不可用"});
                            } else {
                                EventLogger.logEvent("apiException", new String[]{"code",e.getCode(), "apiName", "sendCode","reason",TextUtils.isEmpty(e.getDisplayMessage())?"unknown": e.getDisplayMessage()});
                            }

                        }
                    }
                }));
    }

    @Override
    public void bindPhone(BoundPhoneRequest request) {
        addDisposable(bindModel.bindPhone(request)
                .compose(SchedulerTransformer.applySchedulers())
                .compose(RxSchedulers.<String>io().transformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        getView().showMessage("绑定手机成功");
                        // The screen is finished right after the message is shown, and bindSuccess
                        // is logged after that.
                        getView().finish();
                        EventLogger.logEvent("bindSuccess");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException e=(ApiException)throwable;
                            // The server's text is shown when present; an empty message falls back
                            // to the network check.
                            if (!TextUtils.isEmpty(e.getDisplayMessage())) {
                                getView().showMessage(e.getDisplayMessage());
                            } else {
                                getView().checkNetwork();
                            }
                            if ("1001".equals(e.getCode())) {
                                EventLogger.logEvent("apiAnalysisError", new String[]{"apiName", "boundPhone","reason","json_error"});
                            } else if ("1002".equals(e.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                EventLogger.logEvent("apiException", new String[]{"code",e.getCode(), "apiName", "boundPhone","reason","本地网络不可用"});
                            } else {
                                EventLogger.logEvent("apiException", new String[]{"code",e.getCode(), "apiName", "boundPhone","reason",TextUtils.isEmpty(e.getDisplayMessage())?"unknown": e.getDisplayMessage()});
                            }
                        }
                        // Runs for every failure, ApiException or not, so each failed bind
                        // produces a bindFailed event carrying throwable.toString().
                        EventLogger.logEvent("bindFailed", new String[]{"bindFailed", throwable.toString()});

                    }
                }));

    }
}
