/*
 * Reward-video ad dialog that counts a number up toward totalSeconds and pulses its main button
 * while shown. The constructor and updateBean copy totalSeconds and rewardAmount from the bean.
 * bindViews finds the counter text and the button, and reload then posts the count-up and pulse to
 * run after layout. onPause cancels both animations and resets the button scale, and clicks go to
 * the shared dialog listener for the reward action or dismissal.
 */
package defaultpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facecm.xy.bean.WatchVideoDialogBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zentetec.common.ad.scene.inapp.base.IDialogAdBean;
import com.dormelin.tiger.R;

/**
 * 激励视频弹窗（广告）。
 */
public class WatchVideoDialog extends BaseDialogAd<AdConfig.AdConfigEntry, AdConfig> {

    public TextView countdownText;
    // 带呼吸动画的按钮
    public View pulseView;
    // 数字滚动动画
    public ValueAnimator countdownAnimator;
    // 呼吸动画
    public AnimatorSet pulseAnimator;

    // 数字滚动的目标值
    public int totalSeconds;
    /**
     * Exposed to the base class through getOrientation.
     */
    public int rewardAmount;

    public WatchVideoDialog(WatchVideoDialogBean watchVideoDialogBean, BaseAdDialog2 adDialog2) {
        super(watchVideoDialogBean, adDialog2);
        totalSeconds = watchVideoDialogBean.getTotalSeconds();
        rewardAmount = watchVideoDialogBean.getRewardAmount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ay;
    }


    @Override
    public int getAdSource() {
        return R.layout.b3;
    }

    @Override
    public Class<AdConfig> getConfigClass() {
        return AdConfig.class;
    }

    @Override
    public int getPriority() {
        // Screen width minus 100 pixels; getStyle subtracts another 24.
        return DensityUtils2.getScreenWidth() - 100;
    }

    @Override
    public int getStyle() {
        return DensityUtils2.getScreenWidth() - 100 - 24;
    }


    @Override
    public int getOrientation() {
        return rewardAmount;
    }

    @Override
    public void onPause() {
        // The scale is reset after cancelling because a cancelled pulse may stop mid-growth at up
        // to 1.15.
        super.onPause();
        // 停止数字滚动动画
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
        }
        // 停止呼吸动画
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        if (pulseView != null) {
            pulseView.setScaleX(1f);
            pulseView.setScaleY(1f);
        }
    }

    /**
     * 按钮呼吸动画，弹窗展示期间循环播放。
     */
    public void startPulse() {
        // Skips the pulse when the button is unbound or not visible; the AnimatorSet is built once
        // and reused on later calls.
        if (pulseView == null || pulseView.getVisibility() != View.VISIBLE) return;
        if (pulseAnimator == null) {
            // 放大动画
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.15f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.15f);
            // Each half takes 300 ms, so one grow-and-shrink cycle lasts 600 ms.
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(pulseView, scaleX, scaleY).setDuration(300);
            // 恢复动画
            PropertyValuesHolder scaleX2 = PropertyValuesHolder.ofFloat("scaleX", 1.15f, 1f);
            PropertyValuesHolder scaleY2 = PropertyValuesHolder.ofFloat("scaleY", 1.15f, 1f);
            ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(pulseView, scaleX2, scaleY2).setDuration(300);
            pulseAnimator = new AnimatorSet();
            pulseAnimator.play(animator).before(animator2);
            pulseAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // 循环播放（需要弹窗仍在展示时才继续）
                    if (listener.isShowing()) {
                        pulseAnimator.start();
                    }
                }
            });
        }
        pulseAnimator.start();
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The pulsing button triggers the coin-double action; the views a2s, a2t and l2 dismiss;
        // all other ids fall back to the base handler.
        if (v.getId() == R.id.gl) {
            listener.refreshCoinDouble();
        } else if (v.getId() == R.id.a2s || v.getId() == R.id.a2t || v.getId() == R.id.l2) {
            listener.dismiss();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void reload() {
        super.reload();
        listener.initCoinDouble(false);
        // 等待按钮布局完成后再播放数字滚动和呼吸动画
        pulseView.post(new Runnable() {
            @Override
            public void run() {
                // 数字滚动动画
                int i = totalSeconds - 10;
                if (i < 0) i = 0;
                animateCountdown(i, totalSeconds);
                // 启动呼吸动画
                startPulse();
            }
        });

    }

    @Override
    public int[] getSize() {
        // Fixed five-entry size array whose meaning is defined by the base dialog.
        return new int[]{85, 0, 16, 0, 16};
    }

    // 更新数字文本
    public void setCountdownText(int i) {
        if (countdownText != null) {
            countdownText.setText(String.valueOf(i));
        }
    }

    @Override
    public void updateBean(IDialogAdBean watchVideoDialogBean) {
        super.updateBean(watchVideoDialogBean);
        // Beans of other types keep the previous totalSeconds and rewardAmount.
        if (watchVideoDialogBean instanceof WatchVideoDialogBean) {
            totalSeconds = ((WatchVideoDialogBean) watchVideoDialogBean).getTotalSeconds();
            rewardAmount = ((WatchVideoDialogBean) watchVideoDialogBean).getRewardAmount();
        }
    }

    @Override
    public void bindViews(ViewGroup group) {
        super.bindViews(group);
        countdownText = (TextView) group.findViewById(R.id.a2l);
        // The button is both the pulse target and a click target handled by onClick.
        pulseView = group.findViewById(R.id.gl);
        pulseView.setOnClickListener(this);
        group.findViewById(R.id.l2).setOnClickListener(this);
    }

    // 数字滚动动画
    public void animateCountdown(int i, int totalSeconds) {
        // Cancelling the previous counter keeps two animators from writing the text at once when
        // reload runs again.
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
        }
        countdownAnimator = ValueAnimator.ofInt(i, totalSeconds);
        // The duration is fixed at 920 ms whatever the range, so a span of 10 ticks about every 92
        // ms.
        countdownAnimator.setDuration(920);
        countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt yields Integer animated values, which the cast unboxes.
                int value = (int) animation.getAnimatedValue();
                setCountdownText(value);
            }
        });
        countdownAnimator.start();
    }
}
