/*
 * Supplies the fragment-collection screen. Reading the fragment config and the prize list runs on
 * RxSchedulers' subscribe scheduler, and results return to its observe scheduler before reaching
 * the view. Server calls for a luck draw and for finding a fragment go through DebrisDataStore
 * with the usual compose steps. updateTaskStatus runs while the config loads: it stamps each task
 * item with a status and progress taken from today's counters in AppPrefs. It also writes a
 * maximum count and an all-completed flag back into DebrisDataStore. getCollectedCount and
 * saveCollectedCount pass straight through to that store.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.dormelin.tiger_clean.bean.request.FindFragmentRequest;
import com.dormelin.tiger_clean.bean.request.LuckRequest;
import com.dormelin.tiger_clean.bean.response.ConfigResponse;
import com.dormelin.tiger_clean.bean.response.FindFragmentResponse;
import com.dormelin.tiger_clean.bean.response.LuckResponse;

import io.reactivex.Observable;
import defaultpackage.DebrisView;
import defaultpackage.AppPrefs;
import defaultpackage.Consumer;
import defaultpackage.ConfigManager;
import defaultpackage.SchedulerTransformer;
import io.reactivex.functions.Function;
import defaultpackage.EventLogger;
import defaultpackage.RxSchedulers;
import defaultpackage.DebrisDataStore;
import defaultpackage.DebrisCollectionContract;
import defaultpackage.DebrisItem;

import java.util.List;

/**
 * 碎片 Presenter
 */
public class DebrisCollectionPresenter extends BasePresenter<DebrisView> implements DebrisCollectionContract {

    /**
     * Both come from getInstance, so state written through dataStore is visible to any other code
     * that uses the same instance.
     */
    public final DebrisDataStore dataStore;
    public final ConfigManager configManager;


    public DebrisCollectionPresenter(Context context) {
        super(context);
        dataStore = DebrisDataStore.getInstance(context);
        configManager = ConfigManager.getInstance();
    }


    @Override
    public void loadDebrisConfig() {
        // just("") only starts the chain. The first observeOn moves the map, with its config read
        // and status update, onto the subscribe scheduler, and the second brings the result back
        // to the observe scheduler for the view.
        addDisposable(Observable.just("")
                .observeOn(RxSchedulers.io().subscribeScheduler())
                .map(new Function<String, ConfigResponse.DebrisCfgBean>() {
                    @Override
                    public ConfigResponse.DebrisCfgBean apply(String s) throws Exception {
                        ConfigResponse.DebrisCfgBean debrisConfig = configManager.getDebrisConfig();
                        List<ConfigResponse.DebrisCfgBean.DebrisConfigBean> cfgList = debrisConfig.getCfgList();
                        // Statuses are set on the config's own item objects, so the bean handed to
                        // the view already carries them.
                        updateTaskStatus(cfgList);//更新碎片的状态
                        return debrisConfig;
                    }

                })
                .observeOn(RxSchedulers.io().observeScheduler())
                .subscribe(new Consumer<ConfigResponse.DebrisCfgBean>() {
                    @Override
                    public void accept(ConfigResponse.DebrisCfgBean debrisCfgBean) throws Exception {
                        getView().onConfigLoaded(debrisCfgBean);
                    }

                }));
    }


    @Override
    public void loadDebrisItems(boolean scrollToTop) {
        // Uses the same scheduler hand-off as loadDebrisConfig. scrollToTop is passed through
        // unchanged for the view to use with the list.
        addDisposable(Observable.just("")
                .observeOn(RxSchedulers.io().subscribeScheduler())
                .map(new Function<String, List<DebrisItem>>() {
                    @Override
                    public List<DebrisItem> apply(String s) throws Exception {
                        return dataStore.getPrizes();//获取碎片列表
                    }
                })
                .observeOn(RxSchedulers.io().observeScheduler())
                .subscribe(new Consumer<List<DebrisItem>>() {
                    @Override
                    public void accept(List<DebrisItem> debrisItems) throws Exception {
                        getView().onLotteryPrizesLoaded(debrisItems, scrollToTop);
                    }

                }));
    }

    @Override
    public int getCollectedCount() {
        return dataStore.refreshCount();//已经收集的碎片数量
    }

    @Override
    public void saveCollectedCount(int count) {
        dataStore.setCollectedCount(count);//保存新的收集数量
    }

