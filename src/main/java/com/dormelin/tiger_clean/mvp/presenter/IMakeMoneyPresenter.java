/*
 * Presenter for the earn-coins screen. Each reward action (sign-in, doubled sign-in, watched
 * video, app install, external link, permission grant, step target) and the task-list query sends
 * a request through ApiService; on success it stores the new coin total in UserManager, records
 * the earned coins with CoinRecorder and pushes the result to MakeMoneyView. The fields taskList,
 * signResponse, lastQueryTime and querying are shared state: updateTaskList rebuilds taskList from
 * server responses, while updateTaskProgress and watchVideo change task counts in place and show
 * the list again. Sign-in results are cached in AppPrefs together with today's date, so
 * querySignDetail can answer from the cache on the same day. Failures are reported to Analytics,
 * split by ApiException code.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.dormelin.tiger_clean.bean.enumlation.CoinRecordFromWhere;
import com.dormelin.tiger_clean.bean.request.GetStepTaskRewardRequest;
import com.dormelin.tiger_clean.bean.request.InstallAppTaskRequest;
import com.dormelin.tiger_clean.bean.request.PermissionToCoinRequest;
import com.dormelin.tiger_clean.bean.request.QueryTaskRequest;
import com.dormelin.tiger_clean.bean.request.UrlTaskRequest;
import com.dormelin.tiger_clean.bean.request.UserSignRequest;
import com.dormelin.tiger_clean.bean.request.WatchVideoRequest;
import com.dormelin.tiger_clean.bean.response.GetStepRewardResponse;
import com.dormelin.tiger_clean.bean.response.InstallAppTaskResponse;
import com.dormelin.tiger_clean.bean.response.PermissionToCoinResponse;
import com.dormelin.tiger_clean.bean.response.Task;
import com.dormelin.tiger_clean.bean.response.TaskResponse;
import com.dormelin.tiger_clean.bean.response.UrlTaskResponse;
import com.dormelin.tiger_clean.bean.response.UserSignResponse;
import com.dormelin.tiger_clean.bean.response.WatchVideoResponse;

import defaultpackage.PrefsStore;
import defaultpackage.AppContextHolder;
import defaultpackage.UserManager;
import defaultpackage.ApiManager;
import defaultpackage.ApiService;
import defaultpackage.ChannelCodeHolder;
import defaultpackage.AppPrefs;
import defaultpackage.Consumer;
import defaultpackage.SchedulerTransformer;
import defaultpackage.StopTargetAnimEvent;
import defaultpackage.MakeMoneyView;
import defaultpackage.Logger3;
import defaultpackage.ShowStepTargetEvent;
import defaultpackage.ViewHelper;
import defaultpackage.Analytics;
import defaultpackage.DateUtils2;
import defaultpackage.RxSchedulers;
import defaultpackage.MakeMoneyContract;
import defaultpackage.CoinRecorder;
import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * des：赚钱模块presener层实现类
 */


public class IMakeMoneyPresenter extends BasePresenter<MakeMoneyView> implements MakeMoneyContract {
    /**
     * Taken once in the constructor from ApiManager.getApi(); every request method in this
     * presenter goes through it.
     */
    public ApiService apiService;
    /**
     * UserManager singleton; it holds the coin total and the user info (uuid, role, phone, step
     * target) that the requests and the analytics branches read.
     */
    public UserManager userManager;
    /**
     * Last known sign-in result. sign, doubleRewardSign and querySignDetail's network path write
     * it, and querySignDetail's same-day path reads it before falling back to the copy cached in
     * AppPrefs.
     */
    public UserSignResponse signResponse;

    /**
     * Returns the coin value that updateTaskList last read from the task item with id 90006; it
     * stays 0 until such an item has arrived.
     */
    public int getTask6Coin() {
        return task6Coin;
    }

    /**
     * Filled only by updateTaskList, from the item with task id 90006 in a group whose type id is
     * 0 or below.
     */
    public int task6Coin;

    /**
     * Needs a Context for BasePresenter and for CoinRecorder.getInstance calls in the response
     * handlers; the API and user singletons are cached here so the handlers don't look them up
     * each time.
     */
    public IMakeMoneyPresenter(Context context) {
        super(context);
        apiService = ApiManager.getApi();
        userManager = UserManager.getInstance();
        new ViewHelper();
    }


    public static void setEnabled(boolean enabled) {

    }


