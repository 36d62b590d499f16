/*
 * Presenter for the walking page that syncs step counts and bubble rewards between a
 * StepRepository backend, local preferences and the attached WalkView. Step changes flow through
 * resolveStepCount, which folds in stored bonus and difference values, saves the total, redraws
 * the dashboard and schedules a delayed upload. Bubble lists are fetched with an optional delay,
 * and a clicked bubble is claimed through convertBubbleToCoinAndShow, which picks view callbacks
 * by bubble id. pendingBubbleIds keeps duplicate claims out while a request is in flight, and
 * lastQueryTime throttles step-info queries. Every network subscription goes through the same two
 * transformers and is registered with addDisposable.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.animation.AnimatorSet;
import android.content.Context;
import android.text.TextUtils;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.framework.BaseResponse;
import com.evvemex.base.http.Exception.ApiException;
import com.dormelin.tiger_clean.bean.enumlation.CoinRecordFromWhere;
import com.dormelin.tiger_clean.bean.request.GetBubbleCoinRequest;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.request.StepBubbleRequest;
import com.dormelin.tiger_clean.bean.response.BubbleInfoBean;
import com.dormelin.tiger_clean.bean.response.CoinLayoutParams;
import com.dormelin.tiger_clean.bean.response.GetBubbleResponse;
import com.dormelin.tiger_clean.bean.response.GetStepNum;
import com.dormelin.tiger_clean.bean.response.StepInfoResponse;
import com.dormelin.tiger_clean.mvp.view.fragment.WalkPageFragment;
import com.dormelin.tiger_clean.widget.BubbleView;

import io.reactivex.Observable;
import defaultpackage.AppContextHolder;
import defaultpackage.UserManager;
import defaultpackage.StepContract;
import defaultpackage.AppPrefs;
import defaultpackage.Consumer;
import defaultpackage.WalkView;
import defaultpackage.SchedulerTransformer;
import defaultpackage.StepRepositoryImpl;
import defaultpackage.NetworkUtils;
import io.reactivex.functions.Function;
import io.reactivex.ObservableEmitter;
import defaultpackage.Logger3;
import defaultpackage.Analytics;
import defaultpackage.DateUtils2;
import defaultpackage.RxSchedulers;
import io.reactivex.schedulers.Schedulers;
import defaultpackage.CoinRecorder;
import defaultpackage.StepRepository;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.BubbleEvent;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class WalkPresenter extends BasePresenter<WalkView> implements StepContract {

    /**
     * Latest delayed bubble-list subscription, kept so queryBubble can drop a still-live one
     * before replacing it.
     */
    public Disposable bubbleDisposable;
    public StepRepository stepRepository;
    /**
     * Step number from the last step-info response; stays -1 until setStepNum is called.
     */
    public int stepNum = -1;
    /**
     * Wall-clock millis of the last step-info query; 0 means none yet or the last one failed,
     * which lets the next refreshStepInfo through at once.
     */
    public long lastQueryTime;

    public UserManager sessionManager;
    public Disposable stepDisposable;

    /**
     * Bubble ids whose claim request is in flight; created on first use by addPendingBubbleId, so
     * it may be null.
     */
    public Set<Integer> pendingBubbleIds;
    /**
     * Cancelled by cancelAnimation; nothing in this class assigns it.
     */
    public AnimatorSet animatorSet;

    /**
     * Builds its own StepRepositoryImpl and takes the UserManager singleton, so every call below
     * shares one repository and session.
     */
    public WalkPresenter(Context context) {
        super(context);
        stepRepository = new StepRepositoryImpl();
        sessionManager = UserManager.getInstance();
    }

    // 保存金币
    public void saveStepCount(int step) {
        // Writes the UserManager count, the same value that getStepCount reads and that bubble
        // responses overwrite with currentCoinNum.
        sessionManager.setCount(step);
    }


    // 上传步数气泡
    public void uploadStepBubble(int step) {
        // The request is built before the login and network checks, so it reads the user uuid from
        // UserInfo even when the method then returns early.
        final StepBubbleRequest request = new StepBubbleRequest();
        request.setStepNum(step);
        request.setAppname(AppContextHolder.getAppName());
        request.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
        if (!sessionManager.isLoggedIn()) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            return;
        }
        // A still-live earlier upload is handed to removeDisposable, and the field then holds only
        // the newest one.
        if (stepDisposable != null) {
            if (!stepDisposable.isDisposed()) {
                removeDisposable(stepDisposable);
            }
        }
        // Emits the request once and never completes, waits 20 seconds, then switches to the
        // repository call through flatMap. If several step changes come within the window, only
        // the one whose subscription is kept in stepDisposable is the latest tracked upload.
        stepDisposable = Observable.create(new ObservableOnSubscribe<StepBubbleRequest>() {
            @Override
            public void subscribe(ObservableEmitter<StepBubbleRequest> emitter) throws Exception {
                emitter.onNext(request);
            }
        }).delay(20, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).flatMap(new Function<StepBubbleRequest, Observable<BaseResponse<String>>>() {
            @Override
            public Observable<BaseResponse<String>> apply(StepBubbleRequest request) throws Exception {
                return stepRepository.submitStepBubble(request);
            }
        }).compose(SchedulerTransformer.<String>create()).compose(RxSchedulers.<String>getInstance().transformer()).subscribe(new Consumer<String>() {
            // The success result of the upload is not used.
            @Override
            public void accept(String t) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) throws Exception {
                // Shared error classification: the throwable is cast to ApiException, code "1001"
                // is logged as a JSON parse error, code "1002" while NetworkChangeReceiver reports
                // no network is logged with a local-network reason, and any other code is logged
                // with its display message or "unknown".
                ApiException apiException = ((ApiException) t);
                if ("1001".equals(apiException.getCode())) {
                    Analytics.logEvent("apiAnalysisError", new String[]{"apiName", "uploadStep", "reason", "json_error"});
                } else if ("1002".equals(apiException.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                    Analytics.logEvent("apiException", new String[]{"code", apiException.getCode(), "apiName", "uploadStep", "reason", "本地网络不可用"});
                } else {
                    Analytics.logEvent("apiException", new String[]{"code", apiException.getCode(), "apiName", "uploadStep", "reason", TextUtils.isEmpty(apiException.getDisplayMessage()) ? "unknown" : apiException.getDisplayMessage()});
                }
            }
        });

        addDisposable(stepDisposable);
    }

    // 查询当前步数记录
    public void queryNowStepRecord(GetNewRewardRequest request) {
        // One-shot fetch of the current step record, with no delay and no replacement of earlier
        // calls.
        addDisposable(stepRepository.fetchStepNum(request).compose(SchedulerTransformer.<GetStepNum>create()).compose(RxSchedulers.<GetStepNum>getInstance().transformer()).subscribe(new Consumer<GetStepNum>() {
            @Override
            public void accept(GetStepNum getStepNum) throws Exception {
                // A null body is ignored, so neither the view nor AppPrefs changes.
                if (getStepNum == null) {
                    return;
                }
                // The view is told about the uploaded step number only when it is a
                // WalkPageFragment.
                if (getView() instanceof WalkPageFragment) {
                    getView().onStepSyncResult(getStepNum.getUploadStepNum());
                }
                // Stored whatever the view type is; resolveStepCount later reads this value as the
                // bonus when refreshProcess is set and the call carries no bonus of its own.
                AppPrefs.setAddStepNum(getStepNum.getGiveStepNum());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) throws Exception {
                // Same error classification as the upload, tagged getNowStepRecord.
                ApiException apiException = ((ApiException) t);
                if ("1001".equals(apiException.getCode())) {
                    Analytics.logEvent("apiAnalysisError", new String[]{"apiName", "getNowStepRecord", "reason", "json_error"});
                } else if ("1002".equals(apiException.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                    Analytics.logEvent("apiException", new String[]{"code", apiException.getCode(), "apiName", "getNowStepRecord", "reason", "本地网络不可用"});
                } else {
                    Analytics.logEvent("apiException", new String[]{"code", apiException.getCode(), "apiName", "getNowStepRecord", "reason", TextUtils.isEmpty(apiException.getDisplayMessage()) ? "unknown" : apiException.getDisplayMessage()});
                }
            }
        }));
    }

    @Override
    public int getStepCount() {
        // Reads the shared UserManager count, which bubble responses also overwrite with the
        // current coin number.
        return sessionManager.getCount();
    }

    @Override
    public int getStepNum() {
        // Returns -1 until a step-info response or a caller has set it.
        return stepNum;
    }

    @Override
    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    @Override
    public String getStepKey() {
        // The step key is the token held by the repository; saveStepDate writes that same token.
        return stepRepository.getStepToken();
    }

    @Override
    public void saveStepDate(String date) {
        // Stores the given date string as the repository's step token, which getStepKey returns.
        stepRepository.saveStepToken(date);
    }

    public int resolveStepCount(int stepfrombubble, String from, int challengeAddStep, boolean refreshProcess, int Dif, boolean addStep) {
        // Only the FROMADDSTEPBUBBLE branch sets a per-call bonus; otherwise bonus and difference
        // come from AppPrefs. Example: stepfrombubble 3000, FROMADDSTEPBUBBLE with
        // challengeAddStep 500, refreshProcess and addStep both true, stored AddDifNum 200: Dif
        // becomes 0, giveStepNum 500 gives 3500, then the stored 200 gives 3700, which is saved,
        // drawn and uploaded.
        int giveStepNum = 0;
        // Switching on a String throws NullPointerException if from is null.
        switch (from) {
            // Sensor-driven updates discard the passed difference, so only stored values can be
            // added below.
            case "FROMSENSORCHANGE":
                Dif = 0;
                break;
            case "FROMSERVICER":
                // A non-zero server difference is persisted only when addStep is set; otherwise it
                // is zeroed for this call.
                if (Dif != 0 && addStep) {
                    AppPrefs.setAddDif(true);
                    AppPrefs.setAddDifNum(Dif);
                } else {
                    Dif = 0;
                }
                break;
            case "FROMADDSTEPBUBBLE":
                // A non-zero challenge bonus is persisted both as a flag and as a number, and it
                // is also used directly for this call.
                if (challengeAddStep != 0) {
                    AppPrefs.setAddStep(true);
                    AppPrefs.setAddStepNum(challengeAddStep);
                    giveStepNum = challengeAddStep;
                }
                Dif = 0;
                break;
            default:
                Dif = 0;
                break;
        }
        // With refreshProcess, the bonus of this call wins; if there is none, the last stored
        // AddStepNum is added. It may have been written here or by queryNowStepRecord.
        if (refreshProcess) {
            if (giveStepNum != 0) {
                stepfrombubble += giveStepNum;
            } else {
                stepfrombubble += AppPrefs.getAddStepNum();
            }
        }
        // With addStep, the difference of this call wins; if it is zero, the stored AddDifNum is
        // added instead.
        if (addStep) {
            if (Dif != 0) {
                stepfrombubble += Dif;
            } else {

                stepfrombubble += AppPrefs.getAddDifNum();
            }
        }
        // Persists the total, redraws the arc and then starts the 20-second delayed upload, in
        // that order, so the view shows the new total before the server gets it.
        sessionManager.setStepCount(stepfrombubble);
        getView().updateDashboardArc(stepfrombubble);
        uploadStepBubble(stepfrombubble);
        return stepfrombubble;
    }

    // 查询气泡数据
    public void queryBubble(StepBubbleRequest request, boolean isLoading) {
        // Copied into a final local so the anonymous emitter can capture it.
        final StepBubbleRequest request1 = request;
        if (!sessionManager.isLoggedIn()) {
            return;
        }
        // As in uploadStepBubble, a live earlier bubble query is handed to removeDisposable and
        // the field then holds only the newest one.
        if (bubbleDisposable != null) {
            if (!bubbleDisposable.isDisposed()) {
                removeDisposable(bubbleDisposable);
            }
        }
        // Waits 10 seconds when isLoading is true and none otherwise, then fetches the bubble list
        // on the io scheduler.
        bubbleDisposable = Observable.create(new ObservableOnSubscribe<StepBubbleRequest>() {
            @Override
            public void subscribe(ObservableEmitter<StepBubbleRequest> emitter) throws Exception {
                emitter.onNext(request1);
            }
        }).delay(isLoading ? 10 : 0, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).flatMap(new Function<StepBubbleRequest, Observable<BaseResponse<GetBubbleResponse>>>() {
            @Override
            public Observable<BaseResponse<GetBubbleResponse>> apply(StepBubbleRequest request) throws Exception {
                return stepRepository.fetchBubble(request);
            }
        }).compose(SchedulerTransformer.<GetBubbleResponse>create()).compose(RxSchedulers.<GetBubbleResponse>getInstance().transformer()).subscribe(new Consumer<GetBubbleResponse>() {
            @Override
            public void accept(GetBubbleResponse response) throws Exception {
                // A null response leaves both the list and the coin count unchanged.
                if (response != null) {
                    final List<BubbleInfoBean> infoBeanList = response.getBubbleInfos();
                    if (getView() instanceof WalkPageFragment) {
                        // The list is pushed only to a WalkPageFragment view, with the refresh
                        // flag set to true.
                        getView().onBubbleListRefreshed(infoBeanList, true);
                    }
                    int coinNum = response.getCurrentCoinNum();
                    // A coin number of 0 is treated as absent, so the stored count is not reset to
                    // zero.
                    if (0 != coinNum) {
                        sessionManager.setCount(coinNum);
                        getView().refreshSignCount(false);
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) throws Exception {
                // Same error classification, tagged getBubble.
                ApiException apiException = ((ApiException) t);
                if ("1001".equals(apiException.getCode())) {
                    Analytics.logEvent("apiAnalysisError", new String[]{"apiName", "getBubble", "reason", "json_error"});
                } else if ("1002".equals(apiException.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                    Analytics.logEvent("apiException", new String[]{"code", apiException.getCode(), "apiName", "getBubble", "reason", "本地网络不可用"});
                } else {
                    Analytics.logEvent("apiException", new String[]{"code", apiException.getCode(), "apiName", "getBubble", "reason", TextUtils.isEmpty(apiException.getDisplayMessage()) ? "unknown" : apiException.getDisplayMessage()});
                }
            }
        });

        addDisposable(bubbleDisposable);
    }

    //气泡领取服务器操作
    public void convertBubbleToCoin(final GetBubbleCoinRequest request, int realPosition, final BubbleInfoBean bubbleBean) {
        // Plain claim entry point; passing false means bubble 6 only opens its dialog and is not
        // sent to the server.
        convertBubbleToCoinAndShow(request, realPosition, bubbleBean, false);
    }

    public void convertBubbleToCoinAndShow(final GetBubbleCoinRequest request, final int position, final BubbleInfoBean bubbleBean, boolean needShow7GetCoinDialog) {
        // A null request or a bubble id of 0 or below is dropped silently, with no view callback.
        if (request == null) {
            return;
        }
        if (request.getBubbleId() <= 0) {
            return;
        }
        //气泡6在未要求领取时只弹窗，不调用接口
        if (!needShow7GetCoinDialog && (request.getBubbleId() == 6)) {
            // Bubble 6 without the claim flag returns right after the dialog, before the id is
            // marked pending, so no request is made.
            getView().showBubbleDialog(bubbleBean.getBubbleCoin(), bubbleBean);
            return;
        }
        // The first claim of bubble 2 while the turntable guide flag is set finishes loading,
        // clears the guide and plays the money motion once; the claim itself still goes on.
        if (request.getBubbleId() == 2 && AppPrefs.isTurntableGuideFirstShow()) {
            getView().onLoadFinish();
            AppPrefs.clearShowNewGuide1();
            getView().showNewMoneyMotion();
        }
        // A second click on a bubble whose claim is still in flight is ignored until the response
        // or error removes its id.
        if (pendingBubbleIds != null && pendingBubbleIds.contains(request.getBubbleId())) {
            return;
        }
        addPendingBubbleId(request.getBubbleId());
        // The id is added to the pending set before subscribing, so it is already present when a
        // fast response tries to remove it.
        addDisposable(stepRepository.getBubbleCoin(request).compose(SchedulerTransformer.create()).compose(RxSchedulers.<GetBubbleResponse>getInstance().transformer())
                .subscribe(new Consumer<GetBubbleResponse>() {
                    @Override
                    public void accept(GetBubbleResponse response) throws Exception {
                        // With no body, the id of the request is released so the bubble can be
                        // claimed again.
                        if (response == null) {
                            removePendingBubbleId(request.getBubbleId());
                            return;
                        }
                        // On success the id released is the one the server reports as current, not
                        // the one taken from the request.
                        removePendingBubbleId(response.getCurrentBubbleId());
                        final List<BubbleInfoBean> infoBeanList = response.getBubbleInfos();
                        // The obtained coins are recorded as a bubble reward before any view work,
                        // so the record is kept even when the view is not a WalkPageFragment.
                        CoinRecorder.getInstance(context).record(CoinRecordFromWhere.FROM_BUBBLE.name, response.getObtainCoin());

                        // When no bubble is left undrawn, refresh is disabled and the time is
                        // stamped. BubbleEvent(true) is posted only on the first such claim of
                        // each calendar day: the stored yyyy-MM-dd date is compared with today and
                        // updated when it differs or is missing.
                        if (!checkUndrawnBubbles(infoBeanList)) {
                            AppPrefs.setCanRefresh(false);
                            AppPrefs.setBubbleBtTime(System.currentTimeMillis());
                            if (AppPrefs.getClickRoundBubbleFirstInSameDay() == null) {
                                AppPrefs.setClickRoundBubbleFirstInSameDay(DateUtils2.format("yyyy-MM-dd"));
                                EventBus.getDefault().post(new BubbleEvent(true));

                            } else if (!AppPrefs.getClickRoundBubbleFirstInSameDay().equals(DateUtils2.format("yyyy-MM-dd"))) {
                                AppPrefs.setClickRoundBubbleFirstInSameDay(DateUtils2.format("yyyy-MM-dd"));
                                EventBus.getDefault().post(new BubbleEvent(true));
                            }

                        } else {
                            // At least one undrawn bubble, or a null list, turns refresh back on.
                            AppPrefs.setCanRefresh(true);
                        }

                        int coinNum = response.getCurrentCoinNum();
                        // Everything from here on runs only for a WalkPageFragment view.
                        if (getView() instanceof WalkPageFragment) {
                            getView().onBubbleListChanged(infoBeanList);
                            if (0 != coinNum) {
                                sessionManager.setCount(coinNum);
                                getView().onCurrentCoinChanged(coinNum);
                            }

                            if (infoBeanList == null || infoBeanList.isEmpty()) {
                                return;
                            }
                            BubbleInfoBean currentBean = null;
                            // With several beans sharing the current id, the last one in the list
                            // wins.
                            for (BubbleInfoBean bean : infoBeanList) {
                                if (bean.getBubbleId() == response.getCurrentBubbleId()) {
                                    currentBean = bean;
                                }
                            }
                            if (currentBean == null) {
                                return;
                            }
                            // coinLayoutParam is dereferenced in every branch below without a null
                            // check.
                            CoinLayoutParams coinLayoutParam = response.getCoinLayoutParam();
                            boolean showIncentiveVideo;
                            // A bubble with an ad shows the exchange dialog and turns off the
                            // incentive-video flag passed to the grant callbacks; without an ad
                            // the flag is true.
                            if (currentBean.isDisplayAd()) {
                                getView().showStepExchangeDialog(currentBean.getBubbleCoin(), coinLayoutParam.getActiveCoin(), coinLayoutParam.getActiveCoinPage());
                                showIncentiveVideo = false;
                            } else {
                                showIncentiveVideo = true;
                            }
                            // The first chain picks the grant callback. Id 4 goes to
                            // onStepExchangeGranted, any id outside 4 to 9 goes to
                            // onStepBubbleGranted, and id 5 opens the time box dialog. Ids 6 to 9
                            // get no callback here.
                            if (response.getCurrentBubbleId() == 4) {
                                getView().onStepExchangeGranted(showIncentiveVideo, coinLayoutParam.isDisplayIncentiveVideo(), coinLayoutParam.getMultiple(), currentBean.getBubbleCoin(), coinLayoutParam.getActiveCoin(), coinLayoutParam.getActiveCoinPage());

                                Analytics.logEvent("bubbleClick", new String[]{"bubbleTypes", "stepExchangeBubble", "rewardAmount", String.valueOf(response.getObtainCoin()), "bubbleCoins", String.valueOf(response.getObtainCoin())});
                                Logger3.d("xxxx", "bubbleShow7----" + response.getObtainCoin());

                                Analytics.logEvent("stepExchangeBubbleClick");
                            } else if (response.getCurrentBubbleId() != 7
                                    && response.getCurrentBubbleId() != 8
                                    && response.getCurrentBubbleId() != 9
                                    && response.getCurrentBubbleId() != 6
                                    && response.getCurrentBubbleId() != 5) {
                                getView().onStepBubbleGranted(showIncentiveVideo, coinLayoutParam.isDisplayIncentiveVideo(), coinLayoutParam.getMultiple(), currentBean.getBubbleCoin(), 0, coinLayoutParam.getActiveCoin(), coinLayoutParam.getActiveCoinPage(), position);

                                Analytics.logEvent("bubbleClick", new String[]{"bubbleTypes", "stepBubble", "rewardAmount", String.valueOf(response.getObtainCoin()), "bubbleCoins", String.valueOf(response.getObtainCoin())});

                            } else if (response.getCurrentBubbleId() == 5) {//时光宝盒气泡
                                Logger3.d("test", "fragment7------> ok");
                                int currentSignCount = AppPrefs.getSignCount();
                                CoinLayoutParams coinLayoutParam1 = response.getCoinLayoutParam();
                                getView().showTimeBoxDialog(currentSignCount, response.getObtainCoin(), coinLayoutParam1.isDisplayIncentiveVideo(),
                                        coinLayoutParam1.getMultiple(), coinLayoutParam1.getActiveCoin(), coinLayoutParam1.getActiveCoinPage());
                                // The timer starts from the remaining time when it is positive and
                                // falls back to the full period when it is 0 or negative, e.g.
                                // remaining 0 with period 3600 ticks from 3600.
                                long cd = currentBean.getRemainingTime();
                                long timerInterval = currentBean.getPreiod();
                                if (cd <= 0) {
                                    getView().onTimerTick(timerInterval);
                                } else {
                                    getView().onTimerTick(cd);
                                }

                            }

                            // The second chain sets the list position and follows up. Ids 7, 8 and
                            // 9 open the turntable, quiz and scrap card, id 6 shows the video
                            // dialog, and ids 1 and 2 only reload the list. Other ids, such as 3
                            // or 4, match the branch at 437 but not its inner check, so nothing
                            // happens.
                            if (response.getCurrentBubbleId() == 7) {
                                // The position comes from the clicked bubbleBean. Position 2
                                // clears BUBBLE_FLAG_A and sets BUBBLE_SPEED_B to -1, position 3
                                // clears BUBBLE_FLAG_B and sets BUBBLE_SPEED_A to -1, and any
                                // other position leaves these static fields as they were.
                                int realPosition = bubbleBean.getPosition();
                                if (realPosition == 2) {
                                    BubbleView.BUBBLE_FLAG_A = false;
                                    BubbleView.BUBBLE_SPEED_B = -1;
                                } else if (realPosition == 3) {
                                    BubbleView.BUBBLE_FLAG_B = false;
                                    BubbleView.BUBBLE_SPEED_A = -1;
                                }

                                getView().openTurntable();
                                getView().onBubbleListLoaded(infoBeanList, true, realPosition);

                                Analytics.logEvent("bubbleClick", new String[]{"bubbleTypes", "wheelBubble", "rewardAmount", String.valueOf(response.getObtainCoin()), "bubbleCoins", String.valueOf(response.getObtainCoin())});
                            } else if (response.getCurrentBubbleId() == 8) {
                                // Same position handling as the turntable branch, followed by the
                                // quiz trigger.
                                int realPosition = bubbleBean.getPosition();
                                if (realPosition == 2) {
                                    BubbleView.BUBBLE_FLAG_A = false;
                                    BubbleView.BUBBLE_SPEED_B = -1;
                                } else if (realPosition == 3) {
                                    BubbleView.BUBBLE_FLAG_B = false;
                                    BubbleView.BUBBLE_SPEED_A = -1;
                                }


                                getView().triggerQuizPlay();
                                getView().onBubbleListLoaded(infoBeanList, true, realPosition);

                                Analytics.logEvent("bubbleClick", new String[]{"bubbleTypes", "quizBubble", "rewardAmount", String.valueOf(response.getObtainCoin()), "bubbleCoins", String.valueOf(response.getObtainCoin())});

                            } else if (response.getCurrentBubbleId() == 9) {
                                // Same position handling, followed by the scrap-card list.
                                int realPosition = bubbleBean.getPosition();
                                if (realPosition == 2) {
                                    BubbleView.BUBBLE_FLAG_A = false;
                                    BubbleView.BUBBLE_SPEED_B = -1;
                                } else if (realPosition == 3) {
                                    BubbleView.BUBBLE_FLAG_B = false;
                                    BubbleView.BUBBLE_SPEED_A = -1;
                                }
                                getView().openScrapCardList();
                                getView().onBubbleListLoaded(infoBeanList, true, realPosition);

                                Analytics.logEvent("bubbleClick", new String[]{"bubbleTypes", "cardBubble", "rewardAmount", String.valueOf(response.getObtainCoin()), "bubbleCoins", String.valueOf(response.getObtainCoin())});
                            } else if (response.getCurrentBubbleId() != 1 && response.getCurrentBubbleId() != 2) {
                                // Inside this branch only id 6 acts; its video dialog uses the
                                // coin value of the clicked bean rather than that of the response.
                                if (response.getCurrentBubbleId() == 6) {
                                    int realPosition = bubbleBean.getPosition();
                                    if (realPosition == 2) {
                                        BubbleView.BUBBLE_FLAG_A = false;
                                        BubbleView.BUBBLE_SPEED_B = -1;
                                    } else if (realPosition == 3) {
                                        BubbleView.BUBBLE_FLAG_B = false;
                                        BubbleView.BUBBLE_SPEED_A = -1;
                                    }


                                    getView().showStepBubbleVideoDialog(bubbleBean.getBubbleCoin());

                                    getView().onBubbleListLoaded(infoBeanList, true, realPosition);

                                    Analytics.logEvent("bubbleClick", new String[]{"bubbleTypes", "videoBubblecoins",
                                            "rewardAmount", String.valueOf(response.getObtainCoin()), "bubbleCoins", String.valueOf(response.getObtainCoin())});
                                }
                            } else {
                                // Reached only for ids 1 and 2, which already got
                                // onStepBubbleGranted in the first chain; here they only reload
                                // the list at the clicked position.
                                int realPosition = bubbleBean.getPosition();
                                if (realPosition == 2) {
                                    BubbleView.BUBBLE_FLAG_A = false;
                                    BubbleView.BUBBLE_SPEED_B = -1;
                                } else if (realPosition == 3) {
                                    BubbleView.BUBBLE_FLAG_B = false;
                                    BubbleView.BUBBLE_SPEED_A = -1;
                                }

                                getView().onBubbleListLoaded(infoBeanList, true, realPosition);

                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // A failed claim releases the requested id and tells the view before the
                        // error is classified and logged under bubbleToCoin.
                        removePendingBubbleId(request.getBubbleId());
                        getView().onBubbleRequestFailed();
                        ApiException apiException = ((ApiException) t);
                        if ("1001".equals(apiException.getCode())) {
                            Analytics.logEvent("apiAnalysisError", new String[]{"apiName", "bubbleToCoin", "reason", "json_error"});
                        } else if ("1002".equals(apiException.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                            Analytics.logEvent("apiException", new String[]{"code", apiException.getCode(), "apiName", "bubbleToCoin", "reason", "本地网络不可用"});
                        } else {
                            Analytics.logEvent("apiException", new String[]{"code", apiException.getCode(), "apiName", "bubbleToCoin", "reason", TextUtils.isEmpty(apiException.getDisplayMessage()) ? "unknown" : apiException.getDisplayMessage()});
                        }
                    }
                })
        );
        // Runs at once after subscribing, not after the response, so the first-click event is
        // logged once even if the claim later fails.
        if (AppPrefs.isNewBubbleClick()) {
            AppPrefs.clearNewBubbleClick();
            Analytics.logEvent("newBubbleClick", new String[]{"ifFirst", "Firstin"});
        }
    }

    public final void removePendingBubbleId(int id) {
        // Does nothing before any id was added, since the set is created lazily.
        if (null == pendingBubbleIds) {
            return;
        }
        // The int is boxed, so this calls Set.remove(Object) and removes the matching Integer.
        pendingBubbleIds.remove(id);
    }

    public final boolean checkUndrawnBubbles(List<BubbleInfoBean> infoBeanList) {
        // A null list counts as having undrawn bubbles, so the caller keeps refresh on. An empty
        // list returns false, and otherwise the result is true if any bean has isDraw false, e.g.
        // [drawn, not drawn] gives true.
        if (infoBeanList == null) {
            return true;
        } else {
            boolean canRefresh = false;
            for (BubbleInfoBean infoBean : infoBeanList) {
                if (!infoBean.isDraw()) {
                    canRefresh = true;
                }
            }
            return canRefresh;
        }
    }

    public final void addPendingBubbleId(int id) {
        // Created on first add; removePendingBubbleId therefore has to handle a null set.
        if (null == pendingBubbleIds) {
            pendingBubbleIds = new HashSet<Integer>();
        }
        pendingBubbleIds.add(id);
    }

    public void refreshStepInfo() {
        // As in uploadStepBubble, the request is built before the login check.
        final GetNewRewardRequest request = new GetNewRewardRequest();
        request.setAppname(AppContextHolder.getAppName());
        request.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
        //未登录不走查询接口
        if (!sessionManager.isLoggedIn()) {
            return;
        }
        //两次查询接口时间间隔未超过5minute
        if (lastQueryTime > 0L && System.currentTimeMillis() - lastQueryTime < 300000L) {
            return;
        }
        // Stamped before the request, so further calls inside the window are blocked while this
        // one is still in flight.
        lastQueryTime = System.currentTimeMillis();
        addDisposable(stepRepository.fetchStepInfo(request).compose(SchedulerTransformer.<StepInfoResponse>create()).compose(RxSchedulers.<StepInfoResponse>getInstance().transformer())
                .subscribe(new Consumer<StepInfoResponse>() {
                    @Override
                    public void accept(StepInfoResponse response) throws Exception {
                        if (request == null) {
                            return;
                        }
                        int lastStepNum = response.getLastStepNum();
                        boolean isFinishTarget = response.isFinishedTargetStepTask();
                        onBubbleStateChanged(isFinishTarget);
                        // The server's last step number becomes the value returned by getStepNum.
                        setStepNum(response.getLastStepNum());
                        AppPrefs.setFinishStepTarget(isFinishTarget);
                        // The completion flag is saved for every view type, but only a
                        // WalkPageFragment is told to refresh.
                        if (getView() instanceof WalkPageFragment) {
                            getView().onStepRefreshed();
                        }

                        // Stamped again on success, so the five-minute window counts from the
                        // response rather than from the request.
                        lastQueryTime = System.currentTimeMillis();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // A failure clears the stamp, so the next refreshStepInfo call queries at
                        // once instead of waiting out the window.
                        lastQueryTime = 0;
                        ApiException apiException = ((ApiException) t);
                        if ("1001".equals(apiException.getCode())) {
                            Analytics.logEvent("apiAnalysisError", new String[]{"apiName", "queryStepInfo", "reason", "json_error"});
                        } else if ("1002".equals(apiException.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                            Analytics.logEvent("apiException", new String[]{"code", apiException.getCode(), "apiName", "queryStepInfo", "reason", "本地网络不可用"});
                        } else {
                            Analytics.logEvent("apiException", new String[]{"code", apiException.getCode(), "apiName", "queryStepInfo", "reason", TextUtils.isEmpty(apiException.getDisplayMessage()) ? "unknown" : apiException.getDisplayMessage()});
                        }
                    }
                }));

    }

    /**
     * Called by refreshStepInfo with the target-completion flag; its body is empty in this class.
     */
    @Override
    public void onBubbleStateChanged(boolean hasCompleteSteps) {

    }


    @Override
    public void cancelAnimation() {
        // Has no effect while animatorSet is null.
        if (null != animatorSet) {
            animatorSet.cancel();
        }
    }
}
