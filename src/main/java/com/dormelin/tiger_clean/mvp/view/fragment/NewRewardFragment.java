/*
 * Shows a new-user cash reward dialog. It plays a looping frame animation, runs a light sweep
 * across the reward button and records page-show analytics in initView. Tapping the reward button
 * calls requestNewUserReward, which builds one AdRequestController and reuses it. When ads are
 * disabled it shows the ad straight away; otherwise it hides this dialog and shows a
 * ReceiveRedEnvelopeTipDialog, whose countdown callback starts the ad. A successful ad result asks
 * the presenter for the reward; a failed one shows a message, posts showNewGuideEvent and
 * dismisses, which is also what the close control does. onDestroyView stops every animation that
 * was started and destroys the loader.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.event.showNewGuideEvent;
import com.dormelin.tiger_clean.mvp.presenter.INewUserRewardPresenter;

import defaultpackage.AdCallback;
import defaultpackage.AdConfig;
import defaultpackage.AdEnableChecker;
import defaultpackage.AdRequestController;
import defaultpackage.Analytics;
import defaultpackage.AppPrefs;
import defaultpackage.AppUsageManager;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.NewUserRewardView;
import defaultpackage.Logger3;

import java.util.List;

public class NewRewardFragment extends BaseMvpDialogFragment implements View.OnClickListener, NewUserRewardView {

    /**
     * Set in createPresenters; the ad success callback uses it to request the reward.
     */
    INewUserRewardPresenter presenter;

    private ImageView sweepImage;

    /**
     * End translationX of the sweep: the button's measured width minus the sweep image's width, so
     * the light stops at the button's right edge.
     */
    private int translateDistance;

    private TextView hintText;

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        // Built with the hosting activity and added to the list that the base class passes in.
        presenter = new INewUserRewardPresenter(getActivity());
        presenters.add(presenter);
    }



    @Override
    public void initView(View view) {
        // Touches outside the dialog do nothing, so it only closes through the close control or
        // the reward flow.
        getDialog().setCanceledOnTouchOutside(false);
        rewardButton = (TextView) view.findViewById(R.id.a1t);
        glowImage = (ImageView) view.findViewById(R.id.lc);
        hintText = (TextView) view.findViewById(R.id.a8a);
        sweepImage = (ImageView) view.findViewById(R.id.k_);
        view.findViewById(R.id.km).setOnClickListener(this);
        rewardButton.setOnClickListener(this);


        // The cast needs the glow image's background to be an AnimationDrawable, or it throws
        // ClassCastException. The isRunning check keeps an animation that is already running from
        // being started again.
        glowAnimation = (AnimationDrawable) glowImage.getBackground();
        if (!glowAnimation.isRunning()) {
            glowAnimation.start();
        }

        // The hint is hidden when ads are disabled, because in that case requestNewUserReward
        // shows the ad without the tip dialog.
        hintText.setVisibility(AdEnableChecker.isAdDisabled() ? View.GONE : View.VISIBLE);
        startSweepAnimation();

        // The first-entry flag is read before markNewCashPageEntered sets it. On the first visit
        // this gives "Firstin", and on later visits "UnFirstin".
        Analytics.trackEvent("newCashPage1Show", "ifFirst", AppPrefs.isFirstEnterNewCashPage() ? "Firstin" : "UnFirstin");
        AppPrefs.markNewCashPageEntered();
        Analytics.trackEvent("newCashPageShow");
    }

    public final void startSweepAnimation() {
        // getMeasuredWidth is 0 until layout has run, so both widths are read inside posted
        // runnables. The sweep image is read in a second post, after the button's width is known.
        rewardButton.post(new Runnable() {
            @Override
            public void run() {
                translateDistance = rewardButton.getMeasuredWidth();
                sweepImage.post(new Runnable() {
                    @Override
                    public void run() {
                        // Sweep the light across the button, from its left edge to its right edge
                        int width = sweepImage.getMeasuredWidth();
                        // Example: a 600 px button and a 120 px sweep image give a distance of
                        // 480, so the image moves from 0 to 480 on each pass.
                        translateDistance -= width;
                        // The translation and the alpha animator both last 1000 ms and restart
                        // forever with the same interpolator, so each fade-in and fade-out lines
                        // up with one pass across the button.
                        ObjectAnimator translateAnim = ObjectAnimator.ofFloat(sweepImage, "translationX", 0, translateDistance);
                        translateAnim.setRepeatCount(ValueAnimator.INFINITE);
                        translateAnim.setRepeatMode(ValueAnimator.RESTART);
                        translateAnim.setDuration(1000);
                        translateAnim.setInterpolator(new AccelerateInterpolator());

                        // Alpha goes 0 to 1 to 0, so the light is invisible at both ends of each
                        // pass.
                        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(sweepImage, "alpha", 0f, 1f, 0f);
                        alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
                        alphaAnim.setRepeatMode(ValueAnimator.RESTART);
                        alphaAnim.setDuration(1000);
                        alphaAnim.setInterpolator(new AccelerateInterpolator());

                        // Kept in a field so onDestroyView can cancel it. It stays null if the
                        // view is destroyed before both posts have run.
                        sweepAnimatorSet = new AnimatorSet();
                        sweepAnimatorSet.playTogether(translateAnim, alphaAnim);
                        sweepAnimatorSet.start();
                    }
                });
            }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.e1;
    }

    @Override
    public void setupListeners(View view) {

    }

    private ImageView glowImage;

    private TextView rewardButton;

    private ObjectAnimator translateAnimator;

    private ObjectAnimator alphaAnimator;

    private AnimatorSet pulseAnimatorSet;

    /**
     * Taken from the glow image's background in initView and stopped in onDestroyView.
     */
    private AnimationDrawable glowAnimation;

    private AnimatorSet sweepAnimatorSet;

    /**
     * Created on the first reward request and reused on later taps; onDestroyView destroys it.
     */
    private AdRequestController rewardLoader;

    public void requestNewUserReward() {
        if (rewardLoader == null) {
            rewardLoader = new AdRequestController(getActivity(),
                    AppUsageManager.requireInstance().getConfig().getConfigId(),
                    2097152L,
                    AdConfig.class,
                    null,
                    "getNewUserBonusad",
                    "getNewUserBonusad");
            // Tags the ad statistics with the scene this request belongs to.
            rewardLoader.setStatisticScene("coinGet", "newUserRedBag");
            rewardLoader.setListener(new AdRequestController.AdResultCallback() {
                @Override
                public void onFailed(int error) {
                    // On failure the user sees a message, the new-user guide is triggered through
                    // showNewGuideEvent, and the dialog closes.
                    showMessage(getContext().getString(R.string.j9));
                    EventBus.getDefault().post(new showNewGuideEvent());
                    dismissAllowingStateLoss();
                }

                @Override
                public void onSuccess(int adType, int sdkType, boolean isPreload) {
                    // Only a successful ad leads to the reward request.
                    presenter.requestNewUserReward();
                }
            });
        }
        // Set on every call, not just when the loader is created, so it follows the current
        // ad-disabled setting.
        rewardLoader.setSkipAll(AdEnableChecker.isAdDisabled());

        final AdCallback callback = new AdCallback(1) {
            @Override
            public void run() {
                // The ad is shown only when the callback runs: either right away or after the tip
                // dialog's countdown ends.
                rewardLoader
                        .setParamsAndShow(1, 0, 0, 0);
            }
        };

        // With ads disabled the callback runs at once and no tip dialog appears.
        if (AdEnableChecker.isAdDisabled()) {
            callback.execute();
        } else {
            // Hide this dialog while the tip dialog is shown; the ad starts from the tip dialog's callback
            Window window = getDialog().getWindow();
            if (window != null) {
                View view = window.getDecorView();
                // INVISIBLE hides the dialog content but keeps it in place while the tip dialog is
                // on top.
                view.setVisibility(View.INVISIBLE);
            }
            ReceiveRedEnvelopeTipDialog dialog = new ReceiveRedEnvelopeTipDialog.Builder().build();
            dialog.setCallback(new ReceiveRedEnvelopeTipDialog.DismissCallback() {
                @Override
                public void onCountdownFinished() {
                    callback.execute();
                }
            });
            // The tip dialog is tagged with its class name in the fragment manager.
            dialog.show(getFragmentManager(), ReceiveRedEnvelopeTipDialog.class.getName());
        }
        // Tracked on both branches, once per tap.
        Analytics.trackEvent("newCashVideoPaly");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.km: {
                // The static flag is cleared before the guide event is posted and the dialog
                // closes.
                WalkPageFragment.resumeRefresh = false;
                EventBus.getDefault().post(new showNewGuideEvent());
                dismissAllowingStateLoss();
                break;
            }
            case R.id.a1t:
                requestNewUserReward();
                // Both new-red second-page flags are cleared after the reward request has started.
                AppPrefs.clearNewRedSecondPageFirstShow();
                AppPrefs.clearNewRedSecondPageFirstClick();
                Analytics.trackEvent("newCashPageGetButtonClick");
                break;
            default:
                break;
        }
    }



    @Override
    public void dismiss() {
        // Every dismiss goes through dismissAllowingStateLoss, so closing after the activity has
        // saved its state does not throw IllegalStateException.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ex);
    }

    @Override
    public void onDestroy() {
        Log.d("showNewGuideEvent","showNewGuideEvent");
        Logger3.log("bbbbb","11111111");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Each field is null-checked: the sweep set exists only after both posts have run, the
        // loader only after a tap, and some animators are never assigned here.
        super.onDestroyView();
        if (translateAnimator != null) {
            translateAnimator.cancel();
        }
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        if (rewardLoader != null) {
            rewardLoader.destroy();
        }
        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.cancel();
        }
        if (glowAnimation != null) {
            glowAnimation.stop();
        }
        if (sweepAnimatorSet != null) {
            sweepAnimatorSet.cancel();
        }
    }

}