    /**
     * 更新当前的任务进度，前端展示
     */
    public void updateTaskProgress(int taskId) {
        // With no task list loaded yet, nothing is changed and nothing is shown.
        if (taskList != null) {
            outer:
            for (TaskResponse taskResponse : taskList) {
                List<Task> tasks = taskResponse.getTaskItemList();
                for (Task task : tasks) {
                    if (task.getTaskId() == taskId) {
                        // Adds one to the count but never goes past the maximum: current 2 and max
                        // 3 gives 3, while current 3 and max 3 stays at 3.
                        task.setCurrentCount(Math.min(task.getTaskMaxCount(), task.getCurrentCount() + 1));
                        // Leaves both loops at the first match, so if the same task id appears in
                        // more than one group, only the first one counts up.
                        break outer;
                    }
                }
            }
            // Shows the same list object again so the view picks up the count that was changed in
            // place.
            getView().showTaskList(taskList);
        }

    }


    /**
     * 设置当前的金币数
     */
    public void setCurrentCoin(int totalCoin) {
        // All coin totals in this presenter go through UserManager, so every screen that reads
        // getCurrentCoin sees the value the server returned last.
        userManager.setCurrentCoin(totalCoin);
    }

    /**
     * 获取当前的金币数
     */

    public int getCurrentCoin() {
        // Reads the value that the last setCurrentCoin or querySignDetail response stored.
        return userManager.getCurrentCoin();
    }

    /**
     * 安装应用成功的任务
     */
    @Override

