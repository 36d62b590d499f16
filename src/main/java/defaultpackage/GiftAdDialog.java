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

/**
 * 礼物弹窗广告内容
 *
 * 管理礼物弹窗广告的显示和交互逻辑
 *
 */
public class GiftAdDialog extends BaseAdDialog {
    /**
     * 内容视图容器
     */
    public View contentView;

    /**
     * Lottie动画视图，用于显示礼物动画效果
     */
    public LottieAnimationView lottieView;

    /**
     * 缩放动画，用于礼物弹窗的脉冲效果
     */
    public ScaleAnimation pulseAnimation;

    /**
     * 是否已加载广告标志
     */
    public boolean adLoaded;

    /**
     * 广告视图容器
     */
    public View adView;

    /**
     * 广告图片容器
     */
    public FrameLayout imageContainer;

    /**
     * 横幅广告容器
     */
    public FrameLayout bannerContainer;

    /**
     * 倒计时文本视图
     */
    public TextView countdownText;


    /**
     * 构造函数
     *
     * @param bean 礼物弹窗广告数据
     * @param parentDialog 父弹窗对象
     */
    public GiftAdDialog(GiftDialogAdBean bean, final BaseAdDialog2 parentDialog) {
        super(bean, parentDialog);
    }

    /**
     * 获取宿主弹窗（用于关闭）
     */
    public static BaseAdDialog2 getHostDialog(GiftAdDialog dialog) {
        return dialog.dialog;
    }

    /**
     * 获取宿主弹窗（用于判断是否显示）
     */
    public static BaseAdDialog2 getHostDialogForShow(GiftAdDialog dialog) {
        return dialog.dialog;
    }

    /**
     * 获取宿主弹窗（用于判空）
     */
    public static BaseAdDialog2 getHostDialogForCheck(GiftAdDialog dialog) {
        return dialog.dialog;
    }

    /**
     * 播放礼物动画效果
     */
    public final void playGiftAnimation() {
        lottieView.setVisibility(View.VISIBLE);
        lottieView.bringToFront();
        lottieView.setImageAssetsFolder("turntable_gift_dialog_lottie");
        lottieView.setAnimation("turntable_gift_dialog.json");
        lottieView.loop(false);
        lottieView.playAnimation();
    }

    /**
     * 隐藏礼物动画视图
     */
    public final void hideLottie() {
        if (lottieView != null) {
            lottieView.setVisibility(View.GONE);
            lottieView.cancelAnimation();
        }
    }

    /**
     * 获取弹窗宽度
     *
     * @return 弹窗宽度
     */
    @Override
    public int getPriority() {
        return DensityUtils2.getScreenWidth() - 114;
    }

    /**
     * 隐藏广告内容视图
     *
     */
    @Override
    public void onPause() {
        super.onPause();
        if (pulseAnimation != null) {
            pulseAnimation.cancel();
        }
        contentView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(contentView, View.GONE);
        hideLottie();
    }

    /**
     * 隐藏倒计时文本视图
     */
    @Override
    public void hideCountdown() {
        countdownText.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(countdownText, View.GONE);
    }

    /**
     * 判断Lottie动画视图是否可见
     *
     * @return Lottie动画是否可见
     */
    public boolean isLottieVisible() {
        return lottieView != null && lottieView.getVisibility() == View.VISIBLE;
    }

    /**
     * 显示倒计时文本视图
     *
     */
    @Override
    public void showCountdown() {
        countdownText.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(countdownText, View.VISIBLE);
        countdownText.setText(countdownSeconds + "s");
    }

    /**
     * 广告弹窗显示时的回调处理
     *
     * 在超时检查中验证Lottie动画状态
     *
     */
    @Override
    public void onDismissRequested() {
        super.onDismissRequested();
        if (!isDismissed()) {
            if (loadedAd != null) {
                dialog.dismiss();
                return;
            }
            AdCallback.runWithMode(new Runnable() {
                @Override
                public void run() {
                    if (isDismissed()) {
                        return;
                    }
                    if (getHostDialogForCheck(GiftAdDialog.this) == null) {
                        return;
                    }
                    if (getHostDialogForShow(GiftAdDialog.this).isShowing() && GiftAdDialog.this.isLottieVisible()) {
                        getHostDialog(GiftAdDialog.this).dismiss();
                    }
                }
            }, 200, 1);
        }
        playGiftAnimation();
    }

    /**
     * 获取内边距值
     *
     * @return 内边距数组
     */
    @Override
    public int[] getSize() {
        return new int[]{85, 0, 70, 0, 40};
    }

    /**
     * 设置倒计时显示
     *
     * @param i 剩余秒数
     */
    @Override
    public void setCountdown(int i) {
        countdownText.setText(i + "s");
    }

    /**
     * 绑定布局中的各个视图组件
     *
     * @param parent 父视图容器
     */
    @Override
    public void bindViews(ViewGroup parent) {
        super.bindViews(parent);
        contentView = parent.findViewById(R.id.tk); // 获取内容视图
        lottieView = parent.findViewById(R.id.qi); // 获取Lottie动画视图
        bannerContainer = parent.findViewById(R.id.aj); // 获取横幅容器
        adView = parent.findViewById(R.id.pf); // 获取广告视图
        imageContainer = parent.findViewById(R.id.u6); // 获取图片容器
        countdownText = parent.findViewById(R.id.al); // 获取倒计时文本
    }

    /**
     * 更新广告状态并控制视图可见性
     *
     * 根据广告加载状态决定显示广告还是横幅背景
     *
     * @param state 广告状态对象
     */
    @Override
    public void onEvent(Object state) {
        super.onEvent(state);
        adLoaded = isDialogAd(state);
        if (adLoaded) {
            adView.setVisibility(View.VISIBLE); // 显示广告
            VdsAgent.onSetViewVisibility(adView, View.VISIBLE);
            dialog.setAdContainer(imageContainer); // 显示广告图片容器
        } else {
            adView.setVisibility(View.GONE); // 隐藏广告
            VdsAgent.onSetViewVisibility(adView, View.GONE);
            dialog.setAdContainer(bannerContainer); // 显示横幅背景
        }
    }

    /**
     * 绑定广告数据到视图
     *
     * 显示内容视图并隐藏动画视图
     *
     * @param data 广告数据
     * @param adView 原生广告视图
     */
    @Override
    public void onAdEvent(Object data, NativeAdView adView) {
        super.onAdEvent(data, adView);
        contentView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(contentView, View.VISIBLE);
        hideLottie();
    }

    /**
     * 启动脉冲动画效果
     *
     * 创建缩放动画实现脉冲效果，未加载广告时启动
     *
     * @param view 需要添加动画的视图
     */
    @Override
    public void onViewAttached(View view) {
        if (view == null) return;
        if (adLoaded) return;
        pulseAnimation = new ScaleAnimation(0.8f, 1.02f, 0.8f, 1.02f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        pulseAnimation.setRepeatMode(Animation.REVERSE);
        pulseAnimation.setRepeatCount(Animation.INFINITE);
        pulseAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnimation.setDuration(300);
        view.setAnimation(pulseAnimation);
        pulseAnimation.start();
    }

    /**
     * 获取广告位ID
     *
     * @return 广告位标识字符串
     */
    @Override
    public String getPlacement() {
        return "inapp2";
    }

    /**
     * 获取广告布局资源ID
     *
     * @return 布局资源ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.bd;
    }

    /**
     * 获取备选布局资源ID
     *
     * @return 备选布局资源ID
     */
    @Override
    public int getAdSource() {
        return R.layout.bh;
    }
}
