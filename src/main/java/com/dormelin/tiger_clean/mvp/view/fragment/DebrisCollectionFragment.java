/*
 * Runs a phone-piece collection screen: a lottery wheel, a progress bar of pieces gathered out of
 * 10, and a task list that grants extra draw chances. The presenter supplies the piece total, the
 * task configs and the wheel prizes. A start tap acts on the wheel's state: it plays an ad for a
 * chance, requests a draw, scrolls to the tasks, or shows a limit message. onLuckResponse stores
 * the draw result in fields, takes one chance and spins the wheel. When the wheel stops,
 * onTransferWinning reads those fields, so a draw response must come before its spin ends. The
 * chance count is kept by the presenter through saveCollectedCount and getCollectedCount.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.zentetec.common.utils.thread.ThreadPool;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.enumlation.CoinRecordFromWhere;
import com.dormelin.tiger_clean.bean.request.FindFragmentRequest;
import com.dormelin.tiger_clean.bean.request.LuckRequest;
import com.dormelin.tiger_clean.bean.response.ConfigResponse;
import com.dormelin.tiger_clean.bean.response.FindFragmentResponse;
import com.dormelin.tiger_clean.bean.response.LuckResponse;
import com.dormelin.tiger_clean.mvp.presenter.DebrisCollectionPresenter;
import com.dormelin.tiger_clean.widget.LotteryView;

import defaultpackage.AdDialogBuilder;
import defaultpackage.AdCallback;
import defaultpackage.AdView;
import defaultpackage.AppContextHolder;
import defaultpackage.AppPrefs;
import defaultpackage.Analytics;
import defaultpackage.BaseAdDialog2;
import defaultpackage.CoinRecorder;
import defaultpackage.ConfigManager;
import defaultpackage.DebrisAdapter;
import defaultpackage.DebrisItem;
import defaultpackage.DebrisView;
import defaultpackage.ImmersionEvent;
import defaultpackage.RecyclerClickHelper;
import defaultpackage.UserManager;
import defaultpackage.VideoAdPresenter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Acts as the debris view for the presenter, the listener for its result dialogs, and an ad view;
 * every reward path ends by changing the presenter's chance count and redrawing the wheel.
 */
public class DebrisCollectionFragment extends BaseMvpFragment implements DebrisView, BaseAdDialog2.AdCallback, AdView {
    @BindView(R.id.qh)
    public LotteryView mLotteryView;
    @BindView(R.id.t6)
    public RecyclerView mRecyclerTimes;
    @BindView(R.id.a5x)
    public TextView mTvProgress;
    @BindView(R.id.st)
    public ProgressBar mProgressBar;
    @BindView(R.id.r9)
    public NestedScrollView mNestedScrollVew;
    @BindView(R.id.kh)
    public ImageView mIvCenterTop;

    public DebrisCollectionPresenter presenter;
    public DebrisAdapter adapter;
    /**
     * The adapter receives this same list instance, so onConfigLoaded fills it in place, and list
     * click positions index straight into it.
     */
    public List<ConfigResponse.DebrisCfgBean.DebrisConfigBean> debrisConfigs = new ArrayList<>();
    public BaseAdDialog2 pieceResultDialog;
    public BaseAdDialog2 debrisResultDialog;
    public BaseAdDialog2 coinResultDialog;
    public BaseAdDialog2 giftDialog;

    /**
     * Video ad shown after a draw of type 10001 or 10004, before the gift dialog can appear.
     */
    public VideoAdPresenter piecesGiftGate;

    /**
     * Video ad behind the privilege card's watch-video choice, which leads to a draw request with
     * flag 1.
     */
    public VideoAdPresenter privilegeVideoGate;

    /**
     * Video ad that refreshLotteryAfterAd shows before granting one extra chance.
     */
    public VideoAdPresenter luckyDrawGate;

    /**
     * Set from the find-fragment response; the rules dialog will not open while it is empty.
     */
    public String endDate;

    /**
     * Pieces collected so far, parsed from the server's string; both onFindFragmentLoaded and type
     * 10000 draws replace it.
     */
    public double totalSize;

    /**
     * Latest draw result, stored by onLuckResponse and read again by onTransferWinning once the
     * wheel stops.
     */
    public LuckResponse luckResponse;

    /**
     * Pieces won by the last type 10000 draw; 0 when the size string is empty.
     */
    public double rewardSize;

    // 标记是否已显示过(onLazyLoad调用时)
    public boolean hasShown;

