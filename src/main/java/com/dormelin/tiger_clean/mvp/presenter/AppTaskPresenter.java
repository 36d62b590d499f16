/*
 * Reports completed in-app tasks to the server and records the coins each report earns. Every
 * submit method builds an AppTaskRequest holding the app name, the user's uuid and a list of (task
 * id, amount) pairs, then sends it through requestAppTask. On success it passes
 * response.getObtainCoin() to CoinRecorder under a source label. The two video methods send a
 * single task whose id depends on a boolean. submitInstallTasks sends three ids in one request and
 * also informs the view. A failure in any method ends the subscription with no reaction.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;

import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.framework.BaseResponse;
import com.dormelin.tiger_clean.bean.enumlation.CoinRecordFromWhere;
import com.dormelin.tiger_clean.bean.request.AppTaskRequest;
import com.dormelin.tiger_clean.bean.response.AppTaskResponse;

import defaultpackage.IAppTaskView;
import io.reactivex.Observable;
import defaultpackage.AppContextHolder;
import defaultpackage.UserManager;
import defaultpackage.AppTaskContract;
import defaultpackage.ApiManager;
import defaultpackage.Consumer;
import defaultpackage.SchedulerTransformer;
import defaultpackage.RxSchedulers;
import defaultpackage.CoinRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * App任务 Presenter
 */
public class AppTaskPresenter extends BasePresenter<IAppTaskView> implements AppTaskContract {

    public AppTaskPresenter(Context context) {
        super(context);
    }

    /***
     *  看视频额外奖励的任务提交
     */
    public void submitVideoRewardTask(boolean isReward) {
        AppTaskRequest request = new AppTaskRequest();
        request.setAppname(AppContextHolder.getAppName());
        request.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
        List<AppTaskRequest.TaskList> list = new ArrayList<>();
        // The flag picks the task id: true sends 90004 and false sends 90006, each with an amount
        // of 1.
        list.add(new AppTaskRequest.TaskList(isReward ? 90004 : 90006, 1));//设置任务量为1
        request.setTaskList(list);
        addDisposable(requestAppTask(request)
                .compose(SchedulerTransformer.applySchedulers())
                .compose(RxSchedulers.<AppTaskResponse>io().transformer())
                .subscribe(new Consumer<AppTaskResponse>() {
                               @Override
                               public void accept(AppTaskResponse response) throws Exception {
                                   // Only the coin record is written and no view is touched, so
                                   // this path does not need a screen attached.
                                   CoinRecorder.getInstance(context).record("看视频额外奖励", response.getObtainCoin());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {

                               }
                           })
        );
    }



    @Override
    public void submitDelayedVideoTask(boolean isReward) {
        AppTaskRequest request = new AppTaskRequest();
        request.setAppname(AppContextHolder.getAppName());
        request.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
        List<AppTaskRequest.TaskList> list = new ArrayList<>();
        // Differs from submitVideoRewardTask in two ways: a true flag sends 90005 instead of
        // 90004, and the response is delayed. Both methods record under the same label.
        list.add(new AppTaskRequest.TaskList(isReward ? 90005 : 90006, 1));//设置任务量为1
        request.setTaskList(list);
        // delay holds each successful response for one second before it reaches the recording
        // step. The request itself goes out as soon as the chain is subscribed.
        addDisposable(requestAppTask(request)
                .delay(1, TimeUnit.SECONDS)
                .compose(SchedulerTransformer.applySchedulers())
                .compose(RxSchedulers.<AppTaskResponse>io().transformer())
                .subscribe(new Consumer<AppTaskResponse>() {
                               @Override
                               public void accept(AppTaskResponse response) throws Exception {
                                   CoinRecorder.getInstance(context).record("看视频额外奖励", response.getObtainCoin());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {

                               }
                           })
        );

    }

    @Override
    public void submitInstallTasks(int task1, int task2, int task3) {
        AppTaskRequest request = new AppTaskRequest();
        request.setAppname(AppContextHolder.getAppName());
        request.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
        List<AppTaskRequest.TaskList> list = new ArrayList<>();

        // Each count is paired with a fixed id in order: task1 with 90001, task2 with 90002 and
        // task3 with 90003. For example, (2, 0, 1) sends three entries, including the one with
        // amount zero.
        AppTaskRequest.TaskList taskList = new AppTaskRequest.TaskList(90001, task1);
        AppTaskRequest.TaskList taskList1 = new AppTaskRequest.TaskList(90002, task2);
        AppTaskRequest.TaskList taskList2 = new AppTaskRequest.TaskList(90003, task3);
        list.add(taskList);
        list.add(taskList1);
        list.add(taskList2);
        request.setTaskList(list);
        addDisposable(requestAppTask(request)
                .compose(SchedulerTransformer.applySchedulers())
                .compose(RxSchedulers.<AppTaskResponse>io().transformer())
                .subscribe(new Consumer<AppTaskResponse>() {
                    @Override
                    public void accept(AppTaskResponse response) throws Exception {
                        // The view is null-checked because the response can arrive after the
                        // screen is gone. The coin record below runs either way.
                        IAppTaskView view = getView();
                        if (view != null) {
                            view.onAppTaskLoaded(response);
                        }
                        CoinRecorder.getInstance(context).record(CoinRecordFromWhere.FROM_INSTALL_TASK.name, response.getObtainCoin());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }


    /**
     * Returns the API observable without subscribing. Callers apply two compose steps that
     * together unwrap the BaseResponse into the AppTaskResponse their consumers take, as those
     * consumers' types show.
     */
    public final Observable<BaseResponse<AppTaskResponse>> requestAppTask(AppTaskRequest request) {
        return ApiManager.getApi().submitAppTask(request);
    }

}
