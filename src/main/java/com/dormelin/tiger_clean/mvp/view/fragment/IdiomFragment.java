/*
 * Runs an idiom quiz screen. The user taps a character in the grid of alternative words, the
 * character flies as a temporary TextView onto the hidden slot of the question grid, and the
 * presenter then checks the answer. Every tenth answer unlocks a treasure chest. Tapping the chest
 * animates it from its icon to the centre of the question grid and plays a Lottie clip. It then
 * either claims the reward or offers a video whose result is routed into canDismiss, which picks
 * the next ad, puzzle, bottom-ad reload and coin animation. Mutable fields such as selectedReward,
 * stageLevel, clickCount, pendingReward, rewardPending and flyOffset carry state between view
 * callbacks, ad listeners and animation end listeners. The static helpers near the top let code
 * outside the instance read, set or trigger that state.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.constraint.motion.MotionLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.zentetec.common.utils.thread.ThreadPool;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.PlayGuideStrategyBeanManager;
import com.dormelin.tiger_clean.bean.event.MakeMoneyListRrefreshEvent;
import com.dormelin.tiger_clean.bean.response.AppTaskResponse;
import com.dormelin.tiger_clean.bean.response.IdiomTaskDetail;
import com.dormelin.tiger_clean.bean.response.IdiomToCoinResponse;
import com.dormelin.tiger_clean.mvp.presenter.AppTaskPresenter;
import com.dormelin.tiger_clean.mvp.presenter.IDoubleCoinPresenter;
import com.dormelin.tiger_clean.mvp.presenter.IIdiomPresenter;
import com.dormelin.tiger_clean.mvp.view.activity.IdiomRedBagActivity;
import com.dormelin.tiger_clean.mvp.view.adapter.IdiomAlternativeWordAdapter;
import com.dormelin.tiger_clean.mvp.view.adapter.IdiomQuestionAdapter;
import com.dormelin.tiger_clean.widget.DrawEntranceView;

import defaultpackage.BottomAdLoader;
import defaultpackage.IAppTaskView;
import io.reactivex.Observable;
import defaultpackage.AppUsageManager;
import defaultpackage.ToastUtils;
import defaultpackage.AdDialogBuilder;
import defaultpackage.AdView;
import defaultpackage.AdConfig;
import defaultpackage.MainThreadScheduler;
import defaultpackage.IIdiomView;
import defaultpackage.AdConfigManager;
import defaultpackage.AdRequestController;
import defaultpackage.QuizTriggerEvent;
import defaultpackage.AdEnableChecker;
import defaultpackage.VideoAdPresenter;
import defaultpackage.RewardTracker;
import defaultpackage.AppPrefs;
import defaultpackage.AdCallback;
import defaultpackage.Consumer;
import defaultpackage.AdContainerProvider;
import defaultpackage.BaseAdDialog2;
import defaultpackage.RecommendEvent;
import defaultpackage.UserLevelChangeEvent;
import defaultpackage.KeyValueStore2;
import defaultpackage.AdUnitRegistry;
import defaultpackage.Logger3;
import defaultpackage.Analytics;
import defaultpackage.RecyclerClickHelper;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.schedulers.Schedulers;
import defaultpackage.DensityUtils2;
import defaultpackage.MarginProvider;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.AnimationRecycler;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for the idiom and app-task presenters, the ad container and margin provider,
 * and the ad-dialog callback. BaseMvpFragment calls the overridden hooks createPresenters,
 * initView, setupListeners, initData and onLazyLoad, so the order of those calls is set by the
 * base class.
 */
public class IdiomFragment extends BaseMvpFragment implements IIdiomView, AdContainerProvider, MarginProvider, BaseAdDialog2.AdCallback, IAppTaskView, AdView {

    /**
     * Hint label that showGuideTips places over the correct answer's cell; tapping it flies the
     * presenter's insert index onto the question slot.
     */
    @BindView(R.id.a6t)
    public TextView tvRightAnswer;
    @BindView(R.id.u5)
    public DrawEntranceView rl_entrance;
    @BindView(R.id.a6r)
    public TextView tvRewardRedTips;
    @BindView(R.id.a6s)
    public TextView tvRewardTips;
    @BindView(R.id.uh)
    public RelativeLayout rlGuideTips;
    @BindView(R.id.wp)
    public RecyclerView rvAlternative;
    /**
     * Wallet coin icon; it is the end point of each flying coin and the target of the bounce in
     * animateCoinBounce.
     */
    @BindView(R.id.m2)
    public ImageView ivMyCoin;
    @BindView(R.id.u8)
    public RelativeLayout rlExtraReward;
    /**
     * Entrance Lottie view; cancelAnimations and shouldShowGuide stop it.
     */
    @BindView(R.id.nz)
    public LottieAnimationView ivViewEntrance;
    /**
     * MotionLayout that setupListeners moves to its start or end state depending on scroll
     * direction.
     */
    @BindView(R.id.mg)
    public MotionLayout ivPlayGuide;
    @BindView(R.id.jl)
    public ImageView ivBack;
    @BindView(R.id.dw)
    public RelativeLayout containerCoinNumber;
    @BindView(R.id.gd)
    public ViewGroup mAdContainerView;
    @BindView(R.id.tz)
    public RelativeLayout rlContainer;
    @BindView(R.id.qq)
    public RelativeLayout mainLayout;
    /**
     * Start point of each coin flight in flyCoinToWallet.
     */
    @BindView(R.id.l8)
    public ImageView ivFlyCoin;
    /**
     * Its scrollY is copied into flyOffset on every scroll change.
     */
    @BindView(R.id.x9)
    public NestedScrollView scrollView;
    @BindView(R.id.a3m)
    public TextView mTvEntranceCoin;
    @BindView(R.id.a3n)
    public TextView mTvEntranceDes;
    @BindView(R.id.a3o)
    public TextView mTvEntranceValue;
    @BindView(R.id.a0o)
    public TextView tvLeftAnswerTimes;
    @BindView(R.id.a0m)
    public TextView tvCoinNumber;
    @BindView(R.id.a0q)
    public TextView tvRules;
    @BindView(R.id.qi)
    public LottieAnimationView lottieFiggerGuide;
    @BindView(R.id.yg)
    public View statusBarView;
    /**
     * Treasure chest icon; it bobs by floatAnimator while a chest is claimable, is the launch
     * point of the chest animation, and is disabled from the tap until the video dialog closes.
     */
    @BindView(R.id.n1)
    public ImageView ivRewardType;
    /**
     * Dim background shown while a chest flies and hidden again when the chest's Lottie clip ends.
     */
    @BindView(R.id.a_d)
    public View viewBg ;
    /**
     * Four-column grid of idiom characters; questionPosition selects its hidden slot as the flight
     * target.
     */
    @BindView(R.id.wq)
    public RecyclerView rvIdiomQuestion;
    @BindView(R.id.lc)
    public ImageView ivGuide;

    /**
     * Supplies puzzles, coin totals and task detail, and receives answers and reward claims;
     * createPresenters creates it.
     */
    public IIdiomPresenter idiomPresenter;
    public IDoubleCoinPresenter doubleCoinPresenter;

    /**
     * Adapter of the alternative-words grid; initView registers adapterObserver on it so that a
     * non-empty word list triggers showGuideTips.
     */
    public IdiomAlternativeWordAdapter alternativeAdapter;
    public IdiomQuestionAdapter questionAdapter;

    /**
     * Share of idiom rounds that show an ad, from the remote config (idiomDisplayAdPercent).
     */
    public static float displayAdPercent;

    public static void setDisplayAdPercent(float percent) {
        displayAdPercent = percent;
    }

    /**
     * Static readers and writers from here to runAnimateCoinBounce take the fragment as an
     * argument and touch its fields or methods directly, so code outside the instance shares the
     * same state.
     */
    public static int[] getIconLocation(IdiomFragment fragment) {
        return fragment.iconLocation;
    }

    public static IdiomTaskDetail getTaskDetail(IdiomFragment fragment) {
        return fragment.taskDetail;
    }

    public static ImageView getTreasureImage(IdiomFragment fragment) {
        return fragment.treasureImage;
    }

    public static int getHalfIconWidth(IdiomFragment fragment) {
        return fragment.halfIconWidth;
    }

    public static BaseAdDialog2 getGuideDialog(IdiomFragment fragment) {
        return fragment.guideDialog;
    }

    public static IIdiomPresenter getIdiomPresenter(IdiomFragment fragment) {
        return fragment.idiomPresenter;
    }

    public static int getClickCount(IdiomFragment fragment) {
        return fragment.clickCount;
    }

    public static PathMeasure getPathMeasure(IdiomFragment fragment) {
        return fragment.pathMeasure;
    }

    public static float[] getCoordsBuffer(IdiomFragment fragment) {
        return fragment.coordsBuffer;
    }

    public static List getValueAnimators(IdiomFragment fragment) {
        return fragment.valueAnimators;
    }

    public static int getEntranceType(IdiomFragment fragment) {
        return fragment.entranceType;
    }

    public static long getLastClickTime(IdiomFragment fragment) {
        return fragment.lastClickTime;
    }

