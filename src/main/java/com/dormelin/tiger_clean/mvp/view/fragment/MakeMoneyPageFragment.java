/*
 * Runs an earn-coins page with a seven-column daily check-in grid, a task list, the user's coin
 * balance with its money value, reward dialogs and coin animations. Overridden view methods such
 * as showSignDetail, showSignResult and showTaskList receive results and fill the shared lists and
 * text views. refreshData is the common path that re-queries sign-in details and tasks.
 * Pull-to-refresh, resume after the saved sign date changes, first visibility and several EventBus
 * events all lead to it. Ad dialogs and AdRequestController report back through onSuccess,
 * onReward and canDismiss, which submit rewards and refresh. Scroll handlers, coinFlying,
 * lastCoinBalance, entranceType and the pending task fields carry state between calls.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.components.BaseMvpActivity;
import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.zentetec.common.util.SceneStatistics;
import com.zentetec.common.utils.thread.ThreadPool;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.PlayGuideStrategyBeanManager;
import com.dormelin.tiger_clean.bean.event.EventChangeStepTarget;
import com.dormelin.tiger_clean.bean.event.LogoutEvent;
import com.dormelin.tiger_clean.bean.event.MakeMoneyListRrefreshEvent;
import com.dormelin.tiger_clean.bean.event.ShowMakeMoneyFiggerGuideEvent;
import com.dormelin.tiger_clean.bean.event.TaskEvent;
import com.dormelin.tiger_clean.bean.event.UpdateLeastMoneyEvent;
import com.dormelin.tiger_clean.bean.request.UserSignRequest;
import com.dormelin.tiger_clean.bean.response.AppTaskResponse;
import com.dormelin.tiger_clean.bean.response.CoinLayoutParams;
import com.dormelin.tiger_clean.bean.response.PermissionToCoinResponse;
import com.dormelin.tiger_clean.bean.response.SignCoinsInfoBean;
import com.dormelin.tiger_clean.bean.response.Task;
import com.dormelin.tiger_clean.bean.response.TaskResponse;
import com.dormelin.tiger_clean.bean.response.UserInfo;
import com.dormelin.tiger_clean.bean.response.UserSignResponse;
import com.dormelin.tiger_clean.mvp.presenter.AppTaskPresenter;
import com.dormelin.tiger_clean.mvp.presenter.IMakeMoneyPresenter;
import com.dormelin.tiger_clean.mvp.presenter.IUserInfoPresenter;
import com.dormelin.tiger_clean.mvp.view.activity.LoginActivity;
import com.dormelin.tiger_clean.mvp.view.activity.MainActivity;
import com.dormelin.tiger_clean.mvp.view.adapter.SignListAdapter;

import defaultpackage.AdConfig;
import defaultpackage.AdDialogBuilder;
import defaultpackage.AdEnableChecker;
import defaultpackage.AdRequestController;
import defaultpackage.AnimationRecycler;
import defaultpackage.Analytics;
import io.reactivex.Observable;
import defaultpackage.AppContextHolder;
import defaultpackage.AppPrefs;
import defaultpackage.AppUsageManager;
import defaultpackage.BaseAdDialog2;
import defaultpackage.CoinConverter;
import defaultpackage.Consumer;
import defaultpackage.DateChangedEvent;
import defaultpackage.DensityUtils2;
import io.reactivex.disposables.Disposable;
import defaultpackage.EntrancePlayEvent;
import defaultpackage.FontUtils;
import defaultpackage.IAppTaskView;
import defaultpackage.InstallTaskEvent;
import defaultpackage.Logger3;
import defaultpackage.MakeMoneyView;
import defaultpackage.RecommendPlayEvent;
import defaultpackage.RecyclerClickHelper;
import defaultpackage.RxSchedulers;
import defaultpackage.StayEvent;
import org.greenrobot.eventbus.Subscribe;
import defaultpackage.TaskListAdapter;
import defaultpackage.UserLevelChangeEvent;
import defaultpackage.UserManager;
import defaultpackage.VideoTaskCountEvent;
import defaultpackage.StopTargetAnimEvent;
import defaultpackage.ConfigChangeEvent;
import defaultpackage.DateUtils2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class MakeMoneyPageFragment extends BaseMvpFragment
        implements MakeMoneyView, View.OnClickListener, BaseAdDialog2.AdCallback, AdRequestController.AdResultCallback, IAppTaskView {
    /**
     * Height is recomputed in initView so the image also spans the status bar.
     */
    @BindView(R.id.nv)
    public ImageView ivTopBg; //小背景
    @BindView(R.id.yg)
    public View statusBarView;
    @BindView(R.id.tz)
    public RelativeLayout rlContainer;//主内容的容器
    @BindView(R.id.vx)
    public RelativeLayout rlSign;//签到状态和签到框
    @BindView(R.id.we)
    public RelativeLayout rlUseInfo;
    @BindView(R.id.t4)
    public RecyclerView recyclerSign;//签到金币列表
    @BindView(R.id.t5)
    public RecyclerView recyclerTask;//任务列表
    @BindView(R.id.yr)
    public SwipeRefreshLayout swipeMakeMoney;//多赚赚的下拉刷新

    @BindView(R.id.a78)
    public TextView tvSignCount; //累计签到天数
    @BindView(R.id.a7f)
    public TextView tvSignTips;//签到提示 明天签到可获得2倍xxx金币/也可以开神秘宝箱
    @BindView(R.id.a5c)
    public TextView tvMyCoinValue;//我的金币数目
    @BindView(R.id.a5b)
    public TextView tvMyCoinToMoney;//金币兑换成的钱数
    @BindView(R.id.a_l)
    public LinearLayout viewNoData;
    @BindView(R.id.a2d)
    public TextView tvCoinDialogValue; //展示赚取的金币
    @BindView(R.id.m2)
    public ImageView ivMyCoin;
    @BindView(R.id.u_)
    public RelativeLayout rlFlyCoin;//飞向我的金币的背景

    @BindView(R.id.kp)
    public ImageView ivCoinLab;
    @BindView(R.id.a5_)
    public TextView tvMyCoinName; //我的金币-标题
    @BindView(R.id.qi)
    public LottieAnimationView lottieFiggerGuide;

    @BindView(com.kwad.sdk.R.id.scrollView)
    public NestedScrollView scrollView;


    public IMakeMoneyPresenter makeMoneyPresenter;
    public IUserInfoPresenter userInfoPresenter;
    public SignListAdapter signAdapter;
    /**
     * Handed to SignListAdapter in initView; showSignDetail and showSignResult clear and refill
     * this same instance and then notify the adapter.
     */
    public List<SignCoinsInfoBean> signCoinsInfoList = new ArrayList<>();
    public UserSignResponse signResponse;
    /**
     * Signed-day count from the latest sign response; it is also pushed to the adapter through
     * setSignedCount.
     */
    public int signCount;
    public SignRemideFragment signRemindFragment;
    /**
     * Stays true until the page first becomes visible; setUserVisibleHint then clears it after one
     * refreshData call.
     */
    public boolean needsRefresh = true;

    public TaskListAdapter taskAdapter;
    /**
     * Handed to TaskListAdapter in initView and updated in place by showTaskList and onRefreshList
     * before each notify.
     */
    public List<TaskResponse> taskResponses = new ArrayList<>();
    /**
     * Flat list of every task across all groups, with one blank Task appended after each group;
     * reportTaskShow looks items up in it by index.
     */
    public List<Task> taskItems = new ArrayList<>();
    public AppTaskPresenter appTaskPresenter;

    /**
     * 广告回调标识
     */
    private static final int AD_CALLBACK = 107;

    public AdRequestController rewardVideoHelper;
    /**
     * Task that onDelayTaskGet compares against incoming StayEvent ids before it asks for the URL
     * task reward.
     */
    public Task pendingTask;
    /**
     * Stored by onInstallTaskSuccess and consumed at most once by handlePendingInstall while the
     * page is visible.
     */
    public InstallTaskEvent pendingInstallTask;

    /**
     * 任务展示相关
     */
    public float scrollOffset = 0;
    /**
     * Screen height captured in the same one-shot layout listener, used by showTaskList to
     * estimate how many tasks fit on screen.
     */
    public int windowHeight;
    /**
     * Index of the last task reported as shown, counted from the top; the upward scroll branch and
     * showTaskList set it, while lastScrollIndex records the downward branch's last step.
     */
    public int selectedIndex = 0;
    public int lastScrollIndex = 0;

    /**
     * Mirrors the last setUserVisibleHint value; coin polling and showSignDetail only act while it
     * is true.
     */
    public boolean isUserVisible;
    public BaseAdDialog2 taskCoinDialog;
    public BaseAdDialog2 signCoinDialog;
    /**
     * Last balance seen by the polling timer; starts at 0, so the first visible tick with a
     * nonzero balance redraws the task list.
     */
    public int lastCoinCount = 0;
    /**
     * 是否跳过下一次 onResume 时的金币刷新
     */
    public boolean skipRefreshOnResume;

    /**
     * 任务结果对话框标题
     */
    public String taskLabel;
    /**
     * Dialog titles for the video task and for task 16 results.
     */
    public String task1Label;
    public String task16Label;
    /**
     * Reused buffer that PathMeasure.getPosTan fills with the coin's x and y on each animation
     * frame.
     */
    public float[] mCurrentPosition = new float[2];
    public PathMeasure pathMeasure;
    /**
     * 记录入口类型
     */
    public int entranceType = 0;
    /**
     * Set by showCoinFly and cleared only through setCoinFlying; while true, further fly-coin
     * requests are ignored.
     */
    public boolean coinFlying = false;
    public Disposable coinPollDisposable;

    // 金币增加的记录
    public int lastCoinBalance = -1;

    public AdRequestController pendingRewardHelper;

    /**
     * Toggles the empty-state view; it is registered in initView and unregistered in onDestroy.
     */
    public RecyclerView.AdapterDataObserver adapterObserver;
    //  存储当前所有的frame动画
    public List<AnimationDrawable> coinFrameAnimations = new ArrayList<>();
    /**
     * Holds running path animators so onDestroy can detach listeners and cancel any still in
     * flight; each is removed when its flight ends.
     */
    public List<ValueAnimator> valueAnimators = new ArrayList<>();

    /**
     * Static bridge so code that only holds a fragment reference can start a coin flight.
     */
    public static void startCoinFlight(MakeMoneyPageFragment fragment, boolean shouldPop, int style) {
        fragment.flyCoinToTarget(shouldPop, style);
    }

    /**
     * Sets the flag on the given fragment and returns the same value, so the call can sit inside
     * an expression.
     */
    public static boolean setCoinFlying(MakeMoneyPageFragment fragment, boolean coinFlying) {
        fragment.coinFlying = coinFlying;
        return coinFlying;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dx;
    }

    @Override
    public void initData() {
        // Drops references left from an earlier session; this only empties the list and does not
        // recycle the drawables.
        if (coinFrameAnimations != null) {
            coinFrameAnimations.clear();
        }

        // Starts with no entrance-driven auto click until an EntrancePlayEvent arrives.
        entranceType = 0;

        PlayGuideStrategyBeanManager.getInstance().init();

        // Presenters come from createPresenters; without them there is nothing to query.
        if (makeMoneyPresenter == null) return;

        // Queries sign details early, with the dialog flag on, only when the make-money "new" flag
        // is off and the user presenter reports a first time.
        if (!AppPrefs.isMakeMoneyNew() && userInfoPresenter.isFirstTime()) {
            // The request carries the user UUID only when user info exists, but it always carries
            // the app name.
            UserSignRequest signRequest = new UserSignRequest();
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            if (userInfo != null) {
                signRequest.setUserUuid(userInfo.getUserUuid());
            }
            signRequest.setAppname(AppContextHolder.getAppName());
            makeMoneyPresenter.querySignDetail(signRequest, true);
        }
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        userInfoPresenter = new IUserInfoPresenter(getActivity());
        makeMoneyPresenter = new IMakeMoneyPresenter(getActivity());

        // Each presenter created here is added to the framework's list so the base fragment can
        // manage it.
        presenters.add(makeMoneyPresenter);

        // 用户信息
        presenters.add(userInfoPresenter);
        appTaskPresenter = new AppTaskPresenter(getActivity());
        presenters.add(appTaskPresenter);
    }

    /**
     * 初始化组件
     */
    @Override
    public void initView(View root) {
        //需要修改主页顶部的背景大小
        ViewGroup.LayoutParams layoutParams = ivTopBg.getLayoutParams();
        // Height is 173dp plus the status bar; for example, at density 3 that is 519px, and with a
        // 72px status bar the image becomes 591px tall.
        layoutParams.height = DensityUtils2.dp2px(309.0f - 136.0f) + ImmersionBar.getStatusBarHeight(this);
        ivTopBg.setLayoutParams(layoutParams);

        // Seven columns lay the check-in days out as one row per week.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 7);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerSign.setLayoutManager(manager);
        // The adapter starts with the current signCount, which is 0 before any sign response
        // arrives.
        signAdapter = new SignListAdapter(getActivity(), signCount, signCoinsInfoList);
        recyclerSign.setAdapter(signAdapter);
        // Both lists sit inside the NestedScrollView, so their own nested scrolling is turned off
        // and the outer view scrolls.
        recyclerSign.setNestedScrollingEnabled(false);
        recyclerSign.setHasFixedSize(true);

        recyclerTask.bringToFront();
        recyclerTask.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        taskAdapter = new TaskListAdapter(taskResponses, getActivity());

        // notifyDataSetChanged on the task adapter triggers onChanged, so each full reload hides
        // the empty view or rechecks the network to decide whether to show it.
        adapterObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (taskAdapter.getItemCount() > 0) {
                    hideNoDataView();
                } else {
                    updateNoDataView();
                }
            }
        };
        taskAdapter.registerAdapterDataObserver(adapterObserver);

        recyclerTask.setAdapter(taskAdapter);
        recyclerTask.setNestedScrollingEnabled(false);
        recyclerTask.setHasFixedSize(true);

        // Negative offset of 16dp; at density 3 that is -48px, so every item after the first is
        // pulled up to overlap the one above.
        int offset = DensityUtils2.dp2px(getContext(), -8 * 2);
        recyclerTask.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Position 0 keeps its normal top edge.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = offset;
                }

            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }
        });

        // 下拉刷新
        swipeMakeMoney.setColorSchemeColors(AppContextHolder.getContext().getResources().getColor(R.color.bb));

        FontUtils.applyTypeface(tvMyCoinValue, tvMyCoinToMoney, tvCoinDialogValue);
        // Polling starts with the view and runs until onDestroy disposes it.
        startCoinPolling();

        // 记录页面展现
        if (getUserVisibleHint()) {
            trackPage("moneyTabPage");
        }
    }

    public void hideNoDataView() {
        if (viewNoData != null) {
            viewNoData.setVisibility(View.GONE);
        }
    }

    /**
     * With an active network it only sets the shared flag and leaves the view as it is; with no
     * network it shows the view and clears the flag; if the connectivity service is missing it
     * fills in the two message texts and shows the view.
     */
    public void updateNoDataView() {
        if (viewNoData != null) {
            ConnectivityManager connect = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connect != null) {
                NetworkInfo networkInfo = connect.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isAvailable()) {
                    NetworkChangeReceiver.networkAvailable = true;
                } else {
                    viewNoData.setVisibility(View.VISIBLE);
                    NetworkChangeReceiver.networkAvailable = false;
                }
            } else {
                TextView tvNoWifi = viewNoData.findViewById(R.id.ra);
                TextView tvNoWifiInfo = viewNoData.findViewById(R.id.rb);
                tvNoWifi.setText(R.string.g9);
                tvNoWifiInfo.setText(R.string.g8);
                viewNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setupListeners(View root) {
        RecyclerClickHelper.attach(recyclerSign)
                .setOnItemClickListener(new RecyclerClickHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position, long id) throws ParseException {
                        // Reads the static flag that updateNoDataView and NetworkChangeReceiver
                        // keep, so no request starts while offline.
                        if (!NetworkChangeReceiver.networkAvailable) {
                            showMessage("当前无网络连接，请检查网络设置");
                            return;
                        }

                        // When hasSession returns true, the login screen opens instead of the item
                        // action.
                        if (userInfoPresenter.hasSession()) {
                            LoginActivity.start(getActivity());
                            if (getUserVisibleHint()) {
                                Analytics.trackEvent("userLoginShow", new String[]{"pageEnter", "moneyTabPage"});
                            }
                        } else {
                            SignCoinsInfoBean signCoinsInfoBean = signAdapter.getItem(position);
                            if (signCoinsInfoBean != null) {
                                // Only days flagged for a double reward start the rewarded-video
                                // flow, using that day's coin amount.
                                if (signCoinsInfoBean.isRewardDouble()) {
                                    requestDoubleCheckin(signCoinsInfoBean.getCoin());
                                    if (getUserVisibleHint()) {
                                        Analytics.trackEvent("videoDoubleButtonClick");
                                        Analytics.trackEvent("checkinCoinDoubleCLick");
                                    }
                                }
                            }
                        }
                    }
                });

        // 下拉刷新
        swipeMakeMoney.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads sign data and tasks with the dialog flag on, then sets the balance
                // without the fly effect.
                refreshData(true);
                updateCoinView(false);
            }
        });

        // The task list's Y position is known only after layout, so the listener reads it once and
        // then removes itself.
        recyclerTask.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollOffset = recyclerTask.getY() + 58.0f;

                windowHeight = DensityUtils2.getScreenHeight();
                recyclerTask.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Upward branch: counts how many 84dp rows fit between the list top and the screen
                // bottom. For example, with a screen 2000px tall, scrollOffset 800, 100dp=300px,
                // scrollY 100 and an 84dp step of 252px: count 1000, index 3.97, rounded up to 4,
                // minus 1 gives 3, so tasks 0 through 3 are reported.
                if (scrollY < scrollOffset) {//往上滑,上滑时需要计算headview区域是否有任务元素显示
                    float count = DensityUtils2.getScreenHeight() - scrollOffset - DensityUtils2.dp2px(100.0f) + scrollY;
                    float offset = DensityUtils2.dp2px((50 + 34.0f));//包括和item上下间距的尺寸
                    float index = count / offset;
                    // BigDecimal rounding toward positive infinity turns the fractional row count
                    // into whole rows, so a partly visible row counts as shown.
                    int selectIndex = new BigDecimal(Double.toString(index)).setScale(0, BigDecimal.ROUND_CEILING).intValue() - 1;
                    // Avoids reporting the same rows again while the scroll stays within one row.
                    if (selectIndex == selectedIndex) {
                        return;
                    }
                    selectedIndex = selectIndex;
                    for (int i = 0; i <= selectedIndex; i++) {
                        reportTaskShow(i);
                    }
                } else {//往下滑
                    // Downward branch: scroll distance past the list top divided by the row step.
                    // For example, scrollY 1304, scrollOffset 800 and a step of 252px give 2.0,
                    // which rounds up to 2.
                    float count = scrollY - scrollOffset;
                    float offset = DensityUtils2.dp2px((50 + 34.0f));//包括和item上下间距的尺寸
                    float index = count / offset;
                    int selectIndex = new BigDecimal(Double.toString(index)).setScale(0, BigDecimal.ROUND_CEILING).intValue();
                    if (lastScrollIndex == selectIndex) {
                        return;
                    }
                    for (int i = 0; i <= selectedIndex + selectIndex; i++) {
                        // Only reports indices above selectIndex up to selectedIndex +
                        // selectIndex; with selectedIndex 3 and selectIndex 2, tasks 3, 4 and 5
                        // are reported.
                        if (selectIndex >= i || i > selectedIndex + selectIndex) {
                            continue;
                        }
                        reportTaskShow(i);
                    }
                    lastScrollIndex = selectIndex;
                }
            }
        });
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                // Pull-to-refresh works only when the scroll view is at the top, so pulling down
                // mid-page scrolls instead of refreshing.
                swipeMakeMoney.setEnabled(scrollView.getScrollY() > 0 ? false : true);
            }
        });
    }

    @Override
    public boolean canDismiss(int type) {
        // After the check-in dialog closes, it reloads without the sign dialog flag and may offer
        // the reminder; every dialog type still updates the coin display.
        if (type == AD_CALLBACK) {
            refreshData(false);
            showSignRemindDialog();
        }
        updateCoinView(false);
        return false;
    }

    /**
     * Shows the reminder only when it is not already visible, the reminder preference is enabled,
     * and no reminder time has been saved yet; the user must answer it because it cannot be
     * cancelled.
     */
    public final void showSignRemindDialog() {
        if (signRemindFragment != null && signRemindFragment.isVisible()) {
            return;
        }
        if (!AppPrefs.isSignRemindEnabled()) {
            return;
        }
        if (!TextUtils.isEmpty(AppPrefs.getSignRemindTime())) {
            return;
        }
        signRemindFragment = SignRemideFragment.newInstance();
        signRemindFragment.setCancelable(false);
        signRemindFragment.show(getFragmentManager(), "SignRemideFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ad views in both result dialogs are destroyed whenever the page comes back to the
        // foreground.
        if (signCoinDialog != null) {
            signCoinDialog.destroyAdView();
        }
        if (taskCoinDialog != null) {
            taskCoinDialog.destroyAdView();
        }

        // Only these five scene types show the play guide on resume; NONE and any other values do
        // not.
        if (PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.WHEEL || PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.QUIZ
                || PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.CARD || PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.TASK_ID17 || PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.TASK_ID18) {
            showPlayGuide();
        }

        // Animated coin update unless one skip was requested; the flag is cleared either way.
        if (!skipRefreshOnResume) {
            updateCoinView(true);
        }
        skipRefreshOnResume = false;

        // A saved sign date other than today's yyyy-MM-dd date, such as after midnight, forces a
        // full reload.
        if (!DateUtils2.formatToday("yyyy-MM-dd").equals(AppPrefs.getSignTime())) {
            //过0点后，需要强制刷新签到数据
            refreshData(true);
        }
    }

    @Override
    public void showPermissionResult(PermissionToCoinResponse response) {
    }

    @Override
    public void updateCoinView(boolean animation) {
        // Returns only when both views are missing; with just one missing, the calls below still
        // use both.
        if (tvMyCoinToMoney == null && tvMyCoinValue == null) {
            return;
        }
        // Animates only when a baseline exists. For example, a baseline of 1200 and a current
        // balance of 1350 give a delta of 150, which shows "+150" and starts the fly in mode 2; a
        // drop or no change only rolls the number over 1500ms.
        if (animation && lastCoinBalance != -1) {
            int current = makeMoneyPresenter.getCurrentCoin();
            int delta = current - lastCoinBalance;
            if (delta > 0) {
                showCoinFly(delta, 2);
            }
            AnimationRecycler.animateNumber(tvMyCoinValue, makeMoneyPresenter.getCurrentCoin(), 1500L);
        } else {
            AnimationRecycler.setNumber(tvMyCoinValue, makeMoneyPresenter.getCurrentCoin());
        }

        // Converted with CoinConverter and shown after "≈ " with the unit in bold.
        double money = CoinConverter.toYuan(makeMoneyPresenter.getCurrentCoin());
        tvMyCoinToMoney.setText(Html.fromHtml("≈ " + money + "<b>元</b>"));
    }

    public final void showCoinFly(int amount, int mode) {
        // 防止重复触发飞币动画
        if (coinFlying) {
            return;
        }
        coinFlying = true;
        rlFlyCoin.setVisibility(View.VISIBLE);
        tvCoinDialogValue.setText("+" + amount + "金币");
        // MakeMoneyFlyCoinTask runs on the UI thread after 1500ms with this fragment and the mode.
        ThreadPool.runUITask(new MakeMoneyFlyCoinTask(this, mode), 1500L);
    }

    @Override
    public void onClick(View v) {
        // When hasSession returns true, every click leads to login and the id switch below is
        // skipped.
        if (userInfoPresenter.hasSession()) {
            LoginActivity.start(getActivity());
            if (getUserVisibleHint()) {
                Analytics.trackEvent("userLoginShow", new String[]{"pageEnter", "moneyTabPage"});
            }
            return;
        }
        switch (v.getId()) {
            case R.id.v0:
                // 我的金币
                showCoinDetail();
                if (getUserVisibleHint()) {
                    Analytics.trackEvent("coinClick", new String[]{"pageEnter", "moneyTabPage"});
                }
                break;
            case R.id.ua:
                // 提现
                onCashClick(userInfoPresenter);
                if (getUserVisibleHint()) {
                    Analytics.trackEvent("cashClick", new String[]{"pageEnter", "moneyTabPage"});
                }
                break;
        }
    }

    public void onCashClick(IUserInfoPresenter userPresenter) {
        // Withdrawal needs a logged-in user; otherwise the login screen opens.
        if (userPresenter.isLoggedIn()) {
            ((BaseMvpActivity) getActivity()).switchFragment(MakeMoneyPageFragment.this, GetMoneyFragment.newInstance());
        } else {
            LoginActivity.start(getActivity());
        }
    }

    public void showCoinDetail() {
        ((BaseMvpActivity) getActivity()).switchFragment(MakeMoneyPageFragment.this, MyCoinDetailFragment.newInstance());
    }

    @Override
    public void showSignDetail(UserSignResponse response) throws ParseException {
        // Replaces the grid contents; when the response has no list the grid is left empty and the
        // adapter is not notified.
        this.signCount = response.getSignCount();
        List<SignCoinsInfoBean> signCoinsInfoBeans = response.getSignCoinsInfo();
        signResponse = response;
        signCoinsInfoList.clear();
        if (signCoinsInfoBeans != null) {
            signCoinsInfoList.addAll(signCoinsInfoBeans);
            signAdapter.setSignedCount(this.signCount);
            signAdapter.notifyDataSetChanged();
        }
        updateSignView(response);
        Date signStartDate = DateUtils2.parse(signResponse.getSignStartDate(), "yyyy-MM-dd");
        Date today = DateUtils2.todayDate("yyyy-MM-dd");
        // Signs when more calendar days have passed, counting today, than recorded sign-ins. For
        // example, a start three days ago gives 3 + 1 = 4, and with signCount 3 that is 4 > 3, so
        // it signs. With the new-user flag set it signs only while the page is visible.
        if (DateUtils2.daysBetween(signStartDate, today) + 1 > signResponse.getSignCount()) {
            if (AppPrefs.isMakeMoneyNew()) {
                if (isUserVisible) {
                    makeMoneyPresenter.sign();
                }
            } else {
                //请求下发签到提醒信息
                makeMoneyPresenter.sign();
            }
        }
    }

    @Override
    public void showSignResult(UserSignResponse response) {
        this.signCount = response.getSignCount();
        List<SignCoinsInfoBean> infos = response.getSignCoinsInfo();
        CoinLayoutParams coinLayoutParam = response.getCoinLayoutParam();
        // The result dialog opens before the grid is updated; coinLayoutParam is used without a
        // null check, so the response must carry it.
        showSignCoinDialog(signCount, response.getObtainCoin(), coinLayoutParam.isDisplayIncentiveVideo(), coinLayoutParam.getMultiple(), coinLayoutParam.getActiveCoin(), coinLayoutParam.getActiveCoinPage());
        this.signResponse = response;
        signCoinsInfoList.clear();
        if (infos != null) {
            signCoinsInfoList.addAll(infos);
            signAdapter.setSignedCount(this.signCount);
            signAdapter.notifyDataSetChanged();
        }
        updateSignView(response);
    }

    @Override
    public void showStepReward(int coin) {
        // Step-target rewards reuse the shared task dialog with id 112 and no title.
        showCoinResultDialog(112, coin, "", "stepTarget");
    }

    @Override
    public void showDoubleReward(int coin) {
        // Double rewards reuse the check-in dialog without the multiplier option.
        showSignCoinDialog(signCount, coin, false, 0, 0, 0);
    }

    public final void showSignCoinDialog(int signCount, int quantity, boolean multiplier, int amount, int bonusCoins, int sceneCode) {
        // One dialog instance is kept; the first call builds it and attaches this fragment as
        // listener, and later calls only push new values into it through update and show it again.
        if (signCoinDialog == null) {
            signCoinDialog = new AdDialogBuilder(getActivity(), AD_CALLBACK)
                    .setQuantity(quantity)
                    .setMultiplier(multiplier)
                    .setAmount(amount)
                    .setSubCount(signCount)
                    .setBonusCoins(bonusCoins)
                    .setSceneCode(sceneCode)
                    .setContentAndPlacement("coinResultBottom", "checkin")
                    .setListener(this)
                    .build();
            signCoinDialog.show();
        } else {
            new AdDialogBuilder(getActivity(), AD_CALLBACK)
                    .setQuantity(quantity)
                    .setMultiplier(multiplier)
                    .setAmount(amount)
                    .setSubCount(signCount)
                    .setBonusCoins(bonusCoins)
                    .setSceneCode(sceneCode)
                    .setContentAndPlacement("coinResultBottom", "checkin")
                    .update(signCoinDialog)
                    .show();
        }
    }

    @Override
    public void setSigned(boolean visible) {
        if (rlSign != null) {
            // Here true shows the sign panel and false removes it from the layout.
            rlSign.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 更新签到View
     */
    public void updateSignView(UserSignResponse signResponse) {
        if (tvSignCount == null) {
            return;
        }

        // Logged-out users see zero days and a login prompt, whatever the response holds.
        if (!UserManager.getInstance().isLoggedIn()) {
            tvSignCount.setText(Html.fromHtml("已签到<b><font color=#FF3703>" + 0 + "</b><font/>天"));
            tvSignTips.setText("请登录，签到领金币！");
            return;
        }
        if (signResponse == null) {
            return;
        }
        int signCount = signResponse.getSignCount();
        List<SignCoinsInfoBean> signCoinsInfoBeanList = signResponse.getSignCoinsInfo();
        // Both the header and the tips need the per-day list, so nothing updates without it.
        if (signCoinsInfoBeanList == null) return;
        Date signStartDate = null;
        Date todaySignDate = null;
        String rewardStartDateStr = signResponse.getSignStartDate();
        try {
            signStartDate = DateUtils2.parse(rewardStartDateStr, "yyyy-MM-dd");
            todaySignDate = DateUtils2.todayDate("yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Adds the "today can double" suffix when the sign count equals the days since start
        // counting today and the last signed day is marked for a double reward.
        if (DateUtils2.daysBetween(signStartDate, todaySignDate) + 1 == signCount && signCoinsInfoBeanList.get(signCount - 1).isRewardDouble()) {
            tvSignCount.setText(Html.fromHtml("已连续签到<b><font color=#FF3703>" + signCount + "</b><font/>天,今日可翻倍"));
        } else {
            tvSignCount.setText(Html.fromHtml("已连续签到<b><font color=#FF3703>" + signCount + "</b><font/>天"));
        }

        // For 0 to 5 days, tomorrow's entry is the next list item with its coins doubled; for
        // example, signCount 2 and list[2] worth 30 coins shows 60. Day 6 shows the mystery box
        // text, day 7 the new-round text, and other counts leave the tips as they were.
        if (signCount >= 0 && signCount <= 5) {
            tvSignTips.setText(Html.fromHtml("明日签到获得<b><font color=#FF3703>" + signCoinsInfoBeanList.get(signCount).getCoin() * 2 + "</b><font/>金币"));
        } else if (signCount == 6) {
            tvSignTips.setText("明日签到开神秘宝箱");
        } else if (signCount == 7) {
            tvSignTips.setText("明日开启新一轮签到");
        }
    }

    public final void showCoinResultDialog(int type, int gold, String taskName, String taskID) {
        // First use builds with the given type and this fragment as listener; later uses update
        // the existing dialog through a builder created with id 110.
        if (taskCoinDialog == null) {
            taskCoinDialog = new AdDialogBuilder(getActivity(), type)
                    .setQuantity(gold)
                    .setMultiplier(false)
                    .setTitleText(taskName).setContentAndPlacement("coinResultBottom", taskID)
                    .setListener(this)
                    .build();
            taskCoinDialog.show();
        } else {
            new AdDialogBuilder(getActivity(), 110)
                    .setQuantity(gold)
                    .setMultiplier(false)
                    .setTitleText(taskName).setContentAndPlacement("coinResultBottom", taskID)
                    .update(taskCoinDialog)
                    .show();
        }
        // Replaced on each call; on dismiss the play guide shows for every scene type except the
        // five listed, so CARD, for example, does show it.
        taskCoinDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!(PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.NONE ||
                        PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.WHEEL ||
                        PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.QUIZ ||
                        PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.TASK_ID17 ||
                        PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.TASK_ID18)) {
                    showPlayGuide();
                }
            }
        });
    }

    @Override
    public void showTaskList(List<TaskResponse> taskResponseList) {
        // Stops the pull-to-refresh spinner whatever the result.
        if (swipeMakeMoney != null) {
            swipeMakeMoney.setRefreshing(false);
        }
        taskResponses.clear();
        taskItems.clear();
        // A null result leaves both lists empty, and the adapter is not notified on this path.
        if (taskResponseList == null) {
            updateNoDataView();
            return;
        }
        taskResponses.addAll(taskResponseList);
        taskAdapter.notifyDataSetChanged();

        for (TaskResponse taskResponse : taskResponseList) {
            List<Task> taskItemList = taskResponse.getTaskItemList();
            // The blank Task added after each group keeps taskItems in step with a separator row
            // per group.
            taskItems.addAll(taskItemList);
            Task task = new Task();
            taskItems.add(task);
        }

        // Initial exposure estimate using an 85dp row step. For example, windowHeight 2000,
        // scrollOffset 800 and 89dp=267px give count 933; the step of 255px gives 3.66, which
        // rounds up to 4, minus 1 gives 3, so tasks 0 through 3 are reported. Before layout has
        // set both fields the count is negative and nothing is reported.
        float count = windowHeight - scrollOffset - DensityUtils2.dp2px(250.0f - 161.0f);
        float offset = DensityUtils2.dp2px((76 + 9.0f));//包括和item上下间距的尺寸
        float index = count / offset;

        selectedIndex = new BigDecimal(Double.toString(index)).setScale(0, BigDecimal.ROUND_CEILING).intValue() - 1;
        for (int i = 0; i <= selectedIndex; i++) {
            reportTaskShow(i);
        }
        // Runs after the lists are filled so an entrance-driven click can find its task.
        autoClickPendingTask();
    }

    @Override
    public void showWatchVideoReward(int coin) {
        // Each task result uses its own dialog type and analytics task id: 110 with task_1 for
        // video, 114 with task_16 here and in onAppTaskLoaded, and 115 with task_<id> for URL
        // tasks.
        showCoinResultDialog(110, coin, task1Label, "task_1");
    }

    @Override
    public void showObtainCoin(int coin) {
        showCoinResultDialog(114, coin, task16Label, "task_16");
    }

    @Override
    public void showUrlTaskResult(int coin, int taskId) {
        showCoinResultDialog(115, coin, taskLabel, "task_" + String.valueOf(taskId));
    }

    public void startCoinPolling() {
        // The first tick comes after 5 seconds, then one every 3 seconds, delivered on the main
        // thread; a change in balance while visible redraws the task list so its coin-related
        // items stay current.
        coinPollDisposable = Observable
                .interval(5L, 3L, TimeUnit.SECONDS)
                .observeOn(RxSchedulers.get().mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        if (taskAdapter == null) return;
                        if (isUserVisible) {
                            int newBalance = UserManager.getInstance()
                                    .getCoinBalance();
                            if (newBalance != lastCoinCount) {
                                taskAdapter.notifyDataSetChanged();
                            }
                            lastCoinCount = newBalance;
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling and releases both dialogs, both ad controllers, the adapter observer,
        // leftover frame animations and running path animators.
        if (coinPollDisposable != null) {
            coinPollDisposable.dispose();
        }
        if (signCoinDialog != null) {
            signCoinDialog.cleanup();
        }
        if (taskCoinDialog != null) {
            taskCoinDialog.cleanup();
        }
        if (pendingRewardHelper != null) {
            pendingRewardHelper.destroy();
        }
        if (rewardVideoHelper != null) {
            rewardVideoHelper.destroy();
        }
        if (taskAdapter != null && adapterObserver != null) {
            taskAdapter.unregisterAdapterDataObserver(adapterObserver);
        }

        if (coinFrameAnimations != null && coinFrameAnimations.size() != 0) {
            for (AnimationDrawable animation : coinFrameAnimations) {
                AnimationRecycler.recycle(animation);
            }
        }

        if (valueAnimators != null && valueAnimators.size() != 0) {
            for (ValueAnimator valueAnimator : valueAnimators) {
                valueAnimator.removeAllUpdateListeners();
                valueAnimator.removeAllListeners();
                valueAnimator.cancel();
            }
        }
    }

    @Override
    public void onSuccess(int customId, int taskType, boolean needReport) {
        // customId 1 is the watch-video flow; customId 2 matches the first argument
        // requestDoubleCheckin passes to setParamsAndShow. In both, a positive taskType also
        // submits the matching video task with the report flag.
        if (customId == 1) {
            makeMoneyPresenter.watchVideo(taskType);

            if (taskType > 0) {
                appTaskPresenter.submitVideoRewardTask(needReport);
            }
        } else if (customId == 2) {
            makeMoneyPresenter.doubleRewardSign(true, taskType);

            if (taskType > 0) {
                appTaskPresenter.submitDelayedVideoTask(needReport);
            }
        }
    }

    @Override
    public void onReward(int rewardId, int customId, int rewardCoins, boolean needReport) {
        // Rewards from the check-in dialog claim the double sign without the first flag; a
        // positive coin amount also submits the delayed video task.
        if (customId == AD_CALLBACK) {
            makeMoneyPresenter.doubleRewardSign(false, rewardCoins);
            if (rewardCoins > 0) {
                appTaskPresenter.submitDelayedVideoTask(needReport);
            }
        }
    }

    @Override
    public void onFailed(int customId) {
        showMessage("请求失败！");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Kept before the delayed task runs so polling and showSignDetail see the new state.
        isUserVisible = isVisibleToUser;
        if (isVisibleToUser) {
            // 使用ThreadPool延迟执行逻辑
            ThreadPool.runUITask(new Runnable() {
                @Override
                public void run() {
                    if (makeMoneyPresenter != null) {
                        updateCoinView(true);
                    }
                    if (needsRefresh) {
                        needsRefresh = false;
                        refreshData(true);
                    }
                    handlePendingInstall();
                }
            }, 100L);
            // Opening the page clears the "new" flag that initData and showSignDetail check.
            AppPrefs.clearMakeMoneyNew();

            // Records today's yyyy-MM-dd date as the page's last open day.
            if (AppPrefs.getOpenMakeMoneyPageTime() == null) {
                AppPrefs.setOpenMakeMoneyPageTime(DateUtils2.formatToday("yyyy-MM-dd"));
            } else if (DateUtils2.formatToday("yyyy-MM-dd") != AppPrefs.getOpenMakeMoneyPageTime()) {
                AppPrefs.setOpenMakeMoneyPageTime(DateUtils2.formatToday("yyyy-MM-dd"));
            }
            Log.e("进入多赚赚的时间page", AppPrefs.getOpenMakeMoneyPageTime());
        } else {
            // While hidden, the current balance becomes the baseline for the next animated update.
            if (makeMoneyPresenter != null) {
                lastCoinBalance = makeMoneyPresenter.getCurrentCoin();
            }
        }
        // The presenter class is told on every visibility change whether the page is showing.
        IMakeMoneyPresenter.setEnabled(isVisibleToUser);
    }

    /**
     * 处理开始任务等待中的安装任务
     */
    public final void handlePendingInstall() {
        // Cleared before submitting, so a repeat call or event cannot submit the same result
        // twice; while hidden the event waits for setUserVisibleHint.
        if (pendingInstallTask != null && getUserVisibleHint()) {
            InstallTaskEvent event = pendingInstallTask;
            pendingInstallTask = null;
            // A successful install submits the task ids and coins; otherwise the presenter's
            // install task flow is started again.
            if (event.success) {
                appTaskPresenter.submitInstallTasks(event.taskId, event.coin, event.extraCoin);
            } else {
                makeMoneyPresenter.installAppTask();
            }
        }
    }

    public final void reportTaskShow(int selectIndex) {
        if (!getUserVisibleHint()) {//仅在页面可见时上报
            return;
        }
        // Indices past the end of taskItems are ignored, since scroll estimates can exceed the
        // real task count.
        if (taskItems != null && selectIndex < taskItems.size()) {
            Task taskBean = taskItems.get(selectIndex);
            Analytics.trackEvent("taskShow",
                    new String[]{
                            "entrance", "tab",
                            "taskSite", String.valueOf(taskBean.getTaskOrder()),
                            "taskContent", taskBean.getTaskName(),
                            "taskID", String.valueOf(taskBean.getTaskId())
                    });
        }
    }

    /**
     * 请求双倍金币签到时，用AdRequestController加载广告
     *
     * @param coinAmount 对应的金币数量
     */
    public void requestDoubleCheckin(int coinAmount) {
        // 初始化rewardVideoHelper
        if (rewardVideoHelper == null) {
            // Created once and reused; it reports results through onSuccess and onFailed on this
            // fragment.
            rewardVideoHelper = new AdRequestController(
                    getActivity(),
                    AppUsageManager.requireInstance().getConfig().getAdUnitId(),
                    8192L,
                    AdConfig.class,
                    null,
                    SceneStatistics.KEY_SCENE, "Checkin");
            rewardVideoHelper.setStatisticScene("coinDouble", "checkin");
            rewardVideoHelper.setListener(MakeMoneyPageFragment.this);
        }

        // The skip flag is refreshed on each request so a change in the ad setting takes effect.
        rewardVideoHelper.setSkipAll(AdEnableChecker.isAdDisabled());

        // Passes 2, the day's coin amount and the task 4 and task 5 coin values from the
        // presenter.
        rewardVideoHelper.setParamsAndShow(
                2,
                coinAmount,
                makeMoneyPresenter.getTask4Coin(),
                makeMoneyPresenter.getTask5Coin());
    }

    public final void flyCoinToTarget(boolean shouldPop, final int style) {
        ImageView imageView = new ImageView(getActivity());
        AnimationDrawable frameAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.c8);
        coinFrameAnimations.add(frameAnimation);
        //设置图片
        imageView.setImageDrawable(frameAnimation);
        //设置布局位置
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rlContainer.addView(imageView, layoutParams);
        //图片加载完成后开始动画播放
        frameAnimation.start();
        int[] rlFlyCoin = new int[2];
        // Positions are taken in window coordinates and reduced to offsets inside rlContainer,
        // where the coin image is added.
        rlContainer.getLocationInWindow(rlFlyCoin);
        int[] ivCoinLab = new int[2];
        this.ivCoinLab.getLocationInWindow(ivCoinLab);
        int[] ivCoin = new int[2];
        ivMyCoin.getLocationInWindow(ivCoin);
        float startX = ivCoinLab[0] - rlFlyCoin[0];
        float startY = ivCoinLab[1] - rlFlyCoin[1];

        // The end point sits left of the balance icon by 0.8 of its width.
        float endX = ivCoin[0] - rlFlyCoin[0] - ivMyCoin.getWidth() * 0.8f;
        float endY = ivCoin[1] - rlFlyCoin[1];
        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point is at the horizontal midpoint on the start height, so the coin leaves
        // level and curves toward the target. For example, a start of (100,900) and an end of
        // (600,200) give a control point of (350,900).
        path.quadTo((startX + endX) / 2, startY, endX, endY);
        pathMeasure = new PathMeasure(path, false);
        // Animates distance along the curve, from 0 to its length; each frame maps that distance
        // to x and y with getPosTan.
        ValueAnimator flyCoinAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        flyCoinAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        flyCoinAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // 获得当前点的坐标
                pathMeasure.getPosTan(value, mCurrentPosition, null);
                imageView.setTranslationX(mCurrentPosition[0]);
                imageView.setTranslationY(mCurrentPosition[1]);
            }
        });
        valueAnimators.add(flyCoinAnimator);
        AnimatorSet animatorSet = new AnimatorSet();
        // Style modulo 3 picks one of three scale and rotation sets played with the path. A
        // negative style gives a negative remainder, which falls to default and adds no animator.
        int type = style % 3;
        switch (type) {
            case 0:
                //方法1
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{1f, 0.85f, 0.6f}),
                        ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{1f, 0.85f, 0.6f}),
                        ObjectAnimator.ofFloat(imageView, "rotation", new float[]{0f, 45f, 90f, 180f}),
                        flyCoinAnimator

                );
                break;
            case 1:
                //方法2
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{0.85f, 0.7f, 0.5f}),
                        ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{0.85f, 0.7f, 0.5f}),
                        ObjectAnimator.ofFloat(imageView, "rotation", new float[]{60f, 90f, 120f, 180f}),
                        flyCoinAnimator
                );
                break;
            case 2:
                //方法3
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{0.8f, 0.7f, 0.6f}),
                        ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{0.8f, 0.7f, 0.6f}),
                        ObjectAnimator.ofFloat(imageView, "rotation", new float[]{25f, 50f, 75, 150f}),
                        flyCoinAnimator
                );
                break;
            default:
                break;
        }
        // The 880ms duration applies to every child animator in the set.
        animatorSet.setDuration(880);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                valueAnimators.remove(flyCoinAnimator);
                AnimationRecycler.recycle(frameAnimation);
                coinFrameAnimations.remove(frameAnimation);
                rlContainer.removeView(imageView);
                Logger3.log("removeView：", "飞金币了。。");
                playCoinAnimation(shouldPop);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    // 金币数变化的动画
    public final void playCoinAnimation(boolean shouldPop) {
        // The pop grows the icon to 1.35 over 80ms and shrinks it back over 320ms, and plays a
        // burst of frames around the icon; without the pop it only makes one 160ms pulse.
        if (shouldPop) {
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(ivMyCoin, "scaleX", 1.0f, 1.35f);
            objectAnimator1.setDuration(80);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(ivMyCoin, "scaleY", 1.0f, 1.35f);
            objectAnimator2.setDuration(80);
            ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(ivMyCoin, "scaleX", 1.35f, 1.0f);
            objectAnimator3.setDuration(320);
            ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(ivMyCoin, "scaleY", 1.35f, 1.0f);
            objectAnimator4.setDuration(320);
            AnimatorSet animatorSet1 = new AnimatorSet();
            animatorSet1.setInterpolator(new LinearInterpolator());
            animatorSet1.play(objectAnimator1).with(objectAnimator2);

            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.setInterpolator(new LinearInterpolator());
            animatorSet2.play(objectAnimator3).with(objectAnimator4).after(animatorSet1);

            animatorSet2.start();

            final int[] location = new int[2];
            ivMyCoin.getLocationInWindow(location); //获取在当前窗口内的绝对坐标

            ImageView imageView = new ImageView(getActivity());
            AnimationDrawable frameAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.c7);
            coinFrameAnimations.add(frameAnimation);

            imageView.setImageDrawable(frameAnimation);
            //设置布局位置
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);


            //整体向左向上偏移一点，与ivMyCoin对齐
            layoutParams.leftMargin = location[0] - DensityUtils2.dp2px(13.0f);
            layoutParams.topMargin = location[1] - DensityUtils2.dp2px(13.0f);

            rlContainer.addView(imageView, layoutParams);
            // Keeps the icon above the burst image just added to the same container.
            ivMyCoin.bringToFront();
            //图片加载完成后开始动画播放
            frameAnimation.start();
            // 获取动画播放的时长
            int totalDuration = 0;
            // Total play time is the sum of the frame durations; for example, 10 frames of 50ms
            // each are removed after 500ms.
            for (int i = 0; i < frameAnimation.getNumberOfFrames(); i++) {
                // getDuration()的参数单位为：毫秒
                totalDuration += frameAnimation.getDuration(i);
            }
            ThreadPool.runUITask(new Runnable() {
                @Override
                public void run() {

                    AnimationRecycler.recycle(frameAnimation);
                    coinFrameAnimations.remove(frameAnimation);
                    rlContainer.removeView(imageView);

                }
            }, totalDuration);

        } else {
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(ivMyCoin, "scaleX", 1.0f, 1.35f, 1.0f);
            objectAnimator1.setDuration(160);

            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(ivMyCoin, "scaleY", 1.0f, 1.35f, 1.0f);
            objectAnimator2.setDuration(160);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.playTogether(objectAnimator1, objectAnimator2);

            animatorSet.start();
        }
    }

    public final void showPlayGuide() {
        // No guide for NONE, or when another page is current; the host must be a MainActivity for
        // the cast.
        if (PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.NONE) {
            return;
        }
        if (!(((MainActivity) getActivity()).getCurrentPageFragment() instanceof MakeMoneyPageFragment)) {
            return;
        }
        // A set loaded flag swallows exactly one call and resets itself.
        if (PlayGuideStrategyBeanManager.getInstance().loaded) {
            PlayGuideStrategyBeanManager.getInstance().loaded = false;
            return;
        }
        PlayGuideStrategyBeanManager.PlayCallback offlineTask = null;
        String scene = null;
        // Only WHEEL and QUIZ map to a scene name; other types pass a null scene.
        if (PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.WHEEL) {
            scene = "play_wheel";
        } else if (PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.QUIZ) {
            scene = "play_quiz";//答题
        }

        PlayGuideStrategyBeanManager.getInstance().showPlayDialog(getActivity(), "playback", scene, offlineTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Snapshot used by the next animated updateCoinView to work out the coin gain.
        lastCoinBalance = makeMoneyPresenter.getCurrentCoin();
    }

    @Override
    public void onAppTaskLoaded(AppTaskResponse task) {
        // Stores the returned balance before the result dialog and then updates progress for task
        // 16.
        makeMoneyPresenter.setCurrentCoin(task.getCurrentCoin());
        showObtainCoin(task.getObtainCoin());
        makeMoneyPresenter.updateTaskProgress(16);
    }

    /**
     * 事件处理
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StopTargetAnimEvent event) {
        refreshData(true);
    }

    /**
     * The flag is passed to both the sign query and the task query.
     */
    public final void refreshData(boolean showSignDialog) {
        if (makeMoneyPresenter == null) return;

        UserSignRequest signRequest = new UserSignRequest();
        // Logged-out requests carry only the app name.
        UserInfo userInfo = UserManager.getInstance().getUserInfo();

        if (userInfo != null) {
            signRequest.setUserUuid(userInfo.getUserUuid());
        }

        signRequest.setAppname(AppContextHolder.getAppName());

        makeMoneyPresenter.querySignDetail(signRequest, showSignDialog);

        makeMoneyPresenter.queryTasks(showSignDialog);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        refreshData(true);
        updateCoinView(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigChanged(ConfigChangeEvent event) {
        Log.d("EventConfigChanged", event.toString());
        refreshData(true);
        updateCoinView(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(MakeMoneyListRrefreshEvent event) {
        if (taskResponses == null || taskResponses.size() == 0) {
            return;
        }
        // Marks each task whose id matches as complete by setting its current count to its
        // maximum, then redraws the list.
        for (TaskResponse response : taskResponses) {
            List<Task> taskItemList = response.getTaskItemList();
            if (taskItemList == null || taskItemList.size() == 0) {
                continue;
            }
            for (Task task : taskItemList) {
                if (event.getTaskId() == task.getTaskId()) {
                    task.setCurrentCount(task.getTaskMaxCount());
                }
            }
        }
        taskAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventChangeStepTarget event) {
        if (taskAdapter != null) {
            taskAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playRecommend2(RecommendPlayEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskClick(TaskEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void entrancePlay(EntrancePlayEvent event) {
        // Stored before the reload so autoClickPendingTask can act once showTaskList has new
        // tasks.
        entranceType = event.getType();
        refreshData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelayTaskGet(StayEvent event) {
        // Only the pending task with a positive reward qualifies. It pays at once when it has no
        // delay, otherwise once the stay time reaches the delay; for example, a delay of 30 and a
        // stay of 45 submit the URL task.
        if (pendingTask != null && event.taskId == pendingTask.getTaskId() && pendingTask.getTaskCoin() > 0) {
            if (pendingTask.getTaskDelayIssuance() <= 0 || (pendingTask.getTaskDelayIssuance() > 0 && event.stayTime >= pendingTask.getTaskDelayIssuance())) {
                makeMoneyPresenter.urlTask(event.taskId);
            }
        }
    }

    public final void autoClickPendingTask() {
        // 按入口类型自动点击对应任务（17 或 18）
        if ((entranceType == 1 || entranceType == 2) && !taskResponses.isEmpty()) {
            // Scans the groups in order and passes the first task with id 17 or 18, chosen by
            // entrance type, to taskClick.
            for (int i = 0; i < taskResponses.size(); i++) {
                List<Task> taskList = taskResponses.get(i).getTaskItemList();
                if (taskList == null || taskList.isEmpty()) {
                    continue;
                }
                for (int m = 0; m < taskList.size(); m++) {
                    if (entranceType == 1 && taskList.get(m).getTaskId() == 17) {
                        taskClick(new TaskEvent(taskList.get(m)));
                        entranceType = 0;
                        return;
                    } else if (entranceType == 2 && taskList.get(m).getTaskId() == 18) {
                        taskClick(new TaskEvent(taskList.get(m)));
                        entranceType = 0;
                        return;
                    }
                }
            }
        }
        // Any path without a match also clears the entrance type, so a later reload does not
        // click.
        entranceType = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInstallTaskSuccess(InstallTaskEvent event) {
        // Stored first so the event is not lost while the page is hidden.
        pendingInstallTask = event;
        handlePendingInstall();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoTaskCountTimerFinish(VideoTaskCountEvent event) {
        // Redraws the task list when a video task timer ends.
        if (taskAdapter != null) {
            taskAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateChangeRequest(DateChangedEvent event) {
        // Date changes and user level changes both reload with the dialog flag on.
        refreshData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLevelChangeEvent(UserLevelChangeEvent event) {
        refreshData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateLeastMoneyEvent updateLeastMoneyEvent) {
    }

    /**
     * 手指引导动画
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowMakeMoneyFiggerGuideEvent event) {
        if (lottieFiggerGuide == null) {
            return;
        }
        // A hide request always hides; a show request while already visible leaves the running
        // animation alone.
        if (!event.isShow()) {
            lottieFiggerGuide.setVisibility(View.GONE);
        } else if (event.isShow() && lottieFiggerGuide.getVisibility() == View.VISIBLE) {
            return;
        } else {
            lottieFiggerGuide.setVisibility(View.VISIBLE);
            int xPosition = event.getxPosition();
            int yPosition = event.getyPosition();
            lottieFiggerGuide.bringToFront();

            // Loads the looping finger animation from its asset folder and JSON file.
            lottieFiggerGuide.setImageAssetsFolder("make_money_guide");
            lottieFiggerGuide.setAnimation("makeMoneyGuide.json");
            lottieFiggerGuide.loop(true);
            lottieFiggerGuide.playAnimation();

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) lottieFiggerGuide.getLayoutParams();
            // x is read three ways, placing the guide 20dp left of x and 70dp above y. A negative
            // x is measured from the right edge: on a 1080px screen with 20dp=60px, x=-200 gives a
            // left margin of 820. An x at or past the screen width is reduced by the width: x=1300
            // gives 160.
            if (xPosition < 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) marginLayoutParams;
                layoutParams.setMargins(DensityUtils2.getScreenWidth() + xPosition - DensityUtils2.dp2px(20.0f), yPosition - DensityUtils2.dp2px(70.0f), 0, 0);
            } else if (xPosition < DensityUtils2.getScreenWidth()) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) marginLayoutParams;
                layoutParams.setMargins(xPosition - DensityUtils2.dp2px(20.0f), yPosition - DensityUtils2.dp2px(70.0f), 0, 0);
            } else if (xPosition >= DensityUtils2.getScreenWidth()) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) marginLayoutParams;
                layoutParams.setMargins(xPosition - DensityUtils2.getScreenWidth() - DensityUtils2.dp2px(20.0f), yPosition - DensityUtils2.dp2px(70.0f), 0, 0);
            }

            // The cast assumes the guide's parent is a RelativeLayout.
            lottieFiggerGuide.setLayoutParams(marginLayoutParams);
        }
    }

}