    public void installAppTask() {
        // Every request here carries the app name and the user uuid; the uuid comes from
        // UserManager, so user info must already be loaded.
        InstallAppTaskRequest taskRequest = new InstallAppTaskRequest();
        taskRequest.setAppname(AppContextHolder.getAppName());
        taskRequest.setUserUuid(userManager.getUserInfo().getUserUuid());
        // addDisposable hands the subscription to BasePresenter, which keeps it with the
        // presenter's other subscriptions.
        addDisposable(apiService.installAppTask(taskRequest)
                .compose(SchedulerTransformer.transformer())
                .subscribeOn(RxSchedulers.io().scheduler())
                .subscribe(new Consumer<InstallAppTaskResponse>() {
                    @Override
                    public void accept(InstallAppTaskResponse appTaskResponse) throws Exception {
                        // A null response changes nothing: no coin update, no dialog and no task
                        // refresh.
                        if (appTaskResponse != null) {
                            setCurrentCoin(appTaskResponse.getCurrentCoin());
                            getView().showObtainCoin(appTaskResponse.getObtainCoin());
                            // Records only the coins this action earned, tagged with the
                            // install-task source, not the new total.
                            CoinRecorder.getInstance(context).record(CoinRecordFromWhere.FROM_INSTALL_TASK.name, appTaskResponse.getObtainCoin());
                            // The response carries a fresh task list. updateTaskList replaces
                            // taskList with it; if the detail list is null, taskList becomes null
                            // and the view is shown an empty state.
                            updateTaskList(appTaskResponse.getDetailParamList());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Shared error pattern: only ApiException is reported. Code 1001 goes out
                        // as apiAnalysisError with reason json_error. Code 1002 while
                        // NetworkChangeReceiver says the network is down goes out as apiException
                        // with the local-network-unavailable reason. Every other code goes out
                        // with the server's display message, or "unknown" when it is empty. Other
                        // throwables are dropped without a trace here.
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            if ("1001".equals(e.getCode())) {
                                Analytics.logEvent("apiAnalysisError", "apiName", "installAppTask", "reason", "json_error");
                            } else if ("1002".equals(e.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                // Reached only when the code is 1002 and the receiver's flag is
                                // false; code 1002 with the network up falls to the generic
                                // branch.
                                Analytics.logEvent("apiException", "code", e.getCode(), "apiName",
                                        "installAppTask", "reason", "本地网络不可用");
                            } else {
                                // The display message is passed on as it stands; when it is empty,
                                // "unknown" takes its place so the event always has a reason
                                // value.
                                Analytics.logEvent("apiException", "code", e.getCode(), "apiName",
                                        "installAppTask", "reason", TextUtils.isEmpty(e.getDisplayMessage()) ? "unknown" : e.getDisplayMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * 用户签到
     */
    public void sign() {
        // Guests who are not logged in cannot sign in; the call returns quietly without telling
        // the view.
        if (!userManager.isLogin())
            return;
        UserSignRequest userSignRequest = new UserSignRequest();
        userSignRequest.setAppname(AppContextHolder.getAppName());
        userSignRequest.setUserUuid(userManager.getUserInfo().getUserUuid());
        addDisposable(apiService.sign(userSignRequest)
                .compose(SchedulerTransformer.transformer())
                .subscribeOn(RxSchedulers.io().scheduler())
                .subscribe(new Consumer<UserSignResponse>() {
                    @Override
                    public void accept(UserSignResponse userSignResponse) throws Exception {
                        if (userSignResponse != null) {
                            // The server's total replaces the local coin count outright, not adds
                            // to it.
                            setCurrentCoin(userSignResponse.getCurrentCoin());
                            //数据持久化

                            CoinRecorder.getInstance(context).record(CoinRecordFromWhere.FROM_SIGN.name, userSignResponse.getObtainCoin());
                            // The field is set before it is cached, so a querySignDetail later the
                            // same day can use it without reading AppPrefs.
                            signResponse = userSignResponse;
                            //签到完成数据持久化,保存当天签到时间,保存签到信息数据在cache
                            AppPrefs.putObjectToUserCache(signResponse);
                            // The sign time is saved as yyyy-MM-dd. querySignDetail compares it
                            // with today's date in the same format to decide whether the cached
                            // response is still good.
                            AppPrefs.setSignTime(DateUtils2.formatToday("yyyy-MM-dd"));
                            getView().showSignResult(userSignResponse);
                            getView().updateCoinView(false);
                            AppPrefs.setSignCount(userSignResponse.getSignCount());
                            // The analytics label depends on the role id: 2 logs ifBind tourist, 1
                            // logs bound or unbound depending on phone and WeChat openid, and any
                            // other role logs nothing.
                            switch (UserManager.getInstance().getUserInfo().getRoleId()) {
                                case 2:
                                    // checkinSum is the key from getSignDayKey, so only sign
                                    // counts 1 to 7 get a named key.
                                    Analytics.logEvent("checkinCoutinuously",
                                            "ifBind", "tourist", "checkinSum", getSignDayKey(userSignResponse.getSignCount()));
                                    break;
                                case 1:
                                    // Counts as bound only when both the phone and the WeChat
                                    // openid are non-empty; having just one of them logs
                                    // user_unBind_wx.
                                    if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getPhone())
                                            && !TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getWeixinOpenid())) {
                                        Analytics.logEvent("checkinCoutinuously",
                                                "ifBind", "user_Bind_wx", "checkinSum", getSignDayKey(userSignResponse.getSignCount()));
                                    } else {
                                        Analytics.logEvent("checkinCoutinuously",
                                                "ifBind", "user_unBind_wx", "checkinSum", getSignDayKey(userSignResponse.getSignCount()));
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            if ("1001".equals(e.getCode())) {
                                Analytics.logEvent("apiAnalysisError", "apiName", "sign", "reason", "json_error");
                            } else if ("1002".equals(e.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                Analytics.logEvent("apiException", "code", e.getCode(), "apiName",
                                        "sign", "reason", "本地网络不可用");
                            } else {
                                Analytics.logEvent("apiException", "code", e.getCode(), "apiName",
                                        "sign", "reason", TextUtils.isEmpty(e.getDisplayMessage()) ? "unknown" : e.getDisplayMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * 权限任务完成，领取金币奖励
     */
    @Override
    public void receivePermissionReward() {
        // Unlike the other requests, this one reads the uuid from AppPrefs.getUserInfo() instead
        // of UserManager.
        PermissionToCoinRequest taskRequeest = new PermissionToCoinRequest();
        taskRequeest.setAppname(AppContextHolder.getAppName());
        taskRequeest.setUserUuid(AppPrefs.getUserInfo().getUserUuid());
        addDisposable(apiService.permissionToCoin(taskRequeest)
                .compose(SchedulerTransformer.transformer())
                .subscribeOn(RxSchedulers.io().scheduler())
                .subscribe(new Consumer<PermissionToCoinResponse>() {
                    @Override
                    public void accept(PermissionToCoinResponse coinResponse) throws Exception {
                        // The empty error handler below means a failure leaves the
                        // permission-reward flag unset.
                        if (coinResponse != null) {
                            // Once this flag is set, AppPrefs.hasPermissionReward() returns true,
                            // and updateTaskList stops adding task 26 to the type-2 task group.
                            AppPrefs.setPermissionReward();
                            //执行完更新数字
                            setCurrentCoin(coinResponse.getCurrentCoin());
                            CoinRecorder.getInstance(context).record(CoinRecordFromWhere.FROM_PERMISSION.name, coinResponse.getObtainCoin());
                            getView().showPermissionResult(coinResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 请求失败时不发放奖励，保留状态以便下次重试
                    }
                }));
    }

    /**
     * Filled only by updateTaskList, from the item with task id 90004 in a group whose type id is
     * 0 or below; it is 0 before that.
     */
    public int task4Coin;

    /**
     * Returns the coin value last read for task 90004 by updateTaskList.
     */
    public int getTask4Coin() {
        return task4Coin;
    }

    /**
     * 领取外部链接任务奖励
     */
    public void urlTask(final int taskId) {
        UrlTaskRequest urlTaskRequest = new UrlTaskRequest();
        urlTaskRequest.setAppname(AppContextHolder.getAppName());
        urlTaskRequest.setUserUuid(userManager.getUserInfo().getUserUuid());
        // The task id is sent to the server and also kept by the final parameter, so the success
        // handler can tell the view which task paid out.
        urlTaskRequest.setTaskId(taskId);
        addDisposable(apiService.urlTask(urlTaskRequest).compose(SchedulerTransformer.transformer())
                .subscribeOn(RxSchedulers.io().scheduler())
                .subscribe(new Consumer<UrlTaskResponse>() {
                    @Override
                    public void accept(UrlTaskResponse response) throws Exception {
                        // A null response changes nothing and the task list is left as it was.
                        if (response != null) {
                            setCurrentCoin(response.getCurrentCoin());
                            // The view gets both the coins earned and the task id that was passed
                            // in.
                            getView().showUrlTaskResult(response.getObtainCoin(), taskId);
                            CoinRecorder.getInstance(context).record(CoinRecordFromWhere.FROM_EXTERNALTASKREWARD.name, response.getObtainCoin());
                            // Like installAppTask, this replaces taskList with the response's
                            // detail list; a null list clears it.
                            updateTaskList(response.getDetailParamList());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            if ("1001".equals(e.getCode())) {
                                Analytics.logEvent("apiAnalysisError", "apiName", "externalTaskReward", "reason", "json_error");
                            } else if ("1002".equals(e.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                Analytics.logEvent("apiException", "code", e.getCode(), "apiName",
                                        "externalTaskReward", "reason", "本地网络不可用");
                            } else {
                                Analytics.logEvent("apiException", "code", e.getCode(), "apiName",
                                        "externalTaskReward", "reason", TextUtils.isEmpty(e.getDisplayMessage()) ? "unknown" : e.getDisplayMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * 看完视频的请求
     */
    public void watchVideo(final int extraCoin) {
        // extraCoin is never sent to the server; it is only added on the client to the total and
        // to the amount shown.
        WatchVideoRequest watchVideoRequest = new WatchVideoRequest();
        watchVideoRequest.setAppname(AppContextHolder.getAppName());
        watchVideoRequest.setUserUuid(userManager.getUserInfo().getUserUuid());

        addDisposable(apiService.watchVideo(watchVideoRequest)
                .compose(SchedulerTransformer.transformer())
                .subscribeOn(RxSchedulers.io().scheduler())
                .subscribe(new Consumer<WatchVideoResponse>() {
                    @Override
                    public void accept(WatchVideoResponse watchVideoResponse) throws Exception {
                        if (watchVideoResponse != null) {
                            // Saves the time of this successful reward as epoch milliseconds in
                            // PrefsStore.
                            PrefsStore.getInstance().putLong("sp_w_r_v_t", System.currentTimeMillis());
                            // The record holds only the server's obtained coins. With obtain 50,
                            // extra 20 and a server total of 1000, the record is 50, the stored
                            // total is 1020 and the dialog shows 70.
                            CoinRecorder.getInstance(context).record(CoinRecordFromWhere.FROM_WACTH_VIDEO.name, watchVideoResponse.getObtainCoin());
                            // Sets the stored total to the server total plus extraCoin.
                            setCurrentCoin(watchVideoResponse.getCurrentCoin() + extraCoin);
                            // Shows the server's obtained coins plus extraCoin.
                            getView().showWatchVideoReward(watchVideoResponse.getObtainCoin() + extraCoin);

                            //更新看完广视频的任务进度
                            if (taskList != null && taskList.size() > 0) {
                                // Changes counts in place instead of querying again, so the
                                // progress shows without a round trip.
                                for (TaskResponse taskResponse : taskList) {
                                    List<Task> tasks = taskResponse.getTaskItemList();
                                    if (tasks != null) {
                                        for (Task task : tasks) {
                                            // Only the task with id 1 is updated; break leaves
                                            // only the inner loop, so the first id-1 task in each
                                            // group is counted.
                                            if (task.getTaskId() == 1) {
                                                int currentCount = task.getCurrentCount();
                                                // The new count is checked against the maximum
                                                // before it is written: current 4 and max 5 gives 5,
                                                // while current 5 and max 5 stays at 5.
                                                currentCount += 1;
                                                //只有新的任务进度不超过任务总进度才修改当前的任务进度
                                                if (currentCount <= task.getTaskMaxCount())
                                                    task.setCurrentCount(currentCount);
                                                // Stops looking through this group once its id-1
                                                // task has been handled.
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // Called even when taskList is null or empty, so the view may receive
                            // null here.
                            getView().showTaskList(taskList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure shows a toast, including ones that are not ApiException
                        // and are not logged.
                        getView().showToast("请求网络失败！");
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            if ("1001".equals(e.getCode())) {
                                Analytics.logEvent("apiAnalysisError", "apiName", "watchVideo", "reason", "json_error");
                            } else if ("1002".equals(e.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                Analytics.logEvent("apiException", "code", e.getCode(), "apiName",
                                        "watchVideo", "reason", "本地网络不可用");
                            } else {
                                Analytics.logEvent("apiException", "code", e.getCode(), "apiName",
                                        "watchVideo", "reason", TextUtils.isEmpty(e.getDisplayMessage()) ? "unknown" : e.getDisplayMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * The shared task list shown by the view. It holds only groups whose type id is above 0, and
     * it may be null when no query has run or the last one failed. updateTaskProgress and
     * watchVideo change its task counts in place.
     */
    public List<TaskResponse> taskList;

    /**
     * 是否正在查询签到详情
     */
    public boolean querying;

    /**
     * There are three paths: skip while a request is running; serve the cached response on the day
     * of the last sign-in; otherwise ask the server.
     */
    @Override
    public void querySignDetail(UserSignRequest userSignRequest, boolean fromClick) {
        // Stops a second network query while one is running. The cache path below returns before
        // the flag is set, so it is never blocked.
        if (querying) {
            return;
        }

        Logger3.log("cache", "===> querySignDetail()");

        // Both sides of the comparison are yyyy-MM-dd strings, so any day other than the last
        // sign-in day, or no saved sign time at all, forces a network query.
        String today = DateUtils2.formatToday("yyyy-MM-dd");
        String signTime = AppPrefs.getSignTime();
        // The cache is used only when today's date equals the saved sign-in date.
        boolean isSameDay = TextUtils.equals(today, signTime);
        if (isSameDay) {
            // After a restart the field is empty, so the object that sign or updateSignResponse
            // saved with putObjectToUserCache is read back from AppPrefs.
            if (signResponse == null) {
                signResponse = AppPrefs.getUserCachedObject(UserSignResponse.class);
            }

            // If nothing is cached either, the code falls through to the network query even on the
            // sign-in day.
            if (signResponse != null) {
                Logger3.log("cache", "===> read from cache: " + signResponse.toString());

                try {
                    getView().showSignDetail(signResponse);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return;
            }
        }

        // Set only just before the request. The success and error handlers both reset it, so the
        // next call is never blocked for good.
        querying = true;

        addDisposable(apiService.querySignDetail(userSignRequest)
                .compose(SchedulerTransformer.transformer())
                .subscribeOn(RxSchedulers.io().scheduler())
                .subscribe(new Consumer<UserSignResponse>() {
                    @Override
                    public void accept(UserSignResponse signResponse) throws Exception {
                        // The handler's parameter hides the signResponse field. The field is
                        // updated only through updateSignResponse below.
                        querying = false;
                        if (signResponse != null) {
                            // A current coin of 0 in the response is taken as "no total" and
                            // leaves the stored coins as they are.
                            if (signResponse.getCurrentCoin() != 0) {
                                userManager.setCurrentCoin(signResponse.getCurrentCoin());
                            }
                            // A successful detail query marks the user as signed in; the error
                            // path marks them as not signed in.
                            getView().setSigned(true);
                            getView().updateCoinView(false);
                            // Saves the response in the field and in the AppPrefs cache. Only
                            // sign() saves the sign time, so this cache is read back only on a day
                            // when sign() ran.
                            updateSignResponse(signResponse);
                            AppPrefs.setSignCount(signResponse.getSignCount());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reset first so the query can be retried even if a view call below
                        // throws.
                        querying = false;
                        // On any failure the view is told the user is not signed in.
                        getView().setSigned(false);
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            // This handler has no code-1002 network branch; every code other than
                            // 1001 is logged with the display message or "unknown".
                            if ("1001".equals(e.getCode())) {
                                Analytics.logEvent("apiAnalysisError", "apiName", "querySignDetail", "reason", "json_error");
                            } else {
                                Analytics.logEvent("apiException", "code", e.getCode(), "apiName",
                                        "querySignDetail", "reason", TextUtils.isEmpty(e.getDisplayMessage()) ? "unknown" : e.getDisplayMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * Filled only by updateTaskList, from the item with task id 90005 in a group whose type id is
     * 0 or below; it is 0 before that.
     */
    public int task5Coin;

    public int getTask5Coin() {
        return task5Coin;
    }

    /**
     * Used by querySignDetail and doubleRewardSign. It sets the field, writes it to the user cache
     * and shows the detail, but leaves the saved sign time and sign count alone.
     */
    public final void updateSignResponse(UserSignResponse signResponse) {
        this.signResponse = signResponse;
        //签到完成数据持久化,保存当天签到时间,保存签到信息数据在cache
        AppPrefs.putObjectToUserCache(this.signResponse);
        try {
            // showSignDetail can throw ParseException. The error is only printed, after the cache
            // has already been written.
            getView().showSignDetail(signResponse);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上次查询任务列表的时间
     */
    public long lastQueryTime;

    /**
     * fromTimer set to true always goes to the network; user calls reuse a non-empty list for up
     * to 14400000 ms, which is 4 hours.
     */
    @Override
    public void queryTasks(boolean fromTimer) {
        // Example: after a query at time T, a user call at T plus 3 hours reuses the cached list,
        // while one at T plus 5 hours, or any call when the list is empty, queries again.
        if (!fromTimer) {
            if (taskList != null && !taskList.isEmpty()) {
                if (System.currentTimeMillis() - lastQueryTime < 14400000L) {
                    getView().showTaskList(taskList);
                    return;
                }
            }
        }

        // The time is set before the request, so calls made while it is running get the cached
        // list if one exists. The error handler sets it back to 0.
        lastQueryTime = System.currentTimeMillis();

        QueryTaskRequest taskRequest = new QueryTaskRequest();
        taskRequest.setAppname(AppContextHolder.getAppName());
        taskRequest.setUserUuid(userManager.getUserInfo().getUserUuid());
        Analytics.logEvent("taskAsk");
        addDisposable(apiService.queryTask(taskRequest)
                .compose(SchedulerTransformer.transformer())
                .subscribeOn(RxSchedulers.io().scheduler())
                .subscribe(new Consumer<List<TaskResponse>>() {
                    @Override
                    public void accept(List<TaskResponse> taskResponses) throws Exception {
                        // A successful but null body is handled like a failure: the list is
                        // cleared and the loading state is hidden.
                        if (taskResponses != null) {
                            updateTaskList(taskResponses);
                            Analytics.logEvent("taskAskSuccess");
                        } else {
                            // The cast picks the List overload and makes updateTaskList set
                            // taskList to null and show that.
                            updateTaskList((List<TaskResponse>) null);
                            getView().hideLoading();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Setting the time to 0 makes the next non-timer call refetch instead of
                        // serving a stale list for 4 hours.
                        lastQueryTime = 0L;
                        Analytics.logEvent("taskAskFail");
                        // Clears the shared list, so a failed refresh drops the tasks that were
                        // shown before.
                        updateTaskList((List<TaskResponse>) null);
                        getView().hideLoading();
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            if ("1001".equals(e.getCode())) {
                                Analytics.logEvent("apiAnalysisError", "apiName", "queryTask", "reason", "json_error");
                            } else if ("1002".equals(e.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                Analytics.logEvent("apiException", "code", e.getCode(), "apiName",
                                        "queryTask", "reason", "本地网络不可用");
                            } else {
                                Analytics.logEvent("apiException", "code", e.getCode(), "apiName",
                                        "queryTask", "reason", TextUtils.isEmpty(e.getDisplayMessage()) ? "unknown" : e.getDisplayMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * isShow decides only whether the reward dialog appears; the coins, the record and the sign
     * cache are updated either way.
     */
    @Override
    public void doubleRewardSign(final boolean isShow, final int extraCoin) {
        UserSignRequest userSignRequest = new UserSignRequest();
        userSignRequest.setAppname(AppContextHolder.getAppName());
        userSignRequest.setUserUuid(userManager.getUserInfo().getUserUuid());
        addDisposable(apiService.doubleRewardSign(userSignRequest)
                .compose(SchedulerTransformer.transformer())
                .subscribeOn(RxSchedulers.io().scheduler())
                .subscribe(new Consumer<UserSignResponse>() {
                    @Override
                    public void accept(UserSignResponse userSignResponse) throws Exception {
                        if (userSignResponse != null) {
                            // The dialog amount includes extraCoin, while the record below holds
                            // only the server's obtained coins.
                            if (isShow)
                                getView().showDoubleReward(userSignResponse.getObtainCoin() + extraCoin);
                            CoinRecorder.getInstance(context).record(CoinRecordFromWhere.FROM_SIGN_DOUBLE.name, userSignResponse.getObtainCoin());
                            // The stored total is the server total plus extraCoin: 800 from the
                            // server and an extra 30 gives 830.
                            setCurrentCoin(userSignResponse.getCurrentCoin() + extraCoin);
                            // Replaces the cached sign-in response with the doubled one so the
                            // sign detail shows the new state.
                            updateSignResponse(userSignResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showToast("请求网络失败！");
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            if ("1001".equals(e.getCode())) {
                                Analytics.logEvent("apiAnalysisError", "apiName", "doubleRewardSign", "reason", "json_error");
                            } else if ("1002".equals(e.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                Analytics.logEvent("apiException", "code", e.getCode(), "apiName",
                                        "doubleRewardSign", "reason", "本地网络不可用");
                            } else {
                                Analytics.logEvent("apiException", "code", e.getCode(), "apiName",
                                        "doubleRewardSign", "reason", TextUtils.isEmpty(e.getDisplayMessage()) ? "unknown" : e.getDisplayMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * 目标步数完成，领取奖励
     */
    public void finishedTargetStep(Task task) {
        // Despite its name, this holds the user's current step count, which is compared with the
        // target below.
        final int targetSteps = userManager.getCurrentSteps();
        int targetStepNumber = userManager.getUserInfo().getTargetStepNumber();
        // With no target set (0 or less), the app posts ShowStepTargetEvent with 0 and sends no
        // request.
        if (targetStepNumber <= 0) {
            EventBus.getDefault().post(new ShowStepTargetEvent(0));
            return;
        }
        // Nothing is sent until the current steps reach the target: 7999 steps against 8000 gives
        // the toast, and 8000 goes on to the request.
        if (targetSteps < targetStepNumber) {
            getView().showToast("当前未达到目标步数");
            return;
        }
        GetStepTaskRewardRequest stepTaskRewardRequest = new GetStepTaskRewardRequest();
        stepTaskRewardRequest.setAppname(AppContextHolder.getAppName());
        stepTaskRewardRequest.setTargetStepNum(targetStepNumber);
        stepTaskRewardRequest.setUserUuid(userManager.getUserInfo().getUserUuid());
        addDisposable(apiService.getStepTaskReward(stepTaskRewardRequest)
                .compose(SchedulerTransformer.transformer())
                .subscribeOn(RxSchedulers.io().scheduler())
                .subscribe(new Consumer<GetStepRewardResponse>() {
                    @Override
                    public void accept(GetStepRewardResponse stepRewardResponse) throws Exception {
                        if (stepRewardResponse != null) {
                            // As in querySignDetail, a total of 0 leaves the stored coins
                            // unchanged.
                            if (stepRewardResponse.getCurrentCoinNum() != 0) {
                                setCurrentCoin(stepRewardResponse.getCurrentCoinNum());
                            }

                            // The coins are recorded under the finish-target-step source before
                            // the view shows them.
                            CoinRecorder.getInstance(context).record(CoinRecordFromWhere.FROM_FINISH_TARGET_STEP.name, stepRewardResponse.getObtainCoin());
                            getView().showStepReward(stepRewardResponse.getObtainCoin());
                            // Saves in AppPrefs that the step target has been finished.
                            AppPrefs.setFinishStepTarget(true);
                            // 发送停止步数进度条动画的事件
                            EventBus.getDefault().post(new StopTargetAnimEvent());

                        } else {
                            // A null body is the only case that shows this retry toast; a network
                            // error hides loading and shows no toast.
                            getView().showToast("领取目标步数失败，请重試");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Hides loading on error only; the success handler never calls
                        // hideLoading.
                        getView().hideLoading();
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            if ("1001".equals(e.getCode())) {
                                Analytics.logEvent("apiAnalysisError", "apiName", "finishedTargetStep", "reason", "json_error");
                            } else if ("1002".equals(e.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                Analytics.logEvent("apiException", "code", e.getCode(), "apiName",
                                        "finishedTargetStep", "reason", "本地网络不可用");
                            } else {
                                Analytics.logEvent("apiException", "code", e.getCode(), "apiName",
                                        "finishedTargetStep", "reason", TextUtils.isEmpty(e.getDisplayMessage()) ? "unknown" : e.getDisplayMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * 更新任务列表
     */
    public final void updateTaskList(List<TaskResponse> tasks) {
        // Any refresh, including task lists that come with reward responses, restarts the 4-hour
        // window in queryTasks.
        lastQueryTime = System.currentTimeMillis();
        List<TaskResponse> otherTasks = null;
        // A null input makes taskList null, and the view is shown null.
        if (tasks == null) {
            taskList = null;
        } else {
            // The same list object is reused and cleared, so anyone holding the old reference sees
            // it change.
            if (taskList == null) {
                taskList = new ArrayList<>();
            }
            taskList.clear();
            otherTasks = new ArrayList<>();
            for (TaskResponse task : tasks) {
                // Groups with a type id above 0 are shown as they are. Groups with 0 or below are
                // not shown but are searched for special task ids.
                if (task.getTaskTypeId() > 0) {
                    taskList.add(task);
                } else {
                    // otherTasks is non-null only when the input was non-null, and then taskList
                    // is non-null too, which the loop below relies on.
                    otherTasks.add(task);
                }
            }
        }
        // The list is shown once before the special items are handled; task 26 may cause it to be
        // shown again.
        getView().showTaskList(taskList);
        if (null != otherTasks) {
            for (TaskResponse task : otherTasks) {
                List<Task> taskItems = task.getTaskItemList();
                for (Task task1 : taskItems) {
                    switch (task1.getTaskId()) {
                        // Task 26 is moved into the visible type-2 groups: reset to 0 of 1, and
                        // only while no permission reward has been claimed.
                        case 26: {
                            // On this channel the method returns right away, so no later special
                            // item is read, including the coin values for 90004 to 90006.
                            if ("yyb".equals(ChannelCodeHolder.getChannelCode()))
                                return;
                            // 仅在这几家厂商的机型上，把该任务加入类型为2的任务组
                            String mobile = Build.MANUFACTURER.toLowerCase(Locale.getDefault());
                            // The manufacturer name is lowercased with the default locale before
                            // it is compared with the four names.
                            if (mobile.equals("huawei")
                                    || mobile.equals("xiaomi")
                                    || mobile.equals("oppo")
                                    || mobile.equals("vivo")) {
                                // The task is added to every group with type id 2, so two such
                                // groups would each get the same Task object.
                                for (int i = 0; i < taskList.size(); i++) {
                                    // The permission check is done for each group, so after
                                    // receivePermissionReward succeeds, later refreshes no longer
                                    // add the task.
                                    if (taskList.get(i).getTaskTypeId() == 2 && !AppPrefs.hasPermissionReward()) {
                                        List<Task> tasks2 = taskList.get(i).getTaskItemList();
                                        if (null != tasks2) {
                                            // The count is reset before the task is added, so it
                                            // always shows as 0 of 1 whatever the server sent.
                                            task1.setCurrentCount(0);
                                            task1.setTaskMaxCount(1);
                                            tasks2.add(task1);
                                        }
                                    }
                                }
                                getView().showTaskList(taskList);
                            }
                            break;
                        }
                        case 90001:
                            task1.getTaskCoin();
                            break;
                        case 90002:
                            task1.getTaskCoin();
                            break;
                        case 90003:
                            task1.getTaskCoin();
                            break;
                        case 90004:
                            // Only items 90004 to 90006 are kept, in the three fields that the
                            // getters read.
                            task4Coin = task1.getTaskCoin();
                            break;
                        case 90005:
                            task5Coin = task1.getTaskCoin();
                            break;
                        case 90006:
                            task6Coin = task1.getTaskCoin();
                            break;
                    }
                }
            }
        }
    }

    /**
     * 连续签到天数对应的统计key
     */
    public String getSignDayKey(int signCount) {
        // Turns a consecutive sign-in count into an analytics key; for example 3 gives "threeday".
        String key = "";
        // Only 1 to 7 have a case, so a count such as 8 or 0 keeps the empty starting value.
        switch (signCount) {
            case 1:
                key = "oneday";
                break;
            case 2:
                key = "twoday";
                break;
            case 3:
                key = "threeday";
                break;
            case 4:
                key = "fourday";
                break;
            case 5:
                key = "fiveday";
                break;
            case 6:
                key = "sixday";
                break;
            case 7:
                key = "sevenday";
                break;
        }
        // Used as the checkinSum value in sign().
        return key;
    }


}
