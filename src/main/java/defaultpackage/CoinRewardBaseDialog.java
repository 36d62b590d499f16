/*
 * Abstract base for a coin-reward dialog that shows a coin count next to a native ad and animates
 * both. initKeys builds per-ad preference keys, resets the daily show counter when the stored time
 * is not today, and copies animType, styleType and displayMode from the config. bindViews looks up
 * the views, and reload fills them, sizes the spacers and decides whether the close button shows.
 * onAdEvent picks which LinePathAnimLayout frames the ad and calls refreshLayout, which onShow
 * also calls, to start the line path or background alpha animation. onPause cancels the count and
 * pulse animators and stops both layout animations.
 */
package defaultpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facecm.xy.bean.CoinResultAdBean;
import com.zentetec.common.ad.scene.inapp.base.IDialogAdBean;
import com.ui.BackgroundAlphaView;
import com.ui.LinePathAnimLayout;
import com.ui.NativeAdView;
import com.dormelin.tiger.R;

/**
 * Subclasses supply the icon, the background and an optional extra view, and may override the
 * reward multiple and the close-button check.
 */
public abstract class CoinRewardBaseDialog extends BaseDialogAd<AdConfig.AdConfigEntry, AdConfig> {

    public TextView countText;
    public BackgroundAlphaView backgroundAlphaView;
    public FrameLayout adContainer;
    public View topSpacer;
    public View bottomSpacer;
    public LinePathAnimLayout linePathLayout;
    public LinePathAnimLayout coinLinePathLayout;
    /**
     * Taken from the bean in the constructor and in updateBean; reload shows empty text when it is
     * zero or negative.
     */
    public int coinCount;
    public AnimatorSet scaleAnimatorSet;
    public View closeButton;
    public ImageView iconView;
    public View backgroundView;
    /**
     * onPause resets this view's scale to 1 so a cancelled pulse does not leave it enlarged.
     */
    public View pulseTarget;
    public ValueAnimator countAnimator;

    // 11: line path animation, 12: background alpha animation
    public int animType = 11;
    // 2: enlarged layout, otherwise the common layout
    public int styleType = 1;
    // 3: the close button may be shown
    public int displayMode = 1;

    public abstract int getIconResId();

    public abstract int getBackgroundResId();

    /**
     * May return null; bindViews adds a non-null result to adContainer.
     */
    public abstract View createExtraView();

    /**
     * Receives each intermediate value produced by animateCount; the default does nothing.
     */
    public void onCountUpdate(int count) {
    }

    public String showCountKey;
    public String showTimeKey;

    public CoinRewardBaseDialog(CoinResultAdBean bean, BaseAdDialog2 listener) {
        super(bean, listener);
        this.coinCount = bean.getCoinCount();
    }

    @Override
    public void initKeys() {
        super.initKeys();
        showCountKey = "dialog_show_count_reward" + getAdKey();
        showTimeKey = "dialog_show_count_reward_time" + getAdKey();
        // A stored time of 0 is never today, so the first run resets the count and records the
        // current time. The time is rewritten only on a reset, so it marks the first
        // initialisation of each day.
        boolean today = DateUtils.isToday(PrefsStore.getInstance().getLong(showTimeKey, 0L));
        if (!today) {
            PrefsStore.getInstance().putInt(showCountKey, 0);
            PrefsStore.getInstance().putLong(showTimeKey, System.currentTimeMillis());
        }
        // The statistics get the key only after it has been reset for today.
        statistics.setSpShowCountReward(showCountKey);
        // Without a config the defaults stay: line path animation, common layout, close button
        // hidden.
        if (config != null) {
            animType = config.getAnimType();
            styleType = config.getStyleType();
            displayMode = config.getDisplayMode();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        refreshLayout();
    }

    public final void refreshLayout() {
        // If no ad has arrived yet, linePathLayout is null and the type-11 case does nothing here;
        // onAdEvent calls this again once it sets the layout.
        if (animType == 11) {
            if (linePathLayout != null) {
                linePathLayout.startAnimation();
                return;
            }
        }
        if (animType == 12) {
            backgroundAlphaView.setVisibility(View.VISIBLE);
            backgroundAlphaView.startAnimation();
        }
    }

    /**
     * Read-modify-write of the counter that initKeys resets each day.
     */
    public void incrementShowCount() {
        int count = PrefsStore.getInstance().getInt(showCountKey, 0);
        PrefsStore.getInstance().putInt(showCountKey, count + 1);
    }

    @Override
    public Class<AdConfig> getConfigClass() {
        return AdConfig.class;
    }

    @Override
    public int getPriority() {
        // Screen width less 40, e.g. 1040 on a 1080 px wide screen; getStyle returns 8 less, 1032.
        return DensityUtils2.getScreenWidth() - 40;
    }

    @Override
    public int getStyle() {
        return DensityUtils2.getScreenWidth() - 40 - 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bb;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countAnimator != null) {
            countAnimator.cancel();
        }
        if (scaleAnimatorSet != null) {
            scaleAnimatorSet.cancel();
        }
        if (pulseTarget != null) {
            pulseTarget.setScaleX(1);
            pulseTarget.setScaleY(1);
        }
        if (backgroundAlphaView != null) {
            backgroundAlphaView.stopAnimation();
        }
        if (linePathLayout != null) {
            linePathLayout.stopAnimation();
        }
    }