    public static DebrisCollectionFragment newInstance() {
        return new DebrisCollectionFragment();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.yg)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dl;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        // Every presenter goes into the list supplied by the base class. The three ad gates share
        // their last two arguments and differ only in the numeric id and placement names.
        presenter = new DebrisCollectionPresenter(getActivity());
        presenters.add(presenter);

        piecesGiftGate = new VideoAdPresenter(getActivity(), 134217728L, "piecesGift",
                "piecesGift", "collectPieces", "pieces");
        presenters.add(piecesGiftGate);

        privilegeVideoGate = new VideoAdPresenter(getActivity(), 536870912L, "privilegeVideoad",
                "privilegeVideoad", "collectPieces", "pieces");
        presenters.add(privilegeVideoGate);

        luckyDrawGate = new VideoAdPresenter(getActivity(), 1073741824L, "getLuckyDraw",
                "getLuckyDraw", "collectPieces", "pieces");
        presenters.add(luckyDrawGate);
    }

    @Override
    public void initView(View view) {
        // The adapter wraps debrisConfigs, which is still empty here. It shows items once
        // onConfigLoaded adds to the list and notifies.
        mRecyclerTimes.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DebrisAdapter(debrisConfigs, getActivity());
        mRecyclerTimes.setAdapter(adapter);
        // Offers the daily free chance as soon as the view is built; the method returns at once if
        // it was already claimed today.
        showCoinResultDialog();
        Analytics.track("playShow", "playMode", "pieces", "playEntrance", "taskList");
    }

    @Override
    public void initData() {
        // The find-fragment request carries the user's uuid and the app name; configs and wheel
        // prizes are loaded separately.
        FindFragmentRequest findFragmentRequest = new FindFragmentRequest(UserManager.getInstance().getUserInfo().getUserUuid(), AppContextHolder.getAppName());
        presenter.requestFindFragment(findFragmentRequest);
        presenter.loadDebrisConfig();
        presenter.loadDebrisItems(true);
    }

    @Override
    public void setupListeners(View view) {
        RecyclerClickHelper.attach(mRecyclerTimes)
                .setOnItemClickListener(new RecyclerClickHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position, long id) throws ParseException {
                        // Ignores taps past the end of the list, e.g. position 4 when only 4
                        // configs are loaded.
                        if (position > debrisConfigs.size() - 1) return;
                        ConfigResponse.DebrisCfgBean.DebrisConfigBean config = debrisConfigs.get(position);
                        // The task's status picks the action; each branch logs the button click
                        // with the tag the adapter gives for the item id.
                        switch (config.getStatus()) {
                            case 0:
                                // 获取
                                if (1001 == config.getItem_id()) {
                                    refreshLotteryAfterAd();
                                } else if (1002 == config.getItem_id()) {
                                    // The count is saved before refreshLotteryTime reads it back.
                                    // For example, with 1 chance left and addGameTime 2, the wheel
                                    // shows 3.
                                    presenter.saveCollectedCount(config.getAddGameTime());
                                    AppPrefs.resetDebrisAddTurntableTimesToday();
                                    AppPrefs.incrementEachTurntableTimesForDebris();
                                    mLotteryView.refreshLotteryTime(presenter.getCollectedCount());
                                    presenter.updateTaskStatus(debrisConfigs);
                                    adapter.notifyDataSetChanged();
                                } else if (1003 == config.getItem_id()) {
                                    presenter.saveCollectedCount(config.getAddGameTime());
                                    AppPrefs.incrementAllTurntableTimesForDebris();
                                    mLotteryView.refreshLotteryTime(presenter.getCollectedCount());
                                    presenter.updateTaskStatus(debrisConfigs);
                                    adapter.notifyDataSetChanged();
                                } else if (1004 == config.getItem_id()) {
                                    presenter.saveCollectedCount(config.getAddGameTime());
                                    AppPrefs.markDebrisIdiomTimesAdded();
                                    AppPrefs.incrementAllIdiomTimesForDebris();
                                    mLotteryView.refreshLotteryTime(presenter.getCollectedCount());
                                    presenter.updateTaskStatus(debrisConfigs);
                                    adapter.notifyDataSetChanged();
                                }
                                Analytics.track("MoreChancesButtonClick", "buttonStatus", "get", "exchangeTask", adapter.getItemTag(config.getItem_id()));
                                break;
                            case 1:
                                // 去完成
                                if (1001 != config.getItem_id()) {
                                    if (1002 == config.getItem_id()) {
                                        ((BaseMvpActivity) getActivity()).switchFragment(DebrisCollectionFragment.this, TurntableFragment.newInstance());
                                    } else if (1003 == config.getItem_id()) {
                                        ((BaseMvpActivity) getActivity()).switchFragment(DebrisCollectionFragment.this, TurntableFragment.newInstance());
                                    } else if (1004 == config.getItem_id()) {
                                        IdiomFragment idiomFragment = IdiomFragment.newInstance();
                                        idiomFragment.setEntranceType(3);
                                        ((BaseMvpActivity) getActivity()).switchFragment(DebrisCollectionFragment.this, idiomFragment);
                                    }
                                }
                                // Hides the wheel 300 ms after the switch. The null check covers a
                                // view that is gone by then, and onLazyLoad makes the wheel
                                // visible again on return.
                                ThreadPool.runUITask(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (null != mLotteryView) {
                                            mLotteryView.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }, 300L);
                                Analytics.track("MoreChancesButtonClick", "buttonStatus", "goToPlay", "exchangeTask", adapter.getItemTag(config.getItem_id()));
                                break;
                            // A task done for today only logs the click.
                            case 2:
                                // 明天再来
                                Analytics.track("MoreChancesButtonClick", "buttonStatus", "comeNextDay", "exchangeTask", adapter.getItemTag(config.getItem_id()));
                                break;
                        }
                    }
                });

        mLotteryView.setOnStartClickListener(new LotteryView.OnStartClickListener() {
            @Override
            public void onStartClick() {
                // Wheel state 0 needs an ad to gain a chance, 1 allows a draw, 2 sends the user to
                // the tasks, and 3 means today's limit is reached.
                switch (mLotteryView.getState()) {
                    case 0:
                        refreshLotteryAfterAd();
                        break;
                    case 1:
                        // The privilege rate comes from the debris config; at 100 the card opens
                        // every time.
                        int rate = ConfigManager.getInstance().getDebrisConfig().getPrivilegeRate();
                        if (rate == 100) {
                            openPrivilegeCard();
                        } else {
                            // When rate is below 100, the card is offered with a probability of
                            // rate percent. For example, with rate 30, nextInt(100) returns
                            // 0..29 on 30 of 100 values. Otherwise a draw is made straight away,
                            // with no privilege card. A rate of 0 never opens the card.
                            if (new Random().nextInt(100) >= rate) {
                                LuckRequest luckRequest = new LuckRequest(UserManager.getInstance().getUserInfo().getUserUuid(), AppContextHolder.getAppName(), 0);
                                presenter.requestLuck(luckRequest);
                            } else {
                                openPrivilegeCard();
                            }
                        }
                        break;
                    case 2:
                        // The start flag is reset so the next tap works again. The scroll is
                        // posted so it runs after layout and brings the task list at the bottom
                        // into view.
                        showMessage("做任务获取更多的抽奖机会吧");
                        mLotteryView.setStartFlags(false);
                        mNestedScrollVew.post(new Runnable() {
                            @Override
                            public void run() {
                                mNestedScrollVew.scrollTo(0, mNestedScrollVew.getBottom());
                            }
                        });
                        break;
                    case 3:
                        // 提示
                        showMessage("今天任务次数已满，明日再来");
                        break;
                }
            }
        });

        mLotteryView.setOnTransferWinningListener(new LotteryView.OnTransferWinningListener() {
            @Override
            public void onTransferWinning(int result) {
                // Redraws progress with the totalSize that onLuckResponse set for this draw.
                refreshProgress();
                // Acts on the stored response type; the wheel's result argument is not used.
                switch (luckResponse.getType()) {
                    case 10000:
                        // A piece prize shows the result dialog with the pieces won and the new
                        // total.
                        showDebrisResultDialog(rewardSize, totalSize);
                        break;
                    case 10001:
                    case 10004:
                        // The callback measures time since the ad began. If it runs within 300 ms,
                        // e.g. after 120 ms, the gift dialog shows; otherwise onNoReward runs,
                        // which does nothing.
                        final long startTime = System.currentTimeMillis();
                        AdCallback adTask = new AdCallback(1) {
                            @Override
                            public void run() {
                                long taskTime = System.currentTimeMillis() - startTime;
                                if (taskTime < 300) {
                                    showGiftDialog();
                                } else {
                                    onNoReward();
                                }
                            }
                        };
                        piecesGiftGate.showAd(getActivity(), adTask);
                        break;
                    case 10002:
                        // Coin prizes parse the size as an integer. A value such as "1.5" or an
                        // empty string leaves gold at 0, and the record and dialog still go ahead
                        // with 0.
                        int gold = 0;
                        try {
                            gold = Integer.valueOf(luckResponse.getSize());
                        } catch (NumberFormatException nfe) {
                        }
                        // The coins are added to the local balance and logged as a debris coin
                        // record before the dialog opens.
                        UserManager.getInstance().setCoins(UserManager.getInstance().getCoins() + gold);
                        CoinRecorder.getInstance(getActivity()).addRecord(CoinRecordFromWhere.FROM_DEBRIS.name, gold);
                        showPieceResultDialog(gold, false, 1, false, 0, 0, 1);
                        break;
                }
            }
        });
    }

    /**
     * Offers one free chance a day. The first call builds the dialog with type 128; later calls
     * update it through a builder made with 127. canDismiss handles type 128 by marking the day
     * and adding the chance.
     */
    public final void showCoinResultDialog() {
        if (AppPrefs.hasObtainDebrisFreeToday()) {
            return;
        }
        if (coinResultDialog == null) {
            coinResultDialog = new AdDialogBuilder(getActivity(), 128)
                    .setDisplayType(128)
                    .setContentAndPlacement("coinResultBottom", "debris_free")
                    .setListener(this)
                    .build();
        } else {
            new AdDialogBuilder(getActivity(), 127)
                    .update(coinResultDialog);
        }
        coinResultDialog.show();
    }

    /**
     * The bar gets ten times the piece count, and the label prints the double as is. For example,
     * totalSize 3.5 sets progress 35 and the text ends in *3.5/10; 3 pieces print as 3.0.
     */
    public final void refreshProgress() {
        mProgressBar.setProgress((int) (totalSize * 10));
        mTvProgress.setText(String.format("P40手机碎片*%s/10", totalSize));
    }

    /**
     * 广告后抽奖
     */
    public final void refreshLotteryAfterAd() {
        // After the ad this resets the start flag, adds one chance and counts the watch. It then
        // redraws the wheel count and task statuses; the chance is saved before it is read.
        AdCallback adTask = new AdCallback(1) {
            @Override
            public void run() {
                mLotteryView.setStartFlags(false);
                presenter.saveCollectedCount(1);
                AppPrefs.incrementDebrisWatchTimes();
                mLotteryView.refreshLotteryTime(presenter.getCollectedCount());
                presenter.updateTaskStatus(debrisConfigs);
                adapter.notifyDataSetChanged();
            }
        };
        luckyDrawGate.showAd(getActivity(), adTask);
    }

    /**
     * The card either plays a video and then requests a draw with flag 1, or draws at once with
     * flag 0. Only the video path dismisses the card itself.
     */
    public final void openPrivilegeCard() {
        PrivilegeCardFragment privilegeCardFragment = PrivilegeCardFragment.newInstance();

        privilegeCardFragment.setOnCardClickListener(new PrivilegeCardFragment.OnCardClickListener() {
            @Override
            public void onWatchVideo() {
                privilegeCardFragment.dismissAllowingStateLoss();
                AdCallback adTask = new AdCallback(1) {
                    @Override
                    public void run() {
                        LuckRequest luckRequest = new LuckRequest(UserManager.getInstance().getUserInfo().getUserUuid(), AppContextHolder.getAppName(), 1);
                        presenter.requestLuck(luckRequest);
                    }
                };
                privilegeVideoGate.showAd(getActivity(), adTask);
            }

            @Override
            public void onDrawDirectly() {
                LuckRequest luckRequest = new LuckRequest(UserManager.getInstance().getUserInfo().getUserUuid(), AppContextHolder.getAppName(), 0);
                presenter.requestLuck(luckRequest);
            }
        });
        privilegeCardFragment.show(getFragmentManager(), "PrivilegeCardFragment");
    }

    /**
     * The dialog is built once and only gets new ratios on later calls; both paths then show it.
     */
    public final void showDebrisResultDialog(double rewardRatio, double progressRatio) {
        if (debrisResultDialog == null) {
            debrisResultDialog = new AdDialogBuilder(getActivity(), 127)
                    .setRewardRatio(rewardRatio)
                    .setProgressRatio(progressRatio)
                    .setContentAndPlacement("coinResultBottom", "debris_result")
                    .setListener(this)
                    .build();
        } else {
            new AdDialogBuilder(getActivity(), 127)
                    .setRewardRatio(rewardRatio)
                    .setProgressRatio(progressRatio)
                    .update(debrisResultDialog);
        }
        debrisResultDialog.show();
    }

    /**
     * The first call builds the dialog with this fragment as listener and shows it. Later calls
     * apply the same settings to the existing dialog and show it again.
     */
    public void showPieceResultDialog(int quantity, boolean multiplier, int amount, boolean noMultiplier, int sceneCode, int subCount, int displayType) {
        if (pieceResultDialog == null) {
            pieceResultDialog = new AdDialogBuilder(getActivity(), 130)
                    .setDisplayType(displayType)
                    .setQuantity(quantity)
                    .setMultiplier(multiplier)
                    .setAmount(amount)
                    .setTitleRes(R.string.fw)
                    .setSceneCode(sceneCode)
                    .setSubCount(subCount)
                    .setContentAndPlacement("coinResultBottom", "collectPieces")
                    .setListener(this)
                    .build();
            pieceResultDialog.show();
        } else {
            new AdDialogBuilder(getActivity(), 130)
                    .setDisplayType(displayType)
                    .setQuantity(quantity)
                    .setMultiplier(multiplier)
                    .setAmount(amount)
                    .setTitleRes(R.string.fw)
                    .setSceneCode(sceneCode)
                    .setSubCount(subCount)
                    .setContentAndPlacement("coinResultBottom", "collectPieces")
                    .update(pieceResultDialog)
                    .show();
        }
    }

    @Override
    public void onShowMessage(String msg) {

    }

    @Override
    public void onLotteryPrizesLoaded(List<DebrisItem> debrisItems, boolean refresh) {
        // Prizes are set before the chance count, and surfaceCreated is then called with the
        // view's own holder before the wheel is made visible.
        mLotteryView.setPrizes(debrisItems);
        mLotteryView.setLotteryTime(presenter.getCollectedCount());
        mLotteryView.surfaceCreated(mLotteryView.getHolder());
        mLotteryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFindFragmentLoaded(FindFragmentResponse response) {
        // A null response keeps the old endDate and total but still redraws progress. An empty
        // total counts as 0, and a non-numeric one makes parseDouble throw.
        if (null != response) {
            endDate = response.getEndDate();
            if (TextUtils.isEmpty(response.getTotal_size())) {
                totalSize = 0;
            } else {
                totalSize = Double.parseDouble(response.getTotal_size());
            }
        }
        refreshProgress();
    }

    @Override
    public void onLuckResponse(LuckResponse response) {
        // Maps the response type to a wheel slot. Type 10000 slots by piece size: 1 goes to 1, 0.5
        // to 6, 0.2 to 2 and any other size to 7. 10001 maps to 3, 10002 to 5 and 10004 to 8;
        // 10003 keeps 0, and unknown types go to 7.
        int resultId = 0;
        if (null != response) {
            luckResponse = response;
            switch (luckResponse.getType()) {
                case 10000:
                    String str = luckResponse.getSize();
                    if (TextUtils.isEmpty(response.getTotal_size())) {
                        totalSize = 0;
                    } else {
                        totalSize = Double.parseDouble(response.getTotal_size());
                    }
                    if (TextUtils.isEmpty(str)) {
                        rewardSize = 0;
                    } else {
                        rewardSize = Double.parseDouble(str);
                    }
                    // Exact comparison works for these sizes, since parseDouble("0.5") gives the
                    // same double as the literal 0.5.
                    if (rewardSize == 1) {
                        resultId = 1;
                    } else if (rewardSize == 0.5) {
                        resultId = 6;
                    } else if (rewardSize == 0.2) {
                        resultId = 2;
                    } else {
                        resultId = 7;
                    }
                    break;
                case 10001:
                    resultId = 3;
                    break;
                case 10002:
                    resultId = 5;
                    break;
                case 10003:
                    break;
                case 10004:
                    resultId = 8;
                    break;
                default:
                    resultId = 7;
                    break;
            }
            // Each answered draw uses one chance before the spin. The spin ends in
            // onTransferWinning, while a null response only re-enables the start button.
            presenter.saveCollectedCount(-1);
            mLotteryView.setLotteryTime(presenter.getCollectedCount());
            mLotteryView.setLottery(resultId);
            mLotteryView.startRolling();
        } else {
            mLotteryView.setStartFlags(false);
        }
    }

    @Override
    public void onEvent(ImmersionEvent ev) {
        super.onEvent(ev);
    }

    @Override
    public void onConfigLoaded(ConfigResponse.DebrisCfgBean config) {
        if (config != null) {
            List<ConfigResponse.DebrisCfgBean.DebrisConfigBean> debrisCfgList = config.getCfgList();
            // Each non-empty list is appended to what is already there, so delivering the same
            // list twice lists its items twice.
            if (null != debrisCfgList && debrisCfgList.size() != 0) {
                debrisConfigs.addAll(debrisCfgList);
            }
            // The adapter is notified even when no items were added.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first lazy load only sets the flag. Later loads, such as a return from a task page,
        // show the wheel hidden at the task click and refresh the task statuses.
        if (hasShown && presenter != null && adapter != null) {
            mLotteryView.setVisibility(View.VISIBLE);
            presenter.updateTaskStatus(debrisConfigs);
            adapter.notifyDataSetChanged();
        }
        hasShown = true;
    }

    public void showGiftDialog() {
        // A new dialog is built every time, with no listener set, and replaces the reference; only
        // the latest one is cleaned up in onDestroyView.
        giftDialog = new AdDialogBuilder(getActivity(), 129)
                .setDisplayType(129)
                .setContentAndPlacement("gift", "collectPieces")
                .build();
        giftDialog.show();
    }

    @Override
    public boolean canDismiss(int type) {
        // Closing a type 129 dialog leads to onNoReward. Closing the type 128 free-chance dialog
        // marks today as used, adds one chance and redraws the count. The method always returns
        // false.
        if (129 == type) {
            onNoReward();
        }
        if (type == 128) {
            AppPrefs.markDebrisFreeObtainedToday();
            presenter.saveCollectedCount(1);
            mLotteryView.refreshLotteryTime(presenter.getCollectedCount());
        }
        return false;
    }

    @Override
    public void onAdLoad(String activityId) {

    }

    @Override
    public void onReward(int coin, int type, int sceneCode, boolean noCoin) {
        // A type 127 reward gives one chance through the same steps as refreshLotteryAfterAd's ad
        // callback.
        if (type == 127) {
            mLotteryView.setStartFlags(false);
            presenter.saveCollectedCount(1);
            AppPrefs.incrementDebrisWatchTimes();
            mLotteryView.refreshLotteryTime(presenter.getCollectedCount());
            presenter.updateTaskStatus(debrisConfigs);
            adapter.notifyDataSetChanged();
        }
    }

    public final void onNoReward() {
        // 暂时无奖励
    }

    @OnClick({R.id.a1e, R.id.n2})
    public void onClick(View view) {
        // The n2 button opens the rules dialog, which needs endDate from the server; a1e only
        // shows a hint about trading 10 pieces for a phone.
        switch (view.getId()) {
            case R.id.n2:
                if (TextUtils.isEmpty(endDate)) {
                    showMessage("初始化数据有误，请退出游戏重试");
                    return;
                }
                DebrisRuleDialogFragment debrisRuleDialogFragment = DebrisRuleDialogFragment.newInstance(endDate);
                debrisRuleDialogFragment.show(getFragmentManager(), "DebrisRuleDialogFragment");
                break;
            case R.id.a1e:
                showMessage("集齐10个碎片即可兑换手机");
                break;
        }
    }

    @Override
    public void onShowTip(String tip) {

    }

    @Override
    public void onDestroyView() {
        // The wheel's surface is torn down before super.onDestroyView, and the result and gift
        // dialogs are cleaned up after it.
        if (null != mLotteryView) {
            mLotteryView.surfaceDestroyed(mLotteryView.getHolder());
        }
        super.onDestroyView();
        if (null != pieceResultDialog) {
            pieceResultDialog.cleanup();
        }
        if (null != debrisResultDialog) {
            debrisResultDialog.cleanup();
        }

        if (null != giftDialog) {
            giftDialog.cleanup();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume, each of these dialogs that is still showing has its ad view destroyed.
        if (null != pieceResultDialog && pieceResultDialog.isShowing()) {
            pieceResultDialog.destroyAdView();
        }
        if (null != debrisResultDialog && debrisResultDialog.isShowing()) {
            debrisResultDialog.destroyAdView();
        }
        if (null != giftDialog && giftDialog.isShowing()){
            giftDialog.destroyAdView();
        }
    }
}
