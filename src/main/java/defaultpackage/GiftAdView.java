package defaultpackage;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facecm.xy.bean.GiftDialogAdBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ui.NativeAdView;
import com.dormelin.tiger.R;

public class GiftAdView extends BaseAdDialog {
    public FrameLayout bottomContainer;
    public View closeButton;
    public TextView countdownText;
    public ScaleAnimation pulseAnimation;
    public FrameLayout expandContainer;
    public LottieAnimationView lottieView;
    public View rewardView;

    @Override
    public String getPlacement() {
        return "inapp4";
    }

    @Override
    public int getLayoutId() {
        return R.layout.bf;
    }

    @Override
    public int[] getSize() {
        return new int[]{53, 295, 0, 0, 40};
    }

    @Override
    public int getAdSource() {
        return R.layout.bj;
    }

    @Override
    public int getPriority() {
        return DensityUtils2.getScreenHeight() - 114;
    }

    public GiftAdView(GiftDialogAdBean giftDialogAdBean, BaseAdDialog2 baseAdDialog) {
        super(giftDialogAdBean, baseAdDialog);
    }

    public static BaseAdDialog2 getDialogForDismiss(GiftAdView view) {
        return view.dialog;
    }

    public static BaseAdDialog2 getDialogForShowing(GiftAdView view) {
        return view.dialog;
    }

    public static BaseAdDialog2 getDialogRef(GiftAdView view) {
        return view.dialog;
    }

    @Override
    public void bindViews(ViewGroup adView) {
        super.bindViews(adView);
        this.closeButton = adView.findViewById(R.id.tk);
        this.lottieView = (LottieAnimationView) adView.findViewById(R.id.qi);
        this.bottomContainer = (FrameLayout) adView.findViewById(R.id.aj);
        this.rewardView = adView.findViewById(R.id.pf);
        this.expandContainer = (FrameLayout) adView.findViewById(R.id.u6);
        this.countdownText = (TextView) adView.findViewById(R.id.al);
    }

    public boolean isFeedMode;

    @Override
    public void onEvent(Object ad) {
        super.onEvent(ad);
        this.isFeedMode = isDialogAd(ad);
        if (this.isFeedMode) {
            View view = this.rewardView;
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
            this.dialog.setAdContainer(this.expandContainer);
        } else {
            View view2 = this.rewardView;
            view2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view2, View.GONE);
            this.dialog.setAdContainer(this.bottomContainer);
        }
    }

    @Override
    public void onAdEvent(Object ad, NativeAdView adContainer) {
        super.onAdEvent(ad, adContainer);
        View view = this.closeButton;
        view.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        stopLottieAnimation();
    }

    @Override
    public void onViewAttached(final View clickCover) {
        if (clickCover != null) {
            if (!this.isFeedMode) {
                this.pulseAnimation = new ScaleAnimation(0.8f, 1.02f, 0.8f, 1.02f, 1, 0.5f, 1, 0.5f);
                this.pulseAnimation.setRepeatMode(Animation.REVERSE);
                this.pulseAnimation.setRepeatCount(Animation.INFINITE);
                this.pulseAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                this.pulseAnimation.setDuration(250);
                ((View) clickCover.getParent()).setAnimation(this.pulseAnimation);
                this.pulseAnimation.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.pulseAnimation != null) {
            this.pulseAnimation.cancel();
        }
        View view = this.closeButton;
        view.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(view, View.GONE);
        stopLottieAnimation();
    }

    public final void playLottieAnimation() {
        this.lottieView.setVisibility(View.VISIBLE);
        this.lottieView.bringToFront();
        this.lottieView.setImageAssetsFolder("turntable_gift_dialog_lottie");
        this.lottieView.setAnimation("turntable_gift_dialog.json");
        this.lottieView.loop(false);
        this.lottieView.playAnimation();
    }

    public final void stopLottieAnimation() {
        if (this.lottieView != null) {
            this.lottieView.setVisibility(View.GONE);
            this.lottieView.cancelAnimation();
        }
    }

    @Override
    public void onDismissRequested() {
        super.onDismissRequested();
        if (!isDismissed()) {
            // Dismiss at once when set, otherwise after a short delay if still showing
            if (loadedAd != null) {
                dialog.dismiss();
                return;
            }
            AdCallback.runWithMode(new Runnable() {
                @Override
                public void run() {
                    if (!GiftAdView.this.isDismissed() && GiftAdView.getDialogRef(GiftAdView.this) != null && GiftAdView.getDialogForShowing(GiftAdView.this).isShowing() && GiftAdView.this.isLottieVisible()) {
                        GiftAdView.getDialogForDismiss(GiftAdView.this).dismiss();
                    }
                }
            }, 200L, 1);
        }
        playLottieAnimation();
    }


    public boolean isLottieVisible() {
        return this.lottieView != null && this.lottieView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showCountdown() {
        TextView countdownText = this.countdownText;
        countdownText.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(countdownText, View.VISIBLE);
        this.countdownText.setText(this.countdownSeconds + "s");
    }

    @Override
    public void setCountdown(int seconds) {
        this.countdownText.setText(seconds + "s");
    }

    @Override
    public void hideCountdown() {
        TextView countdownText = this.countdownText;
        countdownText.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(countdownText, View.GONE);
    }
}
