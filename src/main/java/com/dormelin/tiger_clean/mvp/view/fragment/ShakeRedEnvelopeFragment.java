/*
 * Drives the shake red-envelope tab: it shows the cash balance and the stage of the progress red
 * envelope, both read from AmountDataManager, runs a rotating TextSwitcher marquee, and routes
 * taps to dialogs, activities or ShakeRedEnvelopePresenter. The screen is redrawn through
 * refreshStageView and showCashAmount on resume, on main-thread EventBus events, and when the tab
 * becomes visible. A VideoAdPresenter shows ads; a successful result leads to requestPieces, whose
 * callback either refreshes the envelope or shows the activity-ends dialog. Marquee steps are
 * posted on a plain Handler, while delayed work posted through this host goes to DelayedTaskHelper
 * and is released in onDestroyView.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import butterknife.BindView;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.event.ActivityEndEvent;
import com.dormelin.tiger_clean.bean.event.BasicRedEnvelopeEvent;
import com.dormelin.tiger_clean.mvp.presenter.IUserInfoPresenter;
import com.dormelin.tiger_clean.mvp.presenter.ShakeRedEnvelopePresenter;
import com.dormelin.tiger_clean.mvp.view.activity.AccountWithdrawalActivity;
import com.dormelin.tiger_clean.mvp.view.activity.RulesActivity;
import com.dormelin.tiger_clean.mvp.view.dialog.ActivityEndsDialog;
import com.dormelin.tiger_clean.mvp.view.dialog.BasicRedEnvelopeFrontDialog;
import com.dormelin.tiger_clean.mvp.view.dialog.CashProgressBarDialog;
import com.dormelin.tiger_clean.mvp.view.dialog.CashWithdrawalDialog;
import com.dormelin.tiger_clean.mvp.view.dialog.FirstRedEnvelopeDialog;
import com.dormelin.tiger_clean.mvp.view.dialog.RedEnvelopeCeilingDialog;

import defaultpackage.AdView;
import defaultpackage.AmountDataManager;
import defaultpackage.AppPrefs;
import defaultpackage.CashHelper;
import defaultpackage.DelayedTaskHelper;
import defaultpackage.DelayedTaskHost;
import defaultpackage.IShakeRedEnvelopeView;
import defaultpackage.AdCallback;
import defaultpackage.UpHomeEvent;
import defaultpackage.RedBagEvent2;
import defaultpackage.RedEnvelopeAnimHelper;
import defaultpackage.AnimationHelper;
import defaultpackage.UpProgressEvent;
import org.greenrobot.eventbus.Subscribe;
import defaultpackage.VideoAdPresenter;
import defaultpackage.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ShakeRedEnvelopeFragment extends BaseMvpFragment implements IShakeRedEnvelopeView, AdView, DelayedTaskHost {

    @BindView(R.id.a26)
    public TextView mCashAmount;
    @BindView(R.id.tr)
    public RelativeLayout mRlCashLayout;
    @BindView(R.id.a4b)
    public TextView mGoldCoinExchange;
    @BindView(R.id.ue)
    public RelativeLayout mRlGoldCoinExchange;
    @BindView(R.id.a11)
    public TextView mRuleDescription;
    @BindView(R.id.ix)
    public ImageView mShakeReceiveCash;
    @BindView(R.id.ih)
    public ImageView mImgCashRedIcon;
    @BindView(R.id.a7g)
    public TextView mTvStageOne;
    @BindView(R.id.a7i)
    public TextView mTvStageTwo;
    @BindView(R.id.a7h)
    public TextView mTvStageThree;
    @BindView(R.id.a3y)
    public TextView mTvReceive;
    @BindView(R.id.a0j)
    public TextSwitcher mTextSwitcher;
    @BindView(R.id.a9i)
    public TextView mWithdraw;
    @BindView(R.id.a3v)
    public TextView mFrequency;
    @BindView(R.id.pu)
    public LinearLayout mRemind;
    @BindView(R.id.hv)
    public ProgressBar mProgressBar;
    @BindView(R.id.a28)
    public TextView mTvCashRedEnvelopeTips;
    @BindView(R.id.a5i)
    public TextView mNumberOfGoldCoins;
    @BindView(R.id.da)
    public ViewGroup ctlParent;
    @BindView(R.id.is)
    public View v_start_point;
    @BindView(R.id.lc)
    public ImageView ivGuide;

    /**
     * Counts marquee steps; marqueeRunnable takes it modulo the list size to pick the text and
     * resets it to 0 once it reaches the size.
     */
    public int textIndex = 0;
    //通过handler来处理通知栏的切换循环
    public Handler handler = new Handler();
    /**
     * Set once the tab goes from visible to hidden, and nothing in this class clears it. After
     * that, setUserVisibleHint stops asking the presenter to refresh.
     */
    public boolean wasHidden;//是否从可见切换到不可见
    /**
     * Records that the tab has been visible at least once, so only a real visible-to-hidden change
     * sets wasHidden.
     */
    public boolean wasVisible;

    /**
     * Taken from ivGuide's background in startGuideAnimation, and stays null until then, so each
     * user checks for null before calling isRunning.
     */
    public AnimationDrawable guideAnimation;

    /**
     * Gate for marqueeRunnable: stopMarquee clears it, so a step that runs after the stop returns
     * without changing the text or posting again.
     */
    public boolean scrolling = false;
    /**
     * Filled once by initMarqueeData. Marquee scrolling only runs when it holds more than one
     * entry, so the modulo in marqueeRunnable never divides by zero.
     */
    public List<String> marqueeTexts = new ArrayList<>();
    /**
     * Advances one step, then reposts itself through startMarquee, which keeps a 3000 ms loop
     * going. With 5 entries, textIndex runs 1, 2, 3, 4, 5; at 5 it shows entry 5 % 5 = 0 and is
     * reset to 0, so the loop wraps to the first text.
     */
    public final Runnable marqueeRunnable = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) {
                return;
            }
            textIndex++;
            mTextSwitcher.setText(marqueeTexts.get(textIndex % marqueeTexts.size()));
            if (textIndex == marqueeTexts.size()) {
                textIndex = 0;
            }
            startMarquee();
        }
    };
    public VideoAdPresenter collectPiecesPresenter;
    public ShakeRedEnvelopePresenter redEnvelopePresenter;
    public IUserInfoPresenter userInfoPresenter;

    /**
     * Set by refreshStageView when AmountDataManager is not ready yet (it reports -1). It is
     * handled and cleared the next time the tab becomes visible.
     */
    public boolean pendingRefresh;

    public static ShakeRedEnvelopeFragment newInstance() {
        ShakeRedEnvelopeFragment fragment = new ShakeRedEnvelopeFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.eh;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        // The fragment keeps its own reference to each presenter so it can call them directly, and
        // also adds all three to the list the base class passes in.
        redEnvelopePresenter = new ShakeRedEnvelopePresenter(getActivity());
        userInfoPresenter = new IUserInfoPresenter(getActivity());
        collectPiecesPresenter = new VideoAdPresenter(this, 2147483648L, "homeTabIn", "homeTabIn", "collectPieces", "pieces");
        presenters.add(collectPiecesPresenter);
        presenters.add(redEnvelopePresenter);
        presenters.add(userInfoPresenter);
    }

    @Override
    public void initView(View rootView) {
        // The status bar is given dark text and bound to the R.id.a_7 view before the amount and
        // stage views are first drawn.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(R.id.a_7).init();

        // The amounts are refreshed before showCashAmount and refreshStageView read them, so the
        // first draw uses current data.
        AmountDataManager.getInstance().setStartTime(System.currentTimeMillis());
        AmountDataManager.getInstance().refreshAmounts();

        showCashAmount();
        refreshStageView();

        // Marks the guide as pending. setUserVisibleHint starts the guide animation while this
        // stays true, and a tap on the shake button clears it.
        AppPrefs.setLeave(true);
    }

    /**
     * Picks one of four layouts. Any pending cash envelope means the cash-ready state; otherwise
     * progress = (15 - (index + 1)) % 3 chooses the stage. Index 0 gives 14 % 3 = 2, the start
     * stage; 1 gives 1, stage one; 2 gives 0, stage two; 3 gives 2 again. For an index above 14
     * the Java remainder is negative, no branch matches and the views keep their last state.
     */
    public final void refreshStageView() {
        int index = AmountDataManager.getInstance().getProgressIndex();
        int pending = AmountDataManager.getInstance().getPendingCount();

        // Either value at -1 means the data is not available yet. The view is left unchanged and
        // pendingRefresh records the gap for the next time the tab is shown.
        if (index == -1 || pending == -1) {
            pendingRefresh = true;
            return;
        }

        // 提现红包（count > 0）
        if (pending > 0) {
            showCashReady();
            return;
        }

        // 进度红包（count = 0）
        int progress = (15 - (index + 1)) % 3;
        if (progress == 2) {
            showStartStage();
        } else if (progress == 1) {
            showStageOne();
        } else if (progress == 0) {
            showStageTwo();
        }
    }

    /**
     * Third step before a cash envelope: "1" remaining and the bar at 60. Like the other stage
     * methods, it pairs each setVisibility with a matching VdsAgent.onSetViewVisibility report, so
     * edits must keep each pair in step.
     */
    public final void showStageTwo() {
        mTvCashRedEnvelopeTips.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTvCashRedEnvelopeTips, View.GONE);
        mRemind.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mRemind, View.VISIBLE);
        mFrequency.setText("1");
        mTvStageOne.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTvStageOne, View.GONE);
        mTvStageTwo.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mTvStageTwo, View.VISIBLE);
        mTvStageThree.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTvStageThree, View.GONE);
        mProgressBar.setProgress(60);
        mTvReceive.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTvReceive, View.GONE);
        // The running animation is read before the icon is swapped back to the idle image and is
        // then cancelled, which stops the shake started by showCashReady.
        Animation effect = mImgCashRedIcon.getAnimation();
        mImgCashRedIcon.setImageResource(R.drawable.p0);
        if (effect != null) {
            effect.cancel();
        }
    }

    /**
     * Second step: "2" remaining, the bar at 30 and only the first stage label shown.
     */
    public final void showStageOne() {
        mTvCashRedEnvelopeTips.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTvCashRedEnvelopeTips, View.GONE);
        mRemind.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mRemind, View.VISIBLE);
        mFrequency.setText("2");
        mTvStageOne.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mTvStageOne, View.VISIBLE);
        mTvStageTwo.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTvStageTwo, View.GONE);
        mTvStageThree.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTvStageThree, View.GONE);
        mProgressBar.setProgress(30);
        mTvReceive.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTvReceive, View.GONE);
        Animation effect = mImgCashRedIcon.getAnimation();
        mImgCashRedIcon.setImageResource(R.drawable.p0);
        if (effect != null) {
            effect.cancel();
        }
    }

    /**
     * First step: "3" remaining, an empty bar and no stage label.
     */
    public final void showStartStage() {
        mTvCashRedEnvelopeTips.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTvCashRedEnvelopeTips, View.GONE);
        mRemind.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mRemind, View.VISIBLE);
        mFrequency.setText("3");
        mTvStageOne.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTvStageOne, View.GONE);
        mTvStageTwo.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTvStageTwo, View.GONE);
        mTvStageThree.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTvStageThree, View.GONE);
        mProgressBar.setProgress(0);
        mTvReceive.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTvReceive, View.GONE);
        Animation effect = mImgCashRedIcon.getAnimation();
        mImgCashRedIcon.setImageResource(R.drawable.p0);
        if (effect != null) {
            effect.cancel();
        }
    }

    /**
     * Cash envelope ready: tips and the receive label are shown, the counter row is hidden and the
     * bar is full at 100. The icon switches to its ready image with an animation from
     * AnimationHelper, which the stage methods later cancel.
     */
    public final void showCashReady() {
        mTvCashRedEnvelopeTips.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mTvCashRedEnvelopeTips, View.VISIBLE);
        mRemind.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mRemind, View.GONE);
        mTvStageOne.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTvStageOne, View.GONE);
        mTvStageTwo.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTvStageTwo, View.GONE);
        mTvStageThree.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mTvStageThree, View.VISIBLE);
        mProgressBar.setProgress(100);
        mTvReceive.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mTvReceive, View.VISIBLE);
        Animation effect = AnimationHelper.createAnimation(5);
        mImgCashRedIcon.startAnimation(effect);
        mImgCashRedIcon.setImageResource(R.drawable.p1);
    }

    @Override
    public void initData() {
        // initMarqueeData posts its first text change with a delay, so that change runs after
        // setupTextSwitcher has installed the view factory that TextSwitcher needs before setText.
        initMarqueeData();
        setupTextSwitcher();

        // All five views share one listener, and setupListeners tells them apart by comparing view
        // identity.
        mRuleDescription.setOnClickListener(this::setupListeners);
        mRlGoldCoinExchange.setOnClickListener(this::setupListeners);
        mRlCashLayout.setOnClickListener(this::setupListeners);
        mShakeReceiveCash.setOnClickListener(this::setupListeners);
        mImgCashRedIcon.setOnClickListener(this::setupListeners);
    }

    /**
     * ivGuide's background must be an AnimationDrawable, or the cast fails. The isRunning check
     * keeps repeated visibility changes from restarting the animation.
     */
    public final void startGuideAnimation() {
        ivGuide.setVisibility(View.VISIBLE);
        guideAnimation = (AnimationDrawable) ivGuide.getBackground();
        if (!guideAnimation.isRunning()) {
            guideAnimation.start();
        }
    }

    @Override
    public void showRedEnvelope(String source, boolean confirm, boolean tips) {
        BasicRedEnvelopeFrontDialog.showRedEnvelope(getActivity(), source, confirm, tips);
    }

    /**
     * Time of the last tap on either throttled view, shared by the shake button and the cash icon.
     */
    public long lastClickTime3;

    /**
     * Stores the time on every call, even when the tap is refused, so taps under 1000 ms apart
     * keep being refused. With taps at 0, 800 and 1600 ms after the first allowed tap, the second
     * and third are refused, because each gap is 800 ms.
     */
    public boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        boolean result = currentTime - lastClickTime3 >= 1000;
        lastClickTime3 = currentTime;
        return result;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setupListeners(View view) {
        VdsAgent.lambdaOnClick(view);
        if (view == mRlCashLayout) {
            CashWithdrawalDialog.showCashWithdrawal(getActivity());
        } else if (view == mRlGoldCoinExchange) {
            AccountWithdrawalActivity.startActivity(getActivity());
        } else if (view == mShakeReceiveCash) {
            if (!isClickAllowed()) {
                return;
            }
            // The guide is stopped only if it is running. Setting leave to false there keeps
            // setUserVisibleHint from starting the guide again.
            redEnvelopePresenter.showRedEnvelope(true, true);
            if (guideAnimation != null && guideAnimation.isRunning()) {
                AppPrefs.setLeave(false);
                ivGuide.setVisibility(View.GONE);
                guideAnimation.stop();
            }
        } else if (view == mImgCashRedIcon) {
            if (!isClickAllowed()) {
                return;
            }

            // 提现红包（count > 0）
            if (AmountDataManager.getInstance().getPendingCount() > 0) {
                CashHelper.getInstance().openCash(getActivity());
                CashProgressBarDialog.showProgressBar(getActivity());
                return;
            }

            // 进度红包（count = 0）
            redEnvelopePresenter.showRedEnvelope(false, true);
        } else if (view == mRuleDescription) {
            RulesActivity.startActivity(this.getActivity());
        }
    }

    /**
     * The entries are fixed strings. The branch for a single entry sets the text at once without
     * scrolling, while more than one entry starts the loop, and a post after 1000 ms jumps back to
     * the first entry and resets the index.
     */
    public final void initMarqueeData() {
        marqueeTexts.add("138******27 获得100");
        marqueeTexts.add("131******37 获得200");
        marqueeTexts.add("141******46 获得100");
        marqueeTexts.add("188******23 获得200");
        marqueeTexts.add("183******90 获得100");

        if (marqueeTexts.size() == 1) {
            mTextSwitcher.setText(marqueeTexts.get(0));
            textIndex = 0;
        }
        if (marqueeTexts.size() > 1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //调整回item0和数据重置
                    mTextSwitcher.setText(marqueeTexts.get(0));
                    textIndex = 0;
                }
            }, 1000);
            // These animations are set again in setupTextSwitcher, which initData calls right
            // after this method.
            mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.v));
            mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.w));
            startMarquee();
        }
    }

    /**
     * Subscribed to UpHomeEvent, but its body does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpHome(UpHomeEvent event) {

    }

    /**
     * Progress updates redraw both the stage and the balance on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpProgressView(UpProgressEvent mv) {
        refreshStageView();
        showCashAmount();
    }

    @SuppressLint("SetTextI18n")
    public final void showCashAmount() {
        // When the manager returns null, the previous text stays, so the view never shows an empty
        // amount.
        BigDecimal amount = AmountDataManager.getInstance().getCashAmount();
        if (amount != null) {
            mCashAmount.setText(amount.toString() + "元");
        }
    }

    /**
     * 设置TextSwitcher动画
     */
    public final void setupTextSwitcher() {
        mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.v));
        mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.w));
        // Each view the switcher creates is a centred single-line TextView. Long texts are cut in
        // the middle with an ellipsis so both ends stay readable.
        mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setSingleLine();
                textView.setTextSize(18);
                textView.setTextColor(Color.parseColor("#A96A37"));
                textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                textView.setSingleLine();
                textView.setGravity(Gravity.CENTER);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER; // 居中
                textView.setLayoutParams(params);
                textView.setPadding(25, 0, 25, 0);
                return textView;
            }
        });
    }

    @Override
    public void showCeilingDialog() {
        RedEnvelopeCeilingDialog.show(getActivity());
    }

    @Override
    public void onDestroyView() {
        // The guide animation is stopped while the view still exists, then all delayed work posted
        // through DelayedTaskHelper is cancelled before the base class tears the view down.
        if (guideAnimation != null && guideAnimation.isRunning()) {
            ivGuide.setVisibility(View.GONE);
            guideAnimation.stop();
        }
        release();
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtil.debug("setUserVisibleHint", "isVisibleToUser ---" + isVisibleToUser);
        if(wasVisible && !isVisibleToUser) {
            wasHidden = true;
        }
        if(isVisibleToUser) {
            wasVisible = true;
            // Data that was not ready in refreshStageView is handled here by setting the
            // first-big-envelope flag before the refresh below reads it.
            if(pendingRefresh) {
                AppPrefs.setTheFirstBigRedEnvelope(true);
                pendingRefresh = false;
            }
            if(AppPrefs.isLeave()) {
                //有引导
                startGuideAnimation();
            }
            if(wasHidden) {
                return;
            }
            // The presenter receives the negation of the stored first-big-envelope flag.
            redEnvelopePresenter.refreshRedEnvelope(!AppPrefs.isFirstBigRedEnvelope());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedEnvelopeLeapAnim(RedBagEvent2 event) {
        LogUtil.debug("onRedEnvelopeLeapAnim", "onRedEnvelopeLeapAnim");
        refreshStageView();
        RedEnvelopeAnimHelper.startLeapAnimation(getContext(), 5, ctlParent, v_start_point, mCashAmount);
    }

    @Override
    public void playRedEnvelopeFront(boolean tips) {
        if (tips) {
            AppPrefs.setTheFirstBigRedEnvelope(false);
            FirstRedEnvelopeDialog.show(getActivity());
            return;
        }
        redEnvelopePresenter.showRedEnvelope(true, false);
    }

    /**
     * Clears scrolling as well as removing the callback, so a step already being dispatched
     * returns early and does not post again.
     */
    public void stopMarquee() {
        if (marqueeTexts.size() > 1) {
            scrolling = false;
            handler.removeCallbacks(marqueeRunnable);
        }
    }

    /**
     * Removing any pending callback before posting keeps the loop to a single 3000 ms chain, even
     * when onResume and marqueeRunnable both call this method.
     */
    public void startMarquee() {
        if (marqueeTexts.size() > 1) {
            handler.removeCallbacks(marqueeRunnable);
            scrolling = true;
            handler.postDelayed(marqueeRunnable, 3000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each return to the foreground, the screen is redrawn from AmountDataManager and the
        // marquee is restarted. onStop stops the marquee.
        showCashAmount();
        refreshStageView();
        startMarquee();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopMarquee();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Amounts are saved whenever the tab pauses.
        AmountDataManager.getInstance().persist();
    }

    @Override
    public void onAdLoad(String key) {
        LogUtil.debug("AdShow","onAdLoad");
    }

    @Override
    public void onAdOpened(String key) {

    }

    @Override
    public void onAdFailed(String key) {

    }

    @Override
    public void showAdResult(boolean success) {
        LogUtil.debug("AdShow","ShowAd------------- " + success);
        if(success) {
            //请求碎片
            requestPieces(true, true);
            return;
        }
        Toast debugTst = Toast.makeText(getActivity(), "", Toast.LENGTH_LONG);
        debugTst.show();
        VdsAgent.showToast(debugTst);
    }

    @Override
    public void requestDefaultPieces() {
        requestPieces(true, false);
    }

    /**
     * The interval check must be set on the presenter before loadAndShow. The callback then either
     * refreshes the envelope (collectPieces true) or shows the activity-ends dialog (false).
     */
    public final void requestPieces(boolean needCheckInterval, boolean collectPieces) {
        collectPiecesPresenter.setCheckInterval(needCheckInterval);//时间校验
        collectPiecesPresenter.loadAndShow(getActivity(), new AdCallback(1) {
            @Override
            public void run() {
                //领取结束后，更新主界面
                if(collectPieces) {
                    redEnvelopePresenter.refreshRedEnvelope(false);
                }else {
                    //碎片领取完毕弹出活动结束dialog
                    ActivityEndsDialog.showEndsDialog(getActivity());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityEndEvent(ActivityEndEvent event) {
        AmountDataManager.getInstance().resetAmounts();
        AmountDataManager.getInstance().refreshAmounts();
        AmountDataManager.getInstance().persist();
        showCashAmount();
        AppPrefs.setIsActivityEnd(true);
        redEnvelopePresenter.refreshRedEnvelope(false);
    }

    @Override
    public boolean postDelayed(Runnable run, long delay) {
        return DelayedTaskHelper.postDelayed(this, run, delay);
    }

    @Override
    public boolean cancelDelayed(Runnable run, long delay) {
        return DelayedTaskHelper.cancelDelayed(this, run, delay);
    }

    @Override
    public void release() {
        DelayedTaskHelper.release(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBasicRedEnvelope(BasicRedEnvelopeEvent event) {
        if(event.isOpenAd()) {
            AppPrefs.setIsActivityEnd(false);
            return;
        }
        redEnvelopePresenter.showRedEnvelope(true, false);
    }
}