    public static int[] getRecyclerLocation(IdiomFragment fragment) {
        return fragment.recyclerLocation;
    }

    public static int getSelectedReward(IdiomFragment fragment) {
        return fragment.selectedReward;
    }

    public static AppTaskPresenter getAppTaskPresenter(IdiomFragment fragment) {
        return fragment.appTaskPresenter;
    }

    public static AnimationDrawable getGuideAnimation(IdiomFragment fragment) {
        return fragment.guideAnimation;
    }

    public static boolean isRewardPending(IdiomFragment fragment) {
        return fragment.rewardPending;
    }

    public static VideoAdPresenter getRewardManager(IdiomFragment fragment) {
        return fragment.rewardManager;
    }

    public static int getFlyOffset(IdiomFragment fragment) {
        return fragment.flyOffset;
    }

    public static BaseAdDialog2 getRewardDialog(IdiomFragment fragment) {
        return fragment.rewardDialog;
    }

    public static TreasureVideoDialogFragment getTreasureVideoDialog(IdiomFragment fragment) {
        return fragment.treasureVideoDialog;
    }

    public static List getRunningAnimations(IdiomFragment fragment) {
        return fragment.runningAnimations;
    }

    public static int getHalfIconHeight(IdiomFragment fragment) {
        return fragment.halfIconHeight;
    }

    public static int getStageLevel(IdiomFragment fragment) {
        return fragment.stageLevel;
    }

    public static IdiomAlternativeWordAdapter getAlternativeAdapter(IdiomFragment fragment) {
        return fragment.alternativeAdapter;
    }

    public static IDoubleCoinPresenter getDoubleCoinPresenter(IdiomFragment fragment) {
        return fragment.doubleCoinPresenter;
    }

    public static TextView getFlyingAnswerView(IdiomFragment fragment) {
        return fragment.flyingAnswerView;
    }

    /**
     * The run* helpers forward to the matching instance method without extra checks.
     */
    public static void runShowWheelBoxAd(IdiomFragment fragment, int value) {
        fragment.showWheelBoxAd(value);
    }

    /**
     * Each set* helper stores the value and returns it unchanged, so a caller can use the
     * assignment as an expression.
     */
    public static int setFlyOffset(IdiomFragment fragment, int flyOffset) {
        fragment.flyOffset = flyOffset;
        return flyOffset;
    }

    public static void runSelectAnswer(IdiomFragment fragment, int value) {
        fragment.selectAnswer(value);
    }

    public static void runAnimateTreasureChest(IdiomFragment fragment, int value) {
        fragment.animateTreasureChest(value);
    }

    public static void runFlyCoinToWallet(IdiomFragment fragment, boolean isLast, int offset) {
        fragment.flyCoinToWallet(isLast, offset);
    }

    public static boolean setPendingReward(IdiomFragment fragment, boolean pendingReward) {
        fragment.pendingReward = pendingReward;
        return pendingReward;
    }

    public static boolean setRewardPending(IdiomFragment fragment, boolean rewardPending) {
        fragment.rewardPending = rewardPending;
        return rewardPending;
    }

    public static long setLastClickTime(IdiomFragment fragment, long lastClickTime) {
        fragment.lastClickTime = lastClickTime;
        return lastClickTime;
    }

    public static int setStageLevel(IdiomFragment fragment, int stageLevel) {
        fragment.stageLevel = stageLevel;
        return stageLevel;
    }

    public static AnimationDrawable setGuideAnimation(IdiomFragment fragment, AnimationDrawable guideAnimation) {
        fragment.guideAnimation = guideAnimation;
        return guideAnimation;
    }

    public static void runAnimateCoinBounce(IdiomFragment fragment, boolean isLast) {
        fragment.animateCoinBounce(isLast);
    }

