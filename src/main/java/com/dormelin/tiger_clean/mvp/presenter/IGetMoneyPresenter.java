/*
 * Drives the withdrawal screen: it sends withdrawal requests, loads the list of withdrawal options
 * and reports both to the view and to analytics. withdraw fills a request from the current user,
 * the app name and the version name, then passes it to requestWithdraw, where the loading flag
 * lets only one request run at a time. On success, a GetMoneyFragment view is updated first. Then,
 * for any view, the apply count and last apply time are reset, the withdrawal is marked in prefs,
 * an UpdateLeastMoneyEvent is posted and the spent coins are recorded. A failure is mapped from
 * its message text to a toast and a reason for the cashFailed event.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.dormelin.tiger_clean.bean.GetMoneyTimeBean;
import com.dormelin.tiger_clean.bean.enumlation.CoinRecordFromWhere;
import com.dormelin.tiger_clean.bean.event.UpdateLeastMoneyEvent;
import com.dormelin.tiger_clean.bean.request.GetMoneyRequest;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.response.GetListBean;
import com.dormelin.tiger_clean.bean.response.GetMoneyListBean;
import com.dormelin.tiger_clean.bean.response.UserInfo;
import com.dormelin.tiger_clean.mvp.view.fragment.GetMoneyFragment;

import defaultpackage.AppContextHolder;
import defaultpackage.Analytics;
import defaultpackage.AppPrefs;
import defaultpackage.CoinRecorder;
import defaultpackage.Consumer;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.GetMoneyContract;
import defaultpackage.MoneyTaskView;
import defaultpackage.ClickFilter;
import defaultpackage.PrefsStore;
import defaultpackage.RxSchedulers;
import defaultpackage.SchedulerTransformer;
import defaultpackage.AccountHelper;
import defaultpackage.UserManager;
import defaultpackage.ViewHelper;

import java.util.List;

public class IGetMoneyPresenter extends BasePresenter<MoneyTaskView> implements GetMoneyContract {
    /**
     * Model used for both the withdraw call and the withdrawal list fetch.
     */
    public ViewHelper getMoneyModel;
    /**
     * Count taken from the latest list response and shown through showPoints; a successful
     * withdrawal sets it back to 0.
     */
    public int haveApplyWithDraw;
    public UserManager userManager;
    /**
     * True while a withdrawal request is in flight; both consumers clear it as their first step.
     */
    public boolean loading;

    public IGetMoneyPresenter(Context context) {
        super(context);
        getMoneyModel = new ViewHelper();
        userManager = UserManager.getInstance();
    }

    @Override
    public int getCoinCount() {
        return userManager.getCoins();
    }

    @Override
    public void withdraw(FragmentManager fragmentManager, int amountt) {
        // The request is filled from the current user's uuid, the app name and the version name,
        // then sent through the same guarded path as direct calls.
        UserInfo userInfo = userManager.getUserInfo();
        GetMoneyRequest request = new GetMoneyRequest();
        request.setAmount(amountt);
        request.setAppname(AppContextHolder.getAppName());
        request.setUserUuid(userInfo.getUserUuid());
        request.setVersion(ClickFilter.getVersionName(AppContextHolder.getContext()));
        requestWithdraw(request);
    }

    @Override
    public void requestWithdraw(final GetMoneyRequest request) {
        // Drops any call made while an earlier request is still pending, so a repeated tap cannot
        // send a second withdrawal.
        if (loading)
            return;

        loading = true;

        addDisposable(getMoneyModel.withdraw(request).compose(SchedulerTransformer.create())
                .observeOn(RxSchedulers.get().mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Cleared before the null check, so a null result still allows a new
                        // request.
                        loading = false;
                        // A null result skips every update below, including prefs and analytics.
                        if (integer == null) return;
                        if (getView() instanceof GetMoneyFragment) {
                            // Amounts up to 30 hide loading and show the amount directly. Larger
                            // amounts show a time bean built from the amount and the current date
                            // time. For example, 30 takes the first branch and 31 the second.
                            if (request.getAmount() <= 30) {
                                getView().hideLoading();
                                getView().showCoinCount(request.getAmount());

                            } else {
                                GetMoneyTimeBean getMoneyTimeBean = new GetMoneyTimeBean(request.getAmount(), AccountHelper.currentDateTime());
                                getView().showMoneyTime(getMoneyTimeBean);
                            }
                            // The emitted integer goes both to showError and into the user manager
                            // as the coin count.
                            getView().showError(integer);
                            userManager.setCoins(integer);
                        }

                        // From here on, the code runs for any view type, not only
                        // GetMoneyFragment. The last apply time and the apply count are reset to
                        // 0.
                        AppPrefs.setLastApplyTime(0);
                        setHaveApplyWithDraw(0);

                        AppPrefs.markGetMoney();
                        EventBus.getDefault().post(new UpdateLeastMoneyEvent(request.getAmount()));
                        // Logged as a negative coin change of amount times 100, so an amount of 30
                        // is recorded as -3000.
                        CoinRecorder.get(context).record(CoinRecordFromWhere.FROM_GET_MONEY.name, -request.getAmount() * 100);
                        AppPrefs.setLastGetMoneyTime(System.currentTimeMillis());
                        // cashAmount uses integer division by 100, so an amount of 30 reports 0
                        // and 250 reports 2.
                        Analytics.track("cashSuccess", new String[]{"cashMethod", "wechat", "cashAmount", String.valueOf(request.getAmount() / 100)});

                        // Tracked only when the time stored under this key falls on today, which
                        // the default 0 never does. The day count is whole days since the start
                        // time plus one, so a start 36 hours ago gives 2_day.
                        if (DateUtils.isToday(PrefsStore.get().getLong("sp_time_get_coin_1_w", 0L))) {
                            // day number since the start time, counting that day as day 1
                            Analytics.track("firstGet1000CoinCash", new String[]{"Coin10000Day", (int) ((System.currentTimeMillis() - AppPrefs.getStartTime()) / 86400000L + 1L) + "_day", "Coin10000Withdraw", "firstTimeWithdraw"});
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loading = false;
                        // Starts as others and is replaced by the first matching message branch
                        // below, then possibly again by the ApiException check.
                        String reason = "others";
                        // Branches test the throwable's toString text in order, and only the first
                        // match applies, with view calls made only for a GetMoneyFragment. The
                        // first case only refreshes the view and reports noEnoughMoney. The next
                        // five show a toast and keep the full toString as the reason, and the
                        // fifth uses that text itself as the toast.
                        if (throwable.toString().contains("金币不足")) {
                            if (getView() instanceof GetMoneyFragment) {
                                getView().onRefreshComplete();
                            }
                            reason = "noEnoughMoney";
                        } else if (throwable.toString().contains("今日次数达到限制")) {
                            if (getView() instanceof GetMoneyFragment) {
                                getView().showToast("今日提现次数达到上限");
                            }
                            reason = throwable.toString();
                        } else if (throwable.toString().contains("余额不足")) {
                            if (getView() instanceof GetMoneyFragment) {
                                getView().showToast("今日总提现额度已满，明天早点来啦");
                            }
                            reason = throwable.toString();
                        } else if (throwable.toString().contains("签到不满足要求")) {
                            if (getView() instanceof GetMoneyFragment) {
                                getView().showToast("请先在“多赚赚”页面签到");
                            }
                            reason = throwable.toString();
                        } else if (throwable.toString().contains("当天金币数不足")) {
                            if (getView() instanceof GetMoneyFragment) {
                                getView().showToast("今天赚够1000金币可提现");
                            }
                            reason = throwable.toString();
                        } else if (throwable.toString().contains("明日再来")) {
                            if (getView() instanceof GetMoneyFragment) {
                                getView().showToast(throwable.toString());
                            }
                            reason = throwable.toString();
                        } else {
                            // With no message match, only an ApiException on a GetMoneyFragment
                            // triggers checkNetwork. The reason stays others unless the code check
                            // below changes it.
                            if (getView() instanceof GetMoneyFragment) {
                                if (throwable instanceof ApiException) {
                                    getView().checkNetwork();
                                }
                            }
                        }

                        // Code 1001 turns the reason into json_error, and 1002 with the network
                        // flag down turns it into the local network reason. Any other code keeps
                        // the reason chosen above.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if ("1001".equals(apiException.getCode())) {
                                Analytics.track("apiAnalysisError", new String[]{"apiName", "pay", "reason", "json_error"});
                                reason = "json_error";
                            } else if ("1002".equals(apiException.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                Analytics.track("apiException", new String[]{"code", apiException.getCode(), "apiName", "pay", "reason", "本地网络不可用"});
                                reason = "本地网络不可用";
                            } else
                                Analytics.track("apiException", new String[]{"code", apiException.getCode(), "apiName", "pay", "reason", TextUtils.isEmpty(apiException.getDisplayMessage()) ? "unknown" : apiException.getDisplayMessage()});
                        }

                        // Sent for every failure, with the same whole-hundreds cashAmount as the
                        // success event and the final reason.
                        Analytics.track("cashFailed", new String[]{"cashMethod", "wechat", "cashAmount", String.valueOf(request.getAmount() / 100), "cashFailed", reason});
                    }
                }));

    }

    @Override
    public void loadWithdrawLists(GetNewRewardRequest request) {
        addDisposable(getMoneyModel.fetchWithdrawLists(request).compose(SchedulerTransformer.create())
                .observeOn(RxSchedulers.get().mainThread())
                .subscribe(new Consumer<GetMoneyListBean>() {
                    @Override
                    public void accept(GetMoneyListBean getMoneyListBean) throws Exception {
                        // A null response leaves the view and the count untouched; otherwise the
                        // count is stored before the list is checked.
                        if (getMoneyListBean == null) return;
                        setHaveApplyWithDraw(getMoneyListBean.getHavaApplyWithDraw());
                        List<GetListBean> list = getMoneyListBean.getWithdrawLists();
                        // For an empty or null list, neither showTaskList nor dismissCancelIng is
                        // called, but a GetMoneyFragment still gets showPoints.
                        if (list != null && list.size() != 0) {
                            getView().showTaskList(list);
                            getView().dismissCancelIng();
                        }
                        if (getView() instanceof GetMoneyFragment) {
                            getView().showPoints(haveApplyWithDraw);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure calls dismissCancelIng and checkNetwork on the view; only
                        // ApiException codes are tracked, under withdraw_v2.
                        getView().dismissCancelIng();
                        getView().checkNetwork();
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if ("1001".equals(apiException.getCode())) {
                                Analytics.track("apiAnalysisError", new String[]{"apiName", "withdraw_v2", "reason", "json_error"});
                            } else if ("1002".equals(apiException.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                Analytics.track("apiException", new String[]{"code", apiException.getCode(), "apiName", "withdraw_v2", "reason", "本地网络不可用"});
                            } else
                                Analytics.track("apiException", new String[]{"code", apiException.getCode(), "apiName", "withdraw_v2", "reason", TextUtils.isEmpty(apiException.getDisplayMessage()) ? "unknown" : apiException.getDisplayMessage()});
                        }
                    }
                }));
    }

    /**
     * Called by the list load with the server count and by a successful withdrawal with 0.
     */
    public void setHaveApplyWithDraw(int haveApplyWithDraw) {
        this.haveApplyWithDraw = haveApplyWithDraw;
    }
}