    /** The coin-double video is one of the product's video ads. */
    @Override
    public int getOrientation() {
        return AdConfig.PRODUCT_ID;
    }

    /** The screen is told the coins' multiple. */
    @Override
    public int getColumnCount() {
        return getCoinTimes();
    }

    public int getCoinTimes() {
        return getRewardTimes();
    }

    /** How many times the double video multiplies the coins. */
    public int getRewardTimes() {
        // With the default of 1, getColumnCount reports 1 unless a subclass overrides this or
        // getCoinTimes.
        return 1;
    }

    @Override
    public long getTimeout() {
        return 0;
    }

    public void onLayoutPosted() {
    }

    /**
     * Run from the Runnable that reload posts to adContainer, so it happens after reload returns;
     * forwards to the onLayoutPosted hook.
     */
    public void onViewLaidOut() {
        onLayoutPosted();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // R.id.l2 is the close button that bindViews registers with this listener.
        if (v.getId() == R.id.l2) {
            listener.dismiss();
        }
    }

    public boolean isCloseVisible() {
        return true;
    }

    @Override
    public void reload() {
        super.reload();
        if (coinCount > 0) {
            countText.setText(String.valueOf(coinCount));
        } else {
            countText.setText("");

        }
        iconView.setImageResource(getIconResId());
        backgroundView.setBackgroundResource(getBackgroundResId());
        // Both spacers get the same height: 10 dp, or 13 dp in the enlarged style.
        int space = DensityUtils2.dp2px(10);
        if (styleType == 2) {
            space = DensityUtils2.dp2px(13);
        }
        ViewGroup.LayoutParams topLayoutParams = topSpacer.getLayoutParams();
        topLayoutParams.height = space;
        topSpacer.setLayoutParams(topLayoutParams);
        ViewGroup.LayoutParams bottomLayoutParams = bottomSpacer.getLayoutParams();
        bottomLayoutParams.height = space;
        bottomSpacer.setLayoutParams(bottomLayoutParams);
        // This subclass overrides the configured mode, so its close button depends only on
        // isCloseVisible.
        if (this instanceof SpecialCoinRewardDialog) {
            displayMode = 3;
        }
        // The close button shows only when displayMode is 3 and isCloseVisible returns true.
        if (displayMode != 3) {
            closeButton.setVisibility(View.GONE);
        } else {
            if (isCloseVisible()) {
                closeButton.setVisibility(View.VISIBLE);
            } else {
                closeButton.setVisibility(View.GONE);
            }
        }
        if (adContainer != null) {
            adContainer.post(new Runnable() {
                @Override
                public void run() {
                    onViewLaidOut();
                }
            });
        }
    }

    @Override
    public int getAdSource() {
        if (styleType == 2) {
            return R.layout.aw;
        }
        return R.layout.av;
    }

    @Override
    public int[] getSize() {
        if (styleType == 2) {
            // The two styles differ only in the third and fifth entries.
            return new int[]{85, 0, 59, 0, 9};
        }
        return new int[]{85, 0, 30, 0, 4};
    }

    @Override
    public String getTag() {
        // Null until initKeys has built the key.
        return showCountKey;
    }