    /**
     * Called from the treasure video dialog's accept callback with the reward amount shown in that
     * dialog.
     */
    public final void showWheelBoxAd(int value) {
        // The video ad controller is created once and reused. Its listener claims the selected
        // reward on success and marks pendingReward, which canDismiss(1) later turns into the coin
        // animation.
        if (wheelVideoAd == null) {
            // Builds the controller with the configured ad id and a fixed scene name, so later
            // calls only refresh the skip flag and show again.
            wheelVideoAd =
                    new AdRequestController(getActivity(), AppUsageManager.requireInstance().getConfig().getAdId(),
                            8388608L, AdConfig.class, null,
                            "quizBoxVideoad", null);
            wheelVideoAd.setStatisticScene("coinGet", "playWheelBox");
            wheelVideoAd.setListener(new AdRequestController.AdResultCallback() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                public void onFailed(int adId) {
                    // On failure the treasure dialog is dismissed with state loss allowed, so this
                    // is safe even after onSaveInstanceState, and the result is routed into
                    // canDismiss(1).
                    if (treasureVideoDialog != null) {
                        treasureVideoDialog.dismissAllowingStateLoss();
                    }
                    canDismiss(1);
                }

                @Override
                public void onSuccess(int adId, int sceneCode, boolean fromPreload) {
                    selectAnswer(selectedReward);
                    pendingReward = true;
                }
            });
        }
        // The skip flag is read again on every call, so a change in the ad-disabled state also
        // reaches the already-built controller.
        wheelVideoAd.setSkipAll(AdEnableChecker.isAdDisabled());
        // Passes the reward amount for three parameters, together with the fixed first argument
        // 12.
        wheelVideoAd.setParamsAndShow(12, value, value, value);
    }

    /**
     * Last treasure video dialog created; showTreasureVideo refuses to open another while this one
     * is visible.
     */
    public TreasureVideoDialogFragment treasureVideoDialog;

    /**
     * selectedReward is -1 when no chest can be claimed and 0 after updateRewardButton unlocks
     * one. clickCount counts unlocks since the last reset. entranceType 1, 2 or 3 picks the
     * analytics entrance label, and 3 also navigates back in claimReward. In canDismiss,
     * nextAction 1 opens the quiz dialog and 2 shows a reward video.
     */
    public int selectedReward = -1, clickCount, entranceType, nextAction;

    public void setEntranceType(int entranceType) {
        this.entranceType = entranceType;
    }

    /**
     * Receives the position written by getPosTan on every frame of a coin flight; pathMeasure
     * holds the path of the latest flight.
     */
    public float[] coordsBuffer = new float[2];
    public PathMeasure pathMeasure;

    /**
     * claimReward fills rewardCount and rewardAmount from the reward stage that matches the
     * current count; currentCount mirrors the task detail's count.
     */
    public int rewardCount, currentCount, rewardAmount;

    /**
     * pendingReward marks a claim made through a video so that canDismiss(1) plays the coin
     * animation. rewardPending lets only one checkAnswer through until onDialogDismissed clears
     * it. firstEnter only chooses the first-visit analytics label.
     */
    public boolean pendingReward, firstEnter, rewardPending;

    /**
     * Answer-count boundaries between reward stages: claimReward and updateStage treat counts
     * below firstThreshold as the first band, counts from firstThreshold up to secondThreshold as
     * the next band, and so on up to thirdThreshold.
     */
    public int firstThreshold;

    public int secondThreshold;
    public int thirdThreshold;
    /**
     * Equal to the scroll view's current scrollY; the flying views add it to their on-screen Y
     * values.
     */
    public int flyOffset;
    /**
     * coinDialog is built by showQuizDialog, and canDismiss dismisses rewardDialog and
     * guideDialog. onDestroy cleans up each of the four, and onResume destroys the ad view of any
     * that is showing.
     */
    public BaseAdDialog2 coinDialog,
            rewardDialog , guideDialog, extraDialog;

    /**
     * Used only as the playStage labels in onCoinExchanged analytics.
     */
    public int chestStage, firstStage,
            thirdStage;
    /**
     * The single flying chest image; animateTreasureChest removes the previous one before creating
     * a new one.
     */
    public ImageView treasureImage;

    /**
     * Screen positions of the question grid and the chest icon, rewritten in onGlobalLayout into
     * top-left translation targets for the chest image.
     */
    public int[] recyclerLocation, iconLocation;

    /**
     * Half sizes of the chest icon, used to find its centre. questionPosition is the hidden slot
     * index taken from setQuestionWords.
     */
    public int halfIconHeight, halfIconWidth, questionPosition;

    /**
     * value 0, 1 or 2 selects the chest drawable and its Lottie asset folder and file; any other
     * value leaves both unset. The chest image is added, measured in a layout pass and flown with
     * scaling over 400 ms. AnimEndListener takes over when the animator set ends. When the Lottie
     * clip ends, 0 claims the reward directly and 1 or 2 opens the treasure video for that stage's
     * reward amount.
     */
    public final void animateTreasureChest(final int value) {
        // Removes a chest left from an earlier tap so that only one is ever added to mainLayout.
        if (treasureImage != null) {
            mainLayout.removeView(treasureImage);
        }
        // Fresh arrays are needed on every call because onGlobalLayout shifts them in place;
        // reusing old arrays would apply the shift twice.
        recyclerLocation = new int[2];
        rvIdiomQuestion.getLocationOnScreen(recyclerLocation);
        iconLocation = new int[2];

        treasureImage = new ImageView(getActivity());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT
                , RelativeLayout.LayoutParams.WRAP_CONTENT);
        treasureImage.setLayoutParams(params);

        ivRewardType.getLocationOnScreen(iconLocation);
        // Half sizes are taken now and stored in fields so that the layout listener and the static
        // readers see the same values.
        halfIconHeight = ivRewardType.getHeight() / 2;
        halfIconWidth = ivRewardType.getWidth() / 2;


        // A one-element array lets the final reference inside the listener be cleared after the
        // Lottie view is removed.
        final LottieAnimationView[] lottie = new LottieAnimationView[]{new LottieAnimationView(getActivity())};
        // Makes the question grid non-clickable while the chest animation runs.
        rvIdiomQuestion.setClickable(false);
        // The reward index decides which of the three chest images and Lottie clips is used.
        switch (value) {
            case 0:
                treasureImage.setImageResource(R.drawable.y2);
                lottie[0].setImageAssetsFolder("second_treasure_lottie");
                lottie[0].setAnimation("second.json");
                break;
            case 1:
                treasureImage.setImageResource(R.drawable.y3);
                lottie[0].setImageAssetsFolder("third_trasure_lottie");
                lottie[0].setAnimation("third.json");
                break;
            case 2:
                treasureImage.setImageResource(R.drawable.y6);
                lottie[0].setImageAssetsFolder("max_treasure_lottie");
                lottie[0].setAnimation("max.json");
                break;
        }

        final AnimatorSet animatorSet = new AnimatorSet();
        // endX holds half the grid's height and endY half its width; below, endY is added to the x
        // coordinate and endX to the y coordinate, so together they give the grid's centre offset.
        final int endX = rvIdiomQuestion.getHeight() / 2;
        final int endY = rvIdiomQuestion.getWidth() / 2;

        // The image has no size until it has been laid out, so the animation is built in a global
        // layout listener rather than here.
        mainLayout.addView(treasureImage);
        // The animator set is filled and started only after this layout pass, once the image's
        // width and height are known.
        treasureImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewBg.setVisibility(View.VISIBLE);
                // Unregistering first makes the listener run once; a later layout would otherwise
                // shift the coordinates again and restart the animation.
                treasureImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int bitmapX = treasureImage.getWidth() / 2;
                int bitmapY = treasureImage.getHeight() / 2;
                //  move bitmap to rect center
                recyclerLocation[0] = recyclerLocation[0] - bitmapX + endY;
                recyclerLocation[1] = recyclerLocation[1] - bitmapY + endX;

                // For example, an icon at (100, 900) sized 60×60 with a 120×80 image gives
                // (100−60+30, 900−40+30) = (70, 890), which puts the image centre on the icon
                // centre (130, 930).
                iconLocation[0] = iconLocation[0] - bitmapX + halfIconWidth;
                iconLocation[1] = iconLocation[1] - bitmapY + halfIconHeight;

                PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("ScaleX", 0.23f, 1f);
                PropertyValuesHolder valuesHolder2 = PropertyValuesHolder.ofFloat("ScaleY", 0.23f, 1f);
                PropertyValuesHolder valuesHolder3 = PropertyValuesHolder.ofFloat("translationX", iconLocation[0], recyclerLocation[0]);
                // flyOffset is added to both ends, so the vertical path follows the current scroll
                // position.
                PropertyValuesHolder valuesHolder4 = PropertyValuesHolder.ofFloat("translationY", iconLocation[1] + flyOffset, recyclerLocation[1] + flyOffset);

                ObjectAnimator objectAnimatoranimator = ObjectAnimator.ofPropertyValuesHolder(treasureImage, valuesHolder3, valuesHolder4);

                ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(treasureImage, holder1, valuesHolder2);

                // The dim background fades from 0.4 to full opacity while the chest flies.
                PropertyValuesHolder valuesHolder5 = PropertyValuesHolder.ofFloat("Alpha", .4f, 1f);
                final ObjectAnimator bgAnimator = ObjectAnimator.ofPropertyValuesHolder(viewBg, valuesHolder5);
                // Scale, movement and fade all last 400 ms so that they finish together.
                objectAnimator.setDuration(400);
                objectAnimatoranimator.setDuration(400);
                bgAnimator.setDuration(400);
                animatorSet.playTogether(objectAnimatoranimator, objectAnimator, bgAnimator);
                animatorSet.play(objectAnimatoranimator);

                animatorSet.start();

            }
        });

        // AnimEndListener receives this fragment, the Lottie holder and the two half sizes of the
        // grid.
        animatorSet.addListener(new AnimEndListener(this, lottie, endY, endX));

        // This listener runs when the Lottie clip ends, not when the chest flight ends.
        lottie[0].addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removes the finished Lottie view from rlContainer and clears the holder.
                rlContainer.removeView(lottie[0]);
                lottie[0] = null;
                // Stage 0 claims at once; stages 1 and 2 offer a video for the amount in
                // rewardList at the same index, so the list needs at least three entries.
                switch (value) {
                    case 0:
                        viewBg.setVisibility(View.GONE);
                        selectAnswer(value);
                        break;
                    case 1:
                        viewBg.setVisibility(View.GONE);
                        showTreasureVideo(taskDetail.getRewardList().get(1).getReward(), false);
                        break;
                    case 2:
                        viewBg.setVisibility(View.GONE);
                        showTreasureVideo(taskDetail.getRewardList().get(2).getReward(), false);
                        break;
                }
            }
        });
    }


    /**
     * Logs the amount, opens the non-cancelable treasure video dialog and wires its buttons.
     * Closing the dialog re-enables the chest icon, and accepting it logs a click and starts
     * showWheelBoxAd with the same amount.
     */
    public void showTreasureVideo(final int value, boolean playLotti) {
        Logger3.log("addCoins", String.valueOf(value));
        Fragment prev = treasureVideoDialog;
        // If the previous dialog is still visible, nothing happens, so repeated triggers never
        // stack two dialogs.
        if (prev != null && prev.isVisible()) {
            return;
        }
        // selectedReward must be a valid index into the reward list here, because its count is
        // logged as the stage.
        Analytics.logEvent("boxcoinVideoShow", "playMode", "quiz"
                , "playStage", String.valueOf(taskDetail.getRewardList().get(selectedReward).getCount()),
                "rewardAmount", String.valueOf(value));
        treasureVideoDialog = TreasureVideoDialogFragment.newInstance(value);
        // Because the dialog is not cancelable, the user has to leave through the listener;
        // close() is the path that re-enables the chest icon.
        treasureVideoDialog.setCancelable(false);
        treasureVideoDialog.show(getFragmentManager(), "otherDeviceLoginDialogFragment");
        treasureVideoDialog.setListener(new TreasureVideoDialogFragment.RewardListener() {
            @Override
            public void close() {
                ivRewardType.setEnabled(true);
            }

            @Override
            public void onRewardClaimed() {
                Analytics.logEvent("boxcoinVideoClick", "playMode", "quiz", "playStage",
                        String.valueOf(taskDetail.getRewardList().get(selectedReward).getCount()),
                        "rewardAmount", String.valueOf(value));
                // Starts the video ad for the same amount; its result arrives in the controller
                // listener set up in showWheelBoxAd.
                showWheelBoxAd(value);
            }

        });
    }

    /**
     * Passes a reward-stage index to the presenter's claimReward; callers pass selectedReward or
     * the chest value 0.
     */
    public final void selectAnswer(int value) {
        idiomPresenter.claimReward(value);
    }

    /**
     * The only flying answer label at a time; a new flight removes the old one first.
     */
    public TextView flyingAnswerView;
    /**
     * Flies the chosen word from its cell in the alternatives grid to the hidden question slot
     * over 400 ms, then asks the presenter to check it. The presenter is reached at most once per
     * pending result.
     */
    public void flayAnswerToQuestion(int wordIndex) {
        int[] startCoord = new int[2];
        // Both this cell and the question cell must currently be laid out, because
        // findViewByPosition returns null otherwise.
        rvAlternative.getLayoutManager().findViewByPosition(wordIndex).getLocationOnScreen(startCoord);


        final String selectedWord = alternativeAdapter.getWord(wordIndex);
        // questionPosition comes from setQuestionWords, so the word lands on the slot that the
        // presenter hid.
        View questionItemView = rvIdiomQuestion.getLayoutManager().findViewByPosition(questionPosition);

        int[] endCoord = new int[2];
        questionItemView.getLocationOnScreen(endCoord);
        // Removes a label left from an earlier flight before a new one is added.
        if (flyingAnswerView != null) {
            mainLayout.removeView(flyingAnswerView);
        }
        // A new 40 dp square label with centred text is created for every flight.
        flyingAnswerView = new TextView(getActivity());
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                DensityUtils2.dp(40), DensityUtils2.dp(40));
        flyingAnswerView.setLayoutParams(textParams);
        flyingAnswerView.setText(selectedWord);
        flyingAnswerView.setTextSize(27);
        flyingAnswerView.setGravity(Gravity.CENTER);
        flyingAnswerView.setTextColor(Color.parseColor("#B66800"));
        mainLayout.addView(flyingAnswerView);

        // 构建动画集合（位移）
        AnimatorSet animatorSet = new AnimatorSet();
        // 水平移动动画
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(flyingAnswerView, "translationX",
                startCoord[0], endCoord[0])
                .setDuration(400);
        // 垂直移动动画
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(flyingAnswerView, "translationY",
                startCoord[1] + flyOffset, endCoord[1] + flyOffset)
                .setDuration(400);

        // 同时播放位移动画
        animatorSet.playTogether(xAnimator, yAnimator);


        // 添加动画结束监听
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {    }

            @Override
            public void onAnimationEnd(Animator animation) {
                //动画结束后移除飞行的文字
                mainLayout.removeView(flyingAnswerView);
                // The flying label is removed first, so an empty word still cleans up; only the
                // answer check is skipped.
                if (TextUtils.isEmpty(selectedWord)) {
                    return;
                }

                // A second flight that ends while a result is pending is dropped;
                // onDialogDismissed clears the flag to allow the next check.
                if (rewardPending)
                    return;
                rewardPending = true;
                // Logs a click with the entrance label; entranceType values other than 1, 2 and 3
                // log nothing.
                if (entranceType == 1) {
                    Analytics.logEvent("playClick", "playMode", "quiz"
                            , "playEntrance", "tabPage");
                }else if (entranceType == 2){
                    Analytics.logEvent("playClick", "playMode", "quiz"
                            , "playEntrance", "taskList");
                }else if (entranceType == 3){
                    Analytics.logEvent("playClick", "playMode", "quiz"
                            , "playEntrance", "pieces");

                }
                // The answer check runs only after the animation, so the result always follows the
                // visible landing.
                idiomPresenter.checkAnswer(selectedWord);

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        animatorSet.start();
    }

    /**
     * Created in createPresenters; onReward uses it to submit the delayed video task.
     */
    public AppTaskPresenter appTaskPresenter;

    /**
     * Session flag kept next to the persisted guide flag in AppPrefs; either one stops
     * showGuideTips.
     */
    public boolean guideShown;

    /**
     * Delayed guide-tip subscription; it is also handed to the presenter and is disposed in
     * onDestroy if still active.
     */
    public Disposable pendingSubscription;
    /**
     * bindTaskDetail runs updateStage only while this is true, which means only on the first bind.
     */
    public boolean firstBind = true;

    public AnimationDrawable guideAnimation;

    /**
     * Frame animations that are running; cancelAnimations recycles them, and each coin flight
     * removes its own entry when it ends.
     */
    public List<AnimationDrawable> runningAnimations = new ArrayList<>();

    /**
     * Path animators of coins in flight; onDestroy strips their listeners and cancels them.
     */
    public List<ValueAnimator> valueAnimators = new ArrayList<>();

    /**
     * Endless bob of the chest icon, set up in initView, started when a chest becomes claimable
     * and paused otherwise.
     */
    public ObjectAnimator floatAnimator;

    public BottomAdLoader bottomAd;
    /**
     * Created on first use in showWheelBoxAd and reused after that.
     */
    public AdRequestController wheelVideoAd;



    public static IdiomFragment newInstance() {
        return new IdiomFragment();
    }


   /**
    * Writes the given y value as a float under a fixed key in KeyValueStore2.
    */
   public static void saveTreasureOffset(float y) {
    KeyValueStore2.getInstance ( ).putFloat ("sp_i_d_a_p", y );
   }

    /**
     * Time of the last accepted tap on the alternatives grid; taps within 800 ms of it are
     * ignored.
     */
    public long lastClickTime = 0;

    /**
     * maxAdCount is the configured maximum for the bottom ad. refreshCount counts dialog
     * dismissals, and canDismiss resets it and reloads the bottom ad when the two are equal.
     */
    public int maxAdCount;
    public int refreshCount;


    @Override
    public int getLayoutId() {
        return R.layout.aa;
    }

    @Override
    public int getAdLayoutId() {
        return R.layout.az;
    }


    public int stageLevel;


    /**
     * Handles the back button. It posts a quiz trigger when there is no task detail; otherwise it
     * picks the reward stage from the current count and reports it to RewardTracker.
     */
    public void claimReward() {
        // Navigation back happens first, but the method goes on to the tracking below.
        if (entranceType == 3) {
            navigateBack();
        }
        // Without task detail there is no stage to report, so only the event is posted.
        if (taskDetail == null) {
            EventBus.getDefault().post(new QuizTriggerEvent(false, entranceType));
            return;
        }
        // With thresholds 10, 30 and 50, a count of 15 picks index 1. Counts at or above
        // thirdThreshold, or below 0, keep whatever rewardCount and rewardAmount held before.
        if (taskDetail.getCurrentCount() >= 0 && taskDetail.getCurrentCount() < firstThreshold) {
            rewardCount = taskDetail.getRewardList().get(0).getCount();
            rewardAmount = taskDetail.getRewardList().get(0).getReward();

        } else if (taskDetail.getCurrentCount() >= firstThreshold && taskDetail.getCurrentCount() < secondThreshold) {
            rewardCount = taskDetail.getRewardList().get(1).getCount();
            rewardAmount = taskDetail.getRewardList().get(1).getReward();

        } else if (taskDetail.getCurrentCount() >= secondThreshold && taskDetail.getCurrentCount() < thirdThreshold) {
            rewardCount = taskDetail.getRewardList().get(2).getCount();
            rewardAmount = taskDetail.getRewardList().get(2).getReward();

        }
        // Reports play_quiz with the stage values chosen above and the current count.
        RewardTracker.getInstance().track(getActivity(), "play_quiz", rewardCount, currentCount, rewardAmount);
    }
    /**
     * Runs when the page first becomes visible. It shows the coin total, loads task detail or a
     * disabled message, reloads the bottom ad and logs the page view with its entrance label.
     */
    @Override
    public void  onLazyLoad(){
        super.onLazyLoad();
        tvCoinNumber.setText(String.valueOf(idiomPresenter.getCurrentCoin()));
        // When the presenter reports the feature as disabled, no task detail is requested and only
        // a message is shown.
        if (idiomPresenter.isEnabled()) {
            idiomPresenter.initTaskDetail();
        } else {
            showMessage(getString(R.string.jm));
        }
        // The bottom ad is refreshed and then loaded again at the current screen width.
        bottomAd.refresh();
        updateAdLayout();
        if (entranceType == 1) {
            Analytics.logEvent("playShow", "playMode", "quiz"
                    , "playEntrance", "tabPage");
        }else if (entranceType == 2){
            Analytics.logEvent("playShow", "playMode", "quiz"
                    , "playEntrance", "taskList");
        }else if (entranceType == 3){
            Analytics.logEvent("playShow", "playMode", "quiz"
                    , "playEntrance", "pieces");

        }
        trackPage("quizPage");
    }
    /**
     * Shows nothing when ads are disabled; otherwise it builds dialog 106 with this fragment as
     * its listener.
     */
    public void showQuizDialog() {
        if (AdEnableChecker.isAdDisabled()) {
            return;
        }
        coinDialog = new AdDialogBuilder(getActivity(), 106)
                .setContentAndPlacement("gift","playQuiz")
                .setListener(this)
                .build();
        coinDialog.show();
    }

    /**
     * Preloads the play-quiz reward video; rewardManager is set in createPresenters, which has to
     * run first.
     */
    @Override
    public void initData() {
        rewardManager.tryLoad(getActivity());
    }

    @Override
    public ViewGroup getAdContainerView() {
        return mAdContainerView;
    }

    /**
     * Stops the entrance Lottie on its last frame, resets the play guide, cancels and drops the
     * three ObjectAnimator fields, and recycles every tracked frame animation.
     */
    public final void cancelAnimations() {
        if (ivViewEntrance != null && ivViewEntrance.isAnimating()) {
            // Turning looping off and jumping to progress 1 before cancelling leaves the view on
            // its final frame.
            ivViewEntrance.loop(false);
            ivViewEntrance.setProgress(1);
            ivViewEntrance.cancelAnimation();
        }
        // Removing the transition listener first means the reset to the start state does not reach
        // an old listener.
        if (ivPlayGuide != null) {
            ivPlayGuide.setTransitionListener(null);
            ivPlayGuide.transitionToStart();
        }
        if (entranceAnimator != null) {
            entranceAnimator.cancel();
            entranceAnimator.removeAllListeners();
            entranceAnimator = null;
        }
        if (zoomAnimator != null) {
            zoomAnimator.cancel();
            zoomAnimator.removeAllListeners();
            zoomAnimator = null;
        }
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator.removeAllListeners();
            pulseAnimator = null;
        }
        // Recycling goes through AnimationRecycler; entries stay in the list.
        if (runningAnimations != null && runningAnimations.size() != 0) {
            for (AnimationDrawable animationDrawable : runningAnimations) {
                AnimationRecycler.recycle ( animationDrawable );
            }
        }
    }

    /**
     * Loads the bottom ad with the screen width minus 20 as one size and 8 less than that as the
     * other; a width of 1080 gives 1060 and 1052.
     */
    public final void updateAdLayout() {
        int i = DensityUtils2.getScreenWidth() - 20;
        bottomAd.loadAd(getActivity(), i, i - 8);
    }

    /**
     * A user-level change reloads task detail on the main thread, which arrives again through
     * onTaskDetailLoaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLevelChangeEvent(UserLevelChangeEvent event) {
        idiomPresenter.loadTaskDetail();
    }

    /**
     * Releases the dialogs, the guide subscription and all running animations before the base
     * class tears down.
     */
    @Override
    public void onDestroy() {
        if (guideDialog != null) {
            guideDialog.cleanup();
        }
        if (rewardDialog != null) {
            rewardDialog.cleanup();
        }
        if (coinDialog != null) {
            coinDialog.cleanup();
        }
        if (extraDialog != null) {
            extraDialog.cleanup();
        }
        // Disposes the delayed guide tip if it has not fired yet.
        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
        }
        cancelAnimations();
        // Listeners are removed before cancel() because cancelling ends the animator, and its end
        // listener would otherwise remove views and start a coin bounce.
        if (valueAnimators != null && valueAnimators.size() != 0) {
            for (ValueAnimator anim: valueAnimators) {
                anim.removeAllUpdateListeners();
                anim.removeAllListeners();
                anim.cancel();
            }
        }
        super.onDestroy();
    }

    /**
     * Resets the presenter and unregisters the adapter observer before the view goes, so later
     * word changes cannot call showGuideTips.
     */
    @Override
    public void onDestroyView() {
        idiomPresenter.reset();
        if (alternativeAdapter != null && adapterObserver != null) {
            alternativeAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
        super.onDestroyView();
    }

    /**
     * Destroys the ad view of any dialog that is still showing each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (guideDialog != null && guideDialog.isShowing()) {
            guideDialog.destroyAdView();
        }
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.destroyAdView();
        }
        if (coinDialog != null && coinDialog.isShowing()) {
            coinDialog.destroyAdView();
        }
        if (extraDialog != null && extraDialog.isShowing()) {
            extraDialog.destroyAdView();
        }
    }

    /**
     * Back runs claimReward. The chest icon disables itself and animates the selected chest. The
     * answer hint marks the guide as seen and flies the correct word.
     */
    @OnClick({R.id.jl, R.id.n1, R.id.a6t})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jl:
                claimReward();
                break;
            case R.id.n1:
                // Disabled until the treasure video dialog's close callback enables it again, so a
                // double tap cannot start two chest animations.
                ivRewardType.setEnabled(false);
                animateTreasureChest(selectedReward);

                break;
            case R.id.a6t:
                // The guide is stored as seen in AppPrefs only the first time, and the session
                // flag blocks later stores.
                if (!guideShown) {
                    guideShown = true;
                    AppPrefs.setIdiomGuide();
                }
                rlGuideTips.setVisibility(View.GONE);
                AnimationRecycler.recycle ( guideAnimation );
                // Flies the presenter's correct word exactly as a grid tap would.
                flayAnswerToQuestion(idiomPresenter.getInsertIndex());

                break;
        }
    }

    /**
     * Any RecommendEvent posts a quiz trigger event that is not tied to a successful answer, using
     * the current entrance type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playRecommend2(RecommendEvent event) {
        EventBus.getDefault().post(new QuizTriggerEvent(false, entranceType));
    }

    /**
     * Shows the hand guide over the correct answer once, unless it was seen in this session or
     * stored in AppPrefs. The wait of 300 ms lets the alternatives grid lay out the new words
     * before their cell positions are read.
     */
    public void showGuideTips() {
        if (guideShown || AppPrefs.isIdiomGuide()) {
            return;
        }
        // A single item delayed by 300 ms and handled on the main-thread scheduler, so the view
        // work below runs on the UI thread.
        pendingSubscription = Observable.just("")
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.getScheduler())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        rlGuideTips.setVisibility(View.VISIBLE);
                        // The guide image's background has to be an AnimationDrawable; it is
                        // tracked so that cancelAnimations can recycle it.
                        guideAnimation = (AnimationDrawable) ivGuide.getBackground();
                        runningAnimations.add(guideAnimation);
                        if (!guideAnimation.isRunning()) {
                            guideAnimation.start();
                        }
                        String answerChar = idiomPresenter.getAnswerChar();
                        int insertIndex = idiomPresenter.getInsertIndex();

                        // Needs the insert cell to be laid out, because findViewByPosition returns
                        // null otherwise.
                        View insertView = rvAlternative.getLayoutManager().findViewByPosition(insertIndex);
                        int[] location = new int[2];
                        insertView.getLocationOnScreen(location);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvRightAnswer.getLayoutParams();
                        // x is folded into the screen: a negative x adds the screen width minus 20
                        // dp, an x beyond the width subtracts it, and anything else is used as is.
                        // On a 1080 screen, x = 1200 gives 120.
                        if (location[0] < 0){
                            layoutParams.setMargins(DensityUtils2.getScreenWidth () + location[0] - DensityUtils2.dp(20f), location[1], 0, 0);
                        } else if (location[0] < DensityUtils2.getScreenWidth ()){
                            layoutParams.setMargins(location[0], location[1], 0, 0);
                        } else if (location[0] >= DensityUtils2.getScreenWidth ()){
                            layoutParams.setMargins(location[0] - DensityUtils2.getScreenWidth (), location[1], 0, 0);
                        }
                        tvRightAnswer.setLayoutParams(layoutParams);
                        tvRightAnswer.setText(answerChar);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

        // Also registered with the presenter, so the presenter's own cleanup can dispose it.
        idiomPresenter.addDisposable(pendingSubscription);
    }


    public ObjectAnimator entranceAnimator;
    public ObjectAnimator zoomAnimator;
    public ObjectAnimator pulseAnimator;


    /**
     * Set in initView and removed in onDestroyView.
     */
    public RecyclerView.AdapterDataObserver adapterObserver;

    /**
     * Opens the rules dialog through the fragment manager.
     */
    @OnClick({R.id.a0q})
    public void showRules() {
        QuestionTaskRulesFragment.show(getFragmentManager());
    }


    /**
     * Returns true only when the guide strategy is in range and shows no play dialog. On the way
     * it stops the entrance Lottie, and it hides the play guide when the next play is none or
     * matches the dialog just shown.
     */
    public final boolean shouldShowGuide() {
        if (!PlayGuideStrategyBeanManager.getInstance().isInCountRange("play_quiz")) {
            return false;
        }
        ivViewEntrance.cancelAnimation();
        // Asks the strategy manager to show an in-page play dialog for play_quiz; an empty key
        // means no dialog was shown.
        String key = PlayGuideStrategyBeanManager.getInstance().showPlayDialog(getActivity(), "playinside", "play_quiz", null);
        if (!TextUtils.isEmpty(key)) {
            String nextKey = PlayGuideStrategyBeanManager.getInstance().resolveNextPlay("play_quiz", "playinside");
            // Hides the play guide when nothing follows, or when the next play would repeat the
            // dialog just shown.
            if ("none".equals(nextKey) || key.equals(nextKey)) {
                ivPlayGuide.setVisibility(View.GONE);
            }
        }
        // A non-empty key means a dialog took over, so the guide is not wanted and false is
        // returned.
        return TextUtils.isEmpty(key);
    }

    /**
     * Creates the four presenters and the bottom ad loader, and registers all five with the base
     * list so the base class manages their lifecycle.
     */
    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        idiomPresenter = new IIdiomPresenter(getActivity());
        presenters.add(idiomPresenter);
        doubleCoinPresenter = new IDoubleCoinPresenter(getActivity());
        presenters.add(doubleCoinPresenter);
        bottomAd = new BottomAdLoader(getActivity(), 120, 8L, "quizbottomad", "playQuiz","quiz","pageBottom","playQuiz");
        presenters.add(bottomAd);
        appTaskPresenter = new AppTaskPresenter(getActivity());
        presenters.add(appTaskPresenter);
        // The reward video unit comes from the shared AdUnitRegistry rather than being created
        // here.
        rewardManager = AdUnitRegistry.getInstance().getPlayQuizUnit();
        presenters.add(rewardManager);
    }

    /**
     * Binds the coin total, sets up both four-column grids, wires the guide observer and the
     * debounced tap, reads the bottom-ad limit and prepares the chest bob animation.
     */
    @Override
    public void initView(View view) {
        containerCoinNumber.bringToFront();
        tvCoinNumber.setText(String.valueOf(idiomPresenter.getCurrentCoin()));
        updateLeftTimes(0);
        // Both grids use four columns, so question slots and candidate words form rows of four.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        rvIdiomQuestion.setLayoutManager(manager);
        questionAdapter = new IdiomQuestionAdapter(getActivity());
        rvIdiomQuestion.setAdapter(questionAdapter);

        GridLayoutManager manager2 = new GridLayoutManager(getActivity(), 4);
        rvAlternative.setLayoutManager(manager2);
        alternativeAdapter = new IdiomAlternativeWordAdapter(getActivity());
        // Every data change with at least one word triggers showGuideTips, which returns early
        // once the guide has been seen.
        adapterObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (alternativeAdapter.getItemCount() > 0) {
                    showGuideTips();
                }
            }
        };

        alternativeAdapter.registerAdapterDataObserver(adapterObserver);

        rvAlternative.setAdapter(alternativeAdapter);
        // Taps less than 800 ms after the last accepted one are ignored, which keeps a second word
        // from flying while one is in the air.
        RecyclerClickHelper.attach(rvAlternative).setOnItemClickListener(new RecyclerClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View childView, int position, long id) throws ParseException {
                if (System.currentTimeMillis() - lastClickTime < 800) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                flayAnswerToQuestion(position);
            }
        });
        // maxAdCount stays 0 when there is no config entry for this ad, and a value of 0 makes
        // canDismiss refresh the bottom ad on every result.
        AdConfig.AdConfigEntry config = AdConfigManager.getInstance().getEntry(120, 8L);
        if (config != null) {
            maxAdCount = config.getMaxCount();
        }
        // The bob starts from the icon's current offset: y, then 10 up, back to y, then 10 down.
        float y = ivRewardType.getTranslationY();
        // The animator is only configured here; updateRewardButton starts or pauses it.
        floatAnimator = ObjectAnimator.ofFloat(ivRewardType, "translationY", y, -10, y, 10);
        floatAnimator.setInterpolator(new LinearInterpolator());
        floatAnimator.setDuration(800);
        floatAnimator.setRepeatCount(-1);
        floatAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        // The first-load check only chooses the analytics label on the next line.
        firstEnter = checkFirstLoad();
        Analytics.logEvent("newPageShow", "ifFirst",(firstEnter?"Firstin":"UnFirstin") , "pageEnter", "quizTabPage");

    }

    /**
     * Stores the new total and copies it into the bound task detail.
     */
    @Override
    public void onCoinCountChanged(int totalCoins) {
        currentCount = totalCoins;
        if (null != taskDetail) {
            taskDetail.setCurrentCount(currentCount);
        }

        // progress values per stage; the results are not used
        if (idiomPresenter.getTaskDetail() == null) {
            if (0 < totalCoins && totalCoins <= 10) {
                Math.round(totalCoins * 16.666666F / 10.0F);
            } else if (10 < totalCoins && totalCoins <= 30) {
                Math.round(0.8333333F * (totalCoins - 10) + 16.666666F);
            } else if (30 < totalCoins && totalCoins <= 50) {
                Math.round(33.333332F + 0.8333333F * (totalCoins - 30));
            }
        } else {


            if (0 < totalCoins && totalCoins <= firstThreshold) {
                Math.round(totalCoins * 16.666666F / firstThreshold);
            } else if (firstThreshold < totalCoins && totalCoins <= secondThreshold) {
                Math.round(16.666666F / (secondThreshold - firstThreshold) * (totalCoins - firstThreshold) + 16.666666F);
            } else if (secondThreshold < totalCoins && totalCoins <= thirdThreshold) {
                Math.round(33.333332F + 16.666666F / (thirdThreshold - secondThreshold) * (totalCoins - secondThreshold));
            }
        }


    }


    /**
     * Keeps flyOffset equal to the scroll position and moves the play guide by scroll direction.
     */
    @Override
    public void setupListeners(View view) {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener ( ) {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Flying views read this offset, so it must be up to date before any of them
                // start.
                flyOffset = scrollY;
                int deltaY = scrollY - oldScrollY;
                // A single scroll step of more than 10 dp down moves the guide to its start state,
                // and more than 10 dp up moves it to its end state; smaller steps change nothing.
                if (deltaY > DensityUtils2.dp2px(getActivity(), 10.0F)) {
                    ivPlayGuide.transitionToStart();
                } else if (deltaY < DensityUtils2.dp2px(getActivity(), -10.0F)) {
                    ivPlayGuide.transitionToEnd();
                }
            }
        });



    }

    /**
     * Clears rewardPending, which allows the next answer check, and counts the dismissal toward
     * the bottom-ad reload in canDismiss.
     */
    @Override
    public void onDialogDismissed() {
        rewardPending = false;
        refreshCount++;
    }

    /**
     * Current task detail; bindTaskDetail and onCoinExchanged replace it, and it is the source of
     * reward stages and counts.
     */
    public IdiomTaskDetail taskDetail;
    /**
     * Ignores a null detail. Otherwise it updates the remaining-times label, binds the detail and
     * loads the next puzzle only when the guide tip is hidden.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onTaskDetailLoaded(IdiomTaskDetail taskDetail) {
        if (taskDetail == null) {
            return;
        }
        updateLeftTimes(taskDetail.getCurrentCount());

        // Binding comes before setupPuzzle so that the reward button and stage are current when
        // the new puzzle arrives.
        bindTaskDetail(taskDetail);
        // 仅当引导段落未显示时才加载下一道题
        if (rlGuideTips.getVisibility() != View.VISIBLE) {
            idiomPresenter.setupPuzzle();
        }
    }

   /**
    * Without animation, or when the presenter is not ready, sets the number at once and may start
    * the chest. With animation, flies rewardType coins and counts the number up over 300 ms.
    */
   public void updateAnswerRewardDisplay(int coins, boolean animate, int rewardType) {
        // 触发动画（若启用）
        if (!idiomPresenter.isReady() || !animate) {
            // The chest check below also runs when no coins fly, so an unlock is never missed.
            AnimationRecycler.setNumber(tvCoinNumber, coins);
            // A chest animates only when the selected stage is above the last shown one and at
            // most one unlock has been counted. The new stage is stored in AppPrefs first, so it
            // does not play again later.
            if (selectedReward != -1) {
                if (selectedReward > stageLevel && clickCount <= 1) {
                    scrollView.fullScroll(NestedScrollView.FOCUS_UP);
                    stageLevel = selectedReward;
                    AppPrefs.setPreShowTreasureIndex2(stageLevel);
                    animateTreasureChest(selectedReward);
                }
            }
        } else {
            // rewardType is used as the number of coins to fly: canDismiss passes 5 or 2.
            scheduleCoinIncrements(rewardType);
            //将所有需要改变数字的控件更新
            AnimationRecycler.animateNumber(tvCoinNumber, coins, 300L);
        }
    }
    /**
     * Loads the stored stage. If none is stored (-1) and task detail exists, it derives the stage
     * from the count: with thresholds 10, 30 and 50, a count of 35 gives 1 and 60 gives 2.
     */
    public final void updateStage() {//算出自己的关卡
        stageLevel = AppPrefs.getPreShowTreasureIndex2();
        // A stored value other than -1 is used as is, even if the count has changed since.
        if (stageLevel == -1 && taskDetail != null) {
            final int count = taskDetail.getCurrentCount();
            if (count < firstThreshold) {
                stageLevel = -1;
            } else if (count >= firstThreshold && count < secondThreshold) {
                stageLevel = 0;
            } else if (count >= secondThreshold && count < thirdThreshold) {
                stageLevel = 1;
            } else {
                stageLevel = 2;
            }
        }
    }

    /**
     * Schedules one coin flight every 200 ms, the first at once; with 5 the flights start at 0,
     * 200, 400, 600 and 800 ms, and only the fifth is marked last. A count of 0 or less schedules
     * nothing.
     */
    public final void scheduleCoinIncrements(final int totalIncrements) {
        for (int i = 1; i <= totalIncrements; i++) {
            final int index = i;
            // Each task captures its own 1-based index, which later picks the scale and rotation
            // variant.
            ThreadPool.runUITask(new Runnable() {
                @Override
                public void run() {
                    if (index == totalIncrements) {
                        flyCoinToWallet(true, index);
                    } else {
                        flyCoinToWallet(false, index);
                    }
                }
            }, ((i - 1) * 200));
        }
    }



    /**
     * Adds a frame-animated coin to rlContainer and moves it along a quadratic curve from near
     * ivFlyCoin to near the wallet icon over 400 ms. It then removes the coin and bounces the
     * wallet, with a longer bounce when isLast is set.
     */
    public final void flyCoinToWallet(final boolean isLast, int offset) {
        final ImageView imageView = new ImageView(getActivity());
        final AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.c8);
        runningAnimations.add(animationDrawable);
        imageView.setImageDrawable(animationDrawable);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlContainer.addView(imageView, params);
        animationDrawable.start();


        int[] rlContainerLocation = new int[2];
        rlContainer.getLocationInWindow(rlContainerLocation);

        int[] ivFlyCoinLocation = new int[2];
        ivFlyCoin.getLocationInWindow(ivFlyCoinLocation);

        final int[] ivMyCoinLocation = new int[2];
        ivMyCoin.getLocationInWindow(ivMyCoinLocation);

        // Positions are window coordinates made relative to rlContainer; the start is 44 dp up and
        // left of ivFlyCoin.
        float mStartX = ivFlyCoinLocation[0] - rlContainerLocation[0] - DensityUtils2.dp(44);
        float mStartY = ivFlyCoinLocation[1] - rlContainerLocation[1] - DensityUtils2.dp(44);
        // The end lies 1.8 icon widths to the left of the wallet icon and one icon height above
        // it.
        float mEndX = (float) (ivMyCoinLocation[0] - rlContainerLocation[0] - ivMyCoin.getWidth() * 1.8);
        float mEndY = ivMyCoinLocation[1] - rlContainerLocation[1] - ivMyCoin.getHeight();

        Path path = new Path();
        path.moveTo(mStartX, mStartY);
        // The control point has the start's y and the midpoint's x, so the coin leaves
        // horizontally and bends toward the wallet.
        path.quadTo((mStartX + mEndX) / 2, mStartY, mEndX, mEndY);
        pathMeasure = new PathMeasure(path, false);


        // Animates distance along the path from 0 to its full length with acceleration; each frame
        // turns the distance into coordinates through getPosTan.
        final ValueAnimator animator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        animator.setDuration(400);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                pathMeasure.getPosTan(value, coordsBuffer, null);
                imageView.setTranslationX(coordsBuffer[0]);
                imageView.setTranslationY(coordsBuffer[1]);
            }
        });
        // Tracked so that onDestroy can cancel it without running its end listener.
        valueAnimators.add(animator);

        AnimatorSet animatorSet = new AnimatorSet();
        // offset mod 3 picks one of three scale and rotation variants; offset 4 gives variant 1.
        // Callers pass 1-based indices, so the remainder is never negative.
        switch (offset % 3) {
            case 0:
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 0.85f, 0.45f),
                        ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 0.85f, 0.45f),
                        ObjectAnimator.ofFloat(imageView, "rotation", 0, 45, 90, 150),
                        animator);
                break;
            case 1:
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(imageView, "scaleX", 0.85f, 0.7f, 0.4f),
                        ObjectAnimator.ofFloat(imageView, "scaleY", 0.85f, 0.7f, 0.4f),
                        ObjectAnimator.ofFloat(imageView, "rotation", 0, 60, 120, 150),
                        animator);
                break;
            case 2:
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(imageView, "scaleX", 0.8f, 0.7f, 0.35f),
                        ObjectAnimator.ofFloat(imageView, "scaleY", 0.8f, 0.7f, 0.35f),
                        ObjectAnimator.ofFloat(imageView, "rotation", 25, 50, 75, 150),
                        animator);
                break;
        }
        // The set's duration overrides each child's, so all parts run for 400 ms.
        animatorSet.setDuration(400);
        animatorSet.start();

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The coin cleans up after itself: it leaves the tracking lists, its drawable is
                // recycled and its view is removed before the bounce.
                valueAnimators.remove(animator);
                AnimationRecycler.recycle ( animationDrawable );
                runningAnimations.remove(animationDrawable);
                rlContainer.removeView(imageView);
                animateCoinBounce(isLast);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * For the last coin, the wallet icon scales to 1.35 in 80 ms and back in 320 ms under a burst
     * animation. Once the burst ends, the delayed chest check runs. Earlier coins only get a 160
     * ms pulse.
     */
    public final void animateCoinBounce(boolean isLast) {

        // Only the last coin of a batch adds the burst overlay and the chest check, so these
        // happen once per reward.
        if (isLast) {
            ObjectAnimator objectAnimatorScaleX1 = ObjectAnimator.ofFloat(ivMyCoin, "scaleX", 1.0f, 1.35f);
            objectAnimatorScaleX1.setDuration(80);
            ObjectAnimator objectAnimatorScaleY1 = ObjectAnimator.ofFloat(ivMyCoin, "scaleY", 1.0f, 1.35f);
            objectAnimatorScaleY1.setDuration(80);

            ObjectAnimator objectAnimatorScaleX2 = ObjectAnimator.ofFloat(ivMyCoin, "scaleX", 1.35f, 1.0f);
            objectAnimatorScaleX2.setDuration(320);
            ObjectAnimator objectAnimatorScaleY2 = ObjectAnimator.ofFloat(ivMyCoin, "scaleY", 1.35f, 1.0f);
            objectAnimatorScaleY2.setDuration(320);

            AnimatorSet animatorSet1 = new AnimatorSet();
            animatorSet1.setInterpolator(new LinearInterpolator());
            animatorSet1.play(objectAnimatorScaleX1).with(objectAnimatorScaleY1);

            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.setInterpolator(new LinearInterpolator());
            // The shrink set is linked with after() to the grow set, so starting it plays grow
            // then shrink.
            animatorSet2.play(objectAnimatorScaleX2).with(objectAnimatorScaleY2).after(animatorSet1);
            animatorSet2.start();


            int[] location = new int[2];
            ivMyCoin.getLocationInWindow(location);

            final ImageView coinImageView = new ImageView(getActivity());
            final AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.c7);
            runningAnimations.add(animationDrawable);
            coinImageView.setImageDrawable(animationDrawable);
            RelativeLayout.LayoutParams animationDrawableParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The overlay is placed 20 dp up and left of the wallet icon's window position.
            animationDrawableParams.leftMargin = location[0] - DensityUtils2.dp(20);
            animationDrawableParams.topMargin = location[1] - DensityUtils2.dp(20);
            rlContainer.addView(coinImageView, animationDrawableParams);

            ivMyCoin.bringToFront();

            animationDrawable.start();

            // Sums the frame durations to find how long the burst plays; for example, 5 frames of
            // 60 ms give 300 ms, after which the overlay is removed.
            int duration = 0;
            for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                duration += animationDrawable.getDuration(i);
            }
            // Runs on the UI thread after the burst has played once.
            ThreadPool.runUITask(new Runnable() {
                @Override
                public void run() {
                    AnimationRecycler.recycle ( animationDrawable );
                    runningAnimations.remove(animationDrawable);
                    // The bound view can be null once the view has been unbound, so the task stops
                    // here after recycling the drawable.
                    if (rlContainer == null) {
                        return;
                    }
                    rlContainer.removeView(coinImageView);

                    // Same unlock check as updateAnswerRewardDisplay, so the chest appears after
                    // the coins land.
                    if (selectedReward != -1) {
                        if (selectedReward > stageLevel && clickCount <= 1) {
                            scrollView.fullScroll(NestedScrollView.FOCUS_UP);
                            stageLevel = selectedReward;
                            AppPrefs.setPreShowTreasureIndex2(selectedReward);
                            animateTreasureChest(selectedReward);
                        }
                    }
                }
            }, duration);

        } else {
            // One combined 1 → 1.35 → 1 animation over 160 ms for coins before the last.
            ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(ivMyCoin, "scaleX", 1.0f, 1.35f, 1.0f);
            objectAnimatorScaleX.setDuration(160);
            ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(ivMyCoin, "scaleY", 1.0f, 1.35f, 1.0f);
            objectAnimatorScaleY.setDuration(160);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.playTogether(objectAnimatorScaleX, objectAnimatorScaleY);
            animatorSet.start();
        }
    }

    @Override
    public void showError() {
        showMessage(getString(R.string.j8));
    }

    @Override
    public void showToastError() {
        ToastUtils.show(R.string.gx);
    }


    @Override
    public void onAppTaskLoaded(AppTaskResponse data) { }

    @Override
    public void onAppTaskUpdated(boolean hasActiveEvent, boolean hasCountdownEvent) { }

    /**
     * Ignores words that arrive before initView has created the adapter.
     */
    @Override
    public void onWordsReady(List<String> shuffledWords) {
        if (alternativeAdapter == null) {
            return;
        }
        alternativeAdapter.setWords(shuffledWords);

    }

    @Override
    public void refreshPuzzle() {
        idiomPresenter.setupPuzzle();
    }

    /**
     * If the question adapter does not accept the character, a new puzzle is loaded.
     */
    @Override
    public void onCharSelected(String char2) {
        if (!questionAdapter.setSelectedCharacter(char2)) {
            idiomPresenter.setupPuzzle();
        }
    }

    /**
     * Adds the obtained coins in the presenter, then shows the new total without animation.
     */
    @Override
    public void updateCoins(int currentCoin, int obtainCoin) {
        idiomPresenter.addCoins(obtainCoin);
        updateAnswerRewardDisplay(currentCoin, false, 2);

    }

    /**
     * Stores the hidden slot before the adapter is filled, so a flight started afterwards targets
     * the right cell.
     */
    @Override
    public void setQuestionWords(List<String> charList, int hiddenIndex) {
        if (questionAdapter == null) {
            return;
        }
        questionPosition = hiddenIndex;
        questionAdapter.setCharacters(charList, questionPosition);
    }


    /**
     * Stores the detail and refreshes the reward button, stage check and coin count from its
     * current count. The stored stage is loaded only on the first bind. The detail must not be
     * null.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void bindTaskDetail(IdiomTaskDetail taskDetail) {
        this.taskDetail = taskDetail;
        currentCount = taskDetail.getCurrentCount();
        int count = taskDetail.getCurrentCount();
        updateRewardButton(count, true);
        checkWithdrawState(count);
        onCoinCountChanged(taskDetail.getCurrentCount());
        // Running updateStage only on the first bind keeps a stage set later by a chest animation
        // from being recomputed.
        if (firstBind) {
            updateStage();
            firstBind = false;
        }
    }

    /**
     * Looks at the stage that prevCount falls in, for a reward list of exactly three entries.
     */
    @Override
    public void checkWithdrawState(int prevCount) {
        IdiomTaskDetail detail = idiomPresenter.getTaskDetail();
        // Boundaries here are inclusive: with firstThreshold 10, a count of 10 picks index 0,
        // while claimReward treats 10 as the second stage.
        if (detail != null && detail.getRewardList() != null && detail.getRewardList().size() == 3) {
            if (prevCount <= firstThreshold) {
                detail.getRewardList().get(0).isWithDraw();
            } else if (prevCount <= secondThreshold) {
                detail.getRewardList().get(1).isWithDraw();
            } else if (prevCount <= thirdThreshold) {
                detail.getRewardList().get(2).isWithDraw();
            }
        }
    }

    /**
     * Adds the coins gained, rebinds the new task detail, logs a chest click for callback types 0
     * to 2 and opens the red-bag screen for those types.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onCoinExchanged(int callbackType, IdiomToCoinResponse data) {
        idiomPresenter.addCoins(data.getObtainCoin());
        // The response's config replaces the current detail before binding.
        taskDetail = data.getIdiomCfg();
        bindTaskDetail(data.getIdiomCfg());
        int gainNum = data.getObtainCoin();
        switch (callbackType) {
            case 0:
                Analytics.logEvent("playChestClick", "playMode", "quiz"
                        , "playStage", String.valueOf(firstStage),"rewardAmount",String.valueOf(gainNum));
                break;
            case 1:
                Analytics.logEvent("playChestClick", "playMode", "quiz"
                        , "playStage", String.valueOf(thirdStage),"rewardAmount",String.valueOf(gainNum));
                break;
            case 2:
                Analytics.logEvent("playChestClick", "playMode", "quiz"
                        , "playStage", String.valueOf(chestStage),"rewardAmount",String.valueOf(gainNum));
                break;
        }
        // Only callback types 0, 1 and 2 open the red-bag screen; other types only rebind.
        if ((callbackType == 0) || (callbackType == 1) || (callbackType == 2)) {
            IdiomRedBagActivity.startActivity(getContext(), 1);
        }
    }


    /**
     * Resets the unlock state and disables the chest. A count that is a non-zero multiple of 10
     * makes the chest claimable: the bob starts, selectedReward becomes 0 and clickCount becomes
     * 1. Other counts show how many answers remain and pause the bob.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void updateRewardButton(int prevCount, boolean animate) {
        clickCount = 0;
        selectedReward = -1;
        ivRewardType.setEnabled(false);
        // A count of 0 or any count not divisible by 10 goes here; 30 goes to the claimable
        // branch.
        if (prevCount == 0 || prevCount % 10 != 0) {
            tvRewardTips.setVisibility(View.VISIBLE);
            ivRewardType.setImageResource(R.drawable.second_0);
            // Inside this branch only a count of 0 satisfies the check, so it alone gets the fixed
            // message.
            if (prevCount == 0 || prevCount % 10 == 0) {
                tvRewardTips.setText("答题10次可领取");
                ivRewardType.setEnabled(false);
                if (floatAnimator != null && !floatAnimator.isPaused()) {
                    floatAnimator.pause();
                }
            } else {
                // For example, a count of 23 gives 10 − 3 = 7 answers remaining.
                int remaining = 10 - prevCount % 10;
                tvRewardTips.setText("再答" + remaining + "题可领取");
                ivRewardType.setEnabled(false);
                if (floatAnimator != null && !floatAnimator.isPaused()) {
                    floatAnimator.pause();
                }
            }
        } else {
            // start() restarts the bob from its first value whenever a chest becomes claimable.
            if (floatAnimator != null) {
                floatAnimator.start();
            }
            ivRewardType.setEnabled(true);
            clickCount++;
            ivRewardType.setImageResource(R.drawable.second_0);
            tvRewardRedTips.setVisibility(View.GONE);
            tvRewardTips.setVisibility(View.VISIBLE);
            tvRewardTips.setText("可领取");
            selectedReward = 0;
        }
    }

    /**
     * Central handler for dialog and ad results, always returning false. Codes 105, 104, 999 and 1
     * first check nextAction, then load the next puzzle or post a list refresh, may reload the
     * bottom ad, and update the coins by code. Code 106 closes the guide and reward dialogs and
     * animates two coins. Codes 105 and 104 also update the play-guide strategy.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean canDismiss(final int code) {
        switch (code) {
            case 105:
            case 104:
            case 999:
            case 1:
                // A queued action takes priority: it is cleared and performed, and the rest of the
                // handling is skipped.
                if (nextAction == 1) {
                    nextAction = 0;
                    showQuizDialog();
                    return false;
                } else if (nextAction == 2) {
                    // Shows the reward video. When the ad finishes, the callback loads the next ad
                    // and dismisses the reward dialog for 105 or the guide dialog for 104.
                    nextAction = 0;
                    // A toast is shown when showAd returns true.
                    if (rewardManager.showAd(getActivity(), new AdCallback(1) {
                        @Override
                        public void run() {
                            rewardManager.tryLoad(getActivity());
                            if (code == 105) {
                                rewardDialog.dismiss();
                            } else if (code == 104) {
                                guideDialog.dismiss();
                            }
                        }
                    })) {
                        ToastUtils.show(R.string.k0);
                    }
                    return false;
                }

                // When task detail is missing or its count has reached the task maximum, the
                // earning list is asked to refresh instead of loading a new puzzle.
                if (taskDetail == null || taskDetail.getCurrentCount() >= taskDetail.getTaskMaxCount()) {
                    EventBus.getDefault().post(new MakeMoneyListRrefreshEvent(15));
                } else {
                    idiomPresenter.setupPuzzle();
                }
                // A limit of 0 or less reloads the bottom ad on every result. With a limit of 3,
                // it reloads when the third dismissal has been counted, and the counter starts
                // again from 0.
                if (maxAdCount <= 0 || refreshCount == maxAdCount) {
                    refreshCount = 0;
                    updateAdLayout();
                }
                 // Code 999 always animates five coins.
                 if (code == 999) {
                    Logger3.log("ddd:", "999");
                    updateAnswerRewardDisplay(idiomPresenter.getCurrentCoin(), true, 5);
                } else if (code == 1 && pendingReward) {
                    // A video claim marked by pendingReward animates five coins, and the flag is
                    // cleared so it applies only once.
                    updateAnswerRewardDisplay(idiomPresenter.getCurrentCoin(), true, 5);
                    pendingReward = false;
                } else if (code == 1) {
                    // Code 1 without a pending claim only rebinds the current detail; it needs
                    // taskDetail to be set.
                    bindTaskDetail(taskDetail);
                } else {
                    // For 105 and 104 the display updates with two coins, animated only for 104.
                    updateAnswerRewardDisplay(idiomPresenter.getCurrentCoin(), code == 104, 2);
                }
                break;
            // Closes any guide or reward dialog still showing, then moves on like the other codes
            // and animates two coins.
            case 106:
                if (guideDialog != null && guideDialog.isShowing()) {
                    guideDialog.dismiss();
                }
                if (rewardDialog != null && rewardDialog.isShowing()) {
                    rewardDialog.dismiss();
                }
                if (taskDetail == null || taskDetail.getCurrentCount() >= taskDetail.getTaskMaxCount()) {
                    EventBus.getDefault().post(new MakeMoneyListRrefreshEvent(15));
                } else {
                    idiomPresenter.setupPuzzle();
                }
                updateAnswerRewardDisplay(idiomPresenter.getCurrentCoin(), true, 2);
                break;
        }
        // After a 105 or 104 result the play count is recorded, and the guide is hidden unless
        // shouldShowGuide returns true.
        if (code == 105 || code == 104) {
            PlayGuideStrategyBeanManager.getInstance().recordPlayCount("play_quiz", ivPlayGuide);
            if (!shouldShowGuide()) {
                ivPlayGuide.setVisibility(View.GONE);
            }
        }
        // The bottom ad is refreshed for every code, including codes not handled above.
        bottomAd.refresh();
        return false;
    }


    /**
     * Formats the count into the remaining-times string and always returns true.
     */
    @Override
    public boolean updateLeftTimes(int times) {
        String msg = getString(R.string.j_, times);
        tvLeftAnswerTimes.setText(msg);
        return true;
    }
    public VideoAdPresenter rewardManager;

    @Override
    public void onAdLoad(String adId) { }

    @Override
    public void onAdError(String code) { }

    @Override
    public void onAdFailed(String msg) {


    }

    @Override
    public void onAdClose() {

    }


       /**
        * For callback type 1, claims the selected reward and sets pendingReward so that
        * canDismiss(1) animates coins. Other types request doubled coins after 500 ms off the UI
        * thread.
        */
       @Override
    public void onReward(final int adId, int callbackType, final int extraReward, final boolean removeAd) {
        if (callbackType == 1) {
            selectAnswer(selectedReward );
            pendingReward = true;
        } else {
            // The doubled-coin request and the video task run on a background thread after 500 ms;
            // the task is submitted only when extraReward is positive.
            ThreadPool.runOnNonUIThread(new Runnable() {
                @Override
                public void run() {
                    doubleCoinPresenter.requestDoubleCoin(adId, "观看视频翻倍", extraReward);
                    if (extraReward > 0) {
                        appTaskPresenter.submitDelayedVideoTask(removeAd);
                    }
                }
            }, 500);
        }
    }


    /**
     * Returns five fixed margin values to the MarginProvider caller.
     */
    @Override
    public int[] getMargins() {
        return new int[]{85, 0, 30, 0, 4};
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showOutOfChances() {
    }

}
