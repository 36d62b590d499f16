package defaultpackage;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facecm.xy.bean.GiftDialogAdBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ui.NativeAdView;
import com.dormelin.tiger.R;

public class GiftDialogAdView extends BaseAdDialog {

    public View contentView;
    public LottieAnimationView mLottieAnimationView;
    public FrameLayout normalLayout;
    public View badgeView;
    public FrameLayout specialLayout;
    public TextView countdownText;

    public ScaleAnimation scaleAnimation;
    public boolean hasAd;

    public GiftDialogAdView(GiftDialogAdBean bean, BaseAdDialog2 dialog) {
        super(bean, dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.be;
    }

    @Override
    public String getPlacement() {
        return "inapp3";
    }

    @Override
    public int[] getSize() {
        return new int[]{85, 0, 70, 0, 40};
    }

    public final void playLottie() {
        mLottieAnimationView.setVisibility(View.VISIBLE);
        mLottieAnimationView.bringToFront();
        mLottieAnimationView.setImageAssetsFolder("turntable_gift_dialog_lottie");
        mLottieAnimationView.setAnimation("turntable_gift_dialog.json");
        mLottieAnimationView.loop(false);
        mLottieAnimationView.playAnimation();
    }

    public final void stopLottie() {
        if (mLottieAnimationView != null) {
            mLottieAnimationView.setVisibility(View.GONE);
            mLottieAnimationView.cancelAnimation();
        }
    }

    @Override
    public void bindViews(ViewGroup root) {
        super.bindViews(root);
        contentView = root.findViewById(R.id.tk);
        mLottieAnimationView = (LottieAnimationView) root.findViewById(R.id.qi);
        normalLayout = (FrameLayout) root.findViewById(R.id.aj);
        badgeView = root.findViewById(R.id.pf);
        specialLayout = (FrameLayout) root.findViewById(R.id.u6);
        countdownText = (TextView) root.findViewById(R.id.al);
    }

    @Override
    public void onEvent(Object config) {
        super.onEvent(config);

        hasAd = isDialogAd(config);
        if (hasAd) {
            badgeView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(badgeView, View.VISIBLE);
            dialog.setAdContainer(specialLayout);
        } else {
            badgeView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(badgeView, View.GONE);
            dialog.setAdContainer(normalLayout);
        }
    }

    @Override
    public void onAdEvent(Object config, NativeAdView adView) {
        super.onAdEvent(config, adView);

        contentView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(contentView, View.VISIBLE);
        stopLottie();
    }

    @Override
    public void onViewAttached(View view) {
        if (view == null) {
            return;
        }
        if (hasAd) {
            return;
        }
        scaleAnimation = new ScaleAnimation(0.8f, 1.02f, 0.8f, 1.02f, ScaleAnimation.RELATIVE_TO_SELF,
                0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(300);
        view.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public int getAdSource() {
        return R.layout.bi;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        contentView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(contentView, View.GONE);
        stopLottie();
    }

    public boolean isLottieVisible() {
        return mLottieAnimationView != null && mLottieAnimationView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onDismissRequested() {
        super.onDismissRequested();

        if (!isDismissed()) {
            if (loadedAd != null) {
                dialog.dismiss();
                return;
            } else {
                AdCallback.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isDismissed() || dialog == null || !dialog.isShowing()) {
                            return;
                        }

                        if (isLottieVisible()) {
                            dialog.dismiss();
                        }
                    }
                }, 200L, 1);
            }
        }
        playLottie();
    }

    @Override
    public void hideCountdown() {
        countdownText.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(countdownText, View.GONE);
    }

    @Override
    public void setCountdown(int seconds) {
        countdownText.setText(seconds + "s");
    }

    @Override
    public int getPriority() {
        return DensityUtils2.getScreenWidth() - 114;
    }

    @Override
    public void showCountdown() {
        countdownText.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(countdownText, View.VISIBLE);
        countdownText.setText(countdownSeconds + "s");
    }
}