    /**
     * 更新每个任务的状态
     */
    @Override
    public void updateTaskStatus(List<ConfigResponse.DebrisCfgBean.DebrisConfigBean> cfgList) {
        // A null list returns before the all-completed flag is written, so the stored flag keeps
        // its previous value. An empty list stores true.
        if (cfgList == null) {
            return;
        }
        // Starts true and turns false once any recognised item gets a status other than 2. Items
        // with other ids leave it untouched.
        boolean isCompleted = true;
        for (ConfigResponse.DebrisCfgBean.DebrisConfigBean item : cfgList) {
            // Item 1001 gets no progress value. Its status is 2 once today's watch count reaches
            // maxCont, otherwise 0. Its maxCont is also saved as the store's maximum, and with
            // several 1001 items the last one wins.
            if (1001 == item.getItem_id()) {//看视频能够获得碎片
                dataStore.setMaxCount(item.getMaxCont());
                int watchTimes = AppPrefs.getDebrisWatchTimesToday();
                if (watchTimes >= item.getMaxCont()) {
                    item.setStatus(2);
                } else {
                    isCompleted = false;
                    item.setStatus(0);
                }
            } else if (1002 == item.getItem_id()) {//单局转盘加次能够获得碎片
                int watchTimes = AppPrefs.getDebrisAddTurntableTimesToday();
                // Progress is capped at playCount; for example, 5 watches against a playCount of 3
                // shows 3.
                item.setCurrentProgress(Math.min(watchTimes, item.getPlayCount()));
                int allTimes = AppPrefs.getEachTurntableTimesForDebrisToday();//碎片的效果：单局转盘加次总次数(每日)
                // With playCount 3 and maxCont 5: allTimes 5 gives status 2 with progress
                // max(watchTimes, 3), so the item shows full. allTimes 2 with watchTimes 1 gives
                // status 1 and progress 1. allTimes 2 with watchTimes 3 gives status 0.
                if (allTimes >= item.getMaxCont()) {
                    item.setCurrentProgress(Math.max(watchTimes, item.getPlayCount()));
                    item.setStatus(2);
                } else if (watchTimes < item.getPlayCount()) {
                    isCompleted = false;
                    item.setStatus(1);
                } else {
                    isCompleted = false;
                    item.setStatus(0);
                }
            } else if (1003 == item.getItem_id()) {//转盘次数能够获得碎片
                // Same rule as 1002, fed by the turntable counters, except that reaching maxCont
                // keeps the min-capped progress instead of raising it.
                int turntableTimes = AppPrefs.getDebrisTurntableTimesToday();
                item.setCurrentProgress(Math.min(turntableTimes, item.getPlayCount()));
                int allTimes = AppPrefs.getAllTurntableTimesForDebrisToday();
                if (allTimes >= item.getMaxCont()) {
                    item.setStatus(2);
                } else if (turntableTimes < item.getPlayCount()) {
                    isCompleted = false;
                    item.setStatus(1);
                } else {
                    isCompleted = false;
                    item.setStatus(0);
                }
            } else if (1004 == item.getItem_id()) {//单局答题加次能够获得碎片
                // Same rule again, fed by today's idiom counters, and it also keeps the min-capped
                // progress at the cap.
                int addTimes = AppPrefs.getDebrisAddIdiomTimesToday();
                item.setCurrentProgress(Math.min(addTimes, item.getPlayCount()));
                int allTimes = AppPrefs.getAllIdiomTimesForDebrisToday();
                if (allTimes >= item.getMaxCont()) {
                    item.setStatus(2);
                } else if (addTimes < item.getPlayCount()) {
                    isCompleted = false;
                    item.setStatus(1);
                } else {
                    isCompleted = false;
                    item.setStatus(0);
                }
            }
        }
        // Written once after the loop, so the flag reflects the whole list.
        dataStore.setAllDebrisCompleted(isCompleted);//保存是否所有任务都已完成
    }


    @Override
    public void requestLuck(LuckRequest request) {
        // Success passes the response to the view. An ApiException is only logged: as
        // apiAnalysisError for code "1001", as apiException with a local-network reason for "1002"
        // while no network is reported, and otherwise with its display message or "unknown". Other
        // errors produce nothing.
        addDisposable(dataStore.luckDraw(request)
                .compose(SchedulerTransformer.applySchedulers())
                .compose(RxSchedulers.<LuckResponse>io().transformer())
                .subscribe(new Consumer<LuckResponse>() {
                    @Override
                    public void accept(LuckResponse response) throws Exception {
                        getView().onLuckResponse(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            if ("1001".equals(e.getCode())) {
                                EventLogger.logEvent("apiAnalysisError", new String[]{"apiName", "sendCode", "reason", "json_error"});
                            } else if ("1002".equals(e.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                EventLogger.logEvent("apiException", new String[]{"code", e.getCode(), "apiName", "sendCode", "reason", "本地网络不可用"});
                            } else {
                                EventLogger.logEvent("apiException", new String[]{"code", e.getCode(), "apiName", "sendCode", "reason", TextUtils.isEmpty(e.getDisplayMessage()) ? "unknown" : e.getDisplayMessage()});
                            }
                        }
                    }
                }));
    }


    @Override
    public void requestFindFragment(FindFragmentRequest request) {
        // Uses the same success and error handling as requestLuck, with identical event fields.
        addDisposable(dataStore.findFragment(request)
                .compose(SchedulerTransformer.applySchedulers())
                .compose(RxSchedulers.<FindFragmentResponse>io().transformer())
                .subscribe(new Consumer<FindFragmentResponse>() {
                    @Override
                    public void accept(FindFragmentResponse response) throws Exception {
                        getView().onFindFragmentLoaded(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException) throwable;
                            if ("1001".equals(e.getCode())) {
                                EventLogger.logEvent("apiAnalysisError", new String[]{"apiName", "sendCode", "reason", "json_error"});
                            } else if ("1002".equals(e.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                EventLogger.logEvent("apiException", new String[]{"code", e.getCode(), "apiName", "sendCode", "reason", "本地网络不可用"});
                            } else {
                                EventLogger.logEvent("apiException", new String[]{"code", e.getCode(), "apiName", "sendCode", "reason", TextUtils.isEmpty(e.getDisplayMessage()) ? "unknown" : e.getDisplayMessage()});
                            }
                        }
                    }
                }));
    }


}