    public void startPulse(View target) {
        pulseTarget = target;
        // An invisible target is stored but not animated. The set is built once, bound to the
        // first target, and later calls restart that same set.
        if (pulseTarget != null && pulseTarget.getVisibility() == View.VISIBLE) {
            if (scaleAnimatorSet == null) {
                PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.15f);
                PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.15f);
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(pulseTarget, scaleX, scaleY);
                animator.setDuration(300);
                PropertyValuesHolder reScaleX = PropertyValuesHolder.ofFloat("scaleX", 1.15f, 1.0f);
                PropertyValuesHolder reScaleY = PropertyValuesHolder.ofFloat("scaleY", 1.15f, 1.0f);
                ObjectAnimator reAnimator = ObjectAnimator.ofPropertyValuesHolder(pulseTarget, reScaleX, reScaleY);
                reAnimator.setDuration(300);
                scaleAnimatorSet = new AnimatorSet();
                // One cycle grows the view to 1.15 times in 300 ms and shrinks it back in 300 ms,
                // 600 ms in all.
                scaleAnimatorSet.play(animator).before(reAnimator);
                scaleAnimatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Restarting on each end makes the pulse loop for as long as the dialog is
                        // showing.
                        if (listener.isShowing()) {
                            scaleAnimatorSet.start();
                        }
                    }
                });
            }
            scaleAnimatorSet.start();
        }
    }

    @Override
    public void updateBean(IDialogAdBean iBaseAdBean) {
        super.updateBean(iBaseAdBean);
        // Other bean types leave the previous coin count in place.
        if (iBaseAdBean instanceof CoinResultAdBean) {
            coinCount = ((CoinResultAdBean) iBaseAdBean).getCoinCount();
        }
    }

    @Override
    public void bindViews(ViewGroup view) {
        super.bindViews(view);
        countText = view.findViewById(R.id.a13);
        backgroundAlphaView = view.findViewById(R.id.a_c);
        adContainer = view.findViewById(R.id.gk);
        topSpacer = view.findViewById(R.id.ay);
        bottomSpacer = view.findViewById(R.id.ax);
        closeButton = view.findViewById(R.id.l2);
        coinLinePathLayout = view.findViewById(R.id.aj);
        iconView = view.findViewById(R.id.k1);
        backgroundView = view.findViewById(R.id.pa);
        closeButton.setOnClickListener(this);
        View extraView = createExtraView();
        if (extraView != null) {
            adContainer.addView(extraView);
        }
    }

    @Override
    public void onAdEvent(Object object, NativeAdView nativeAdView) {
        super.onAdEvent(object, nativeAdView);
        // With no ad view nothing is restyled and no animation is restarted.
        if (nativeAdView == null) {
            return;
        }
        ViewGroup parentView;
        boolean isViewAd = nativeAdView.isViewAd();
        // View ads get a drawable background; other ads are made transparent so the frame behind
        // them shows.
        if (isViewAd) {
            nativeAdView.setBackgroundResource(R.drawable.ch);
        } else {
            nativeAdView.setBackgroundColor(Color.TRANSPARENT);
        }
        // Only the enlarged style with a non-view ad hosts the ad in the ad view's own R.id.oq
        // container and strips padding and corner radius from coinLinePathLayout; every other case
        // frames the ad with 4 dp padding and a 12 dp radius.
        if (styleType == 2) {
            if (isViewAd) {
                parentView = coinLinePathLayout;
                int padding = DensityUtils2.dp2px(4);
                coinLinePathLayout.setContentPadding(padding, padding, padding, padding);
                coinLinePathLayout.setRadius(DensityUtils2.dp2px(12));
            } else {
                ViewGroup view = nativeAdView.findViewById(R.id.oq);
                parentView = view;
                coinLinePathLayout.setContentPadding(0, 0, 0, 0);
                coinLinePathLayout.setRadius(0);
            }
        } else {
            parentView = coinLinePathLayout;
            int padding = DensityUtils2.dp2px(4);
            coinLinePathLayout.setContentPadding(padding, padding, padding, padding);
            coinLinePathLayout.setRadius(DensityUtils2.dp2px(12));
        }
        // If the chosen parent is not a LinePathAnimLayout, linePathLayout keeps its earlier
        // value.
        if (parentView instanceof LinePathAnimLayout) {
            linePathLayout = (LinePathAnimLayout) parentView;
        }
        refreshLayout();
    }

    public void animateCount(int start, int target) {
        // Only one count animation runs at a time; starting a new one cancels the previous.
        if (countAnimator != null) {
            countAnimator.cancel();
        }
        countAnimator = ValueAnimator.ofInt(start, target);
        // 920 ms in total; e.g. animateCount(0, 100) passes rising integers to onCountUpdate and
        // ends at 100.
        countAnimator.setDuration(800 + 120);
        countAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                CoinRewardBaseDialog.this.onCountUpdate(value);
            }
        });
        countAnimator.start();
    }
}
