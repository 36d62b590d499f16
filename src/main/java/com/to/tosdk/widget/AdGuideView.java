/*
 * Shows a reward guide for an app-download ad: the user downloads and installs the app in step
 * one, then opens it to claim coins in step two. bind fills the texts from the StyleAdEntity and
 * coin count and reports the guide as shown. updateStep maps a step value from 1 to 5 onto labels,
 * enabled states and visibilities, and the step it records decides what onClick does. The
 * AdDataLoader listener callbacks move the card to step 2 when a download starts, and clicks call
 * back into the loader passed to bind.
 */
package com.to.tosdk.widget;

import defaultpackage.ToastUtil;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lib.tosdk.R;
import com.tmsdk.module.ad.StyleAdEntity;
import com.to.tosdk.activity.view.ToCoinVideoAdActivity;

import defaultpackage.AdDataLoader;
import defaultpackage.AdEntity;
import defaultpackage.ClickFilter;
import defaultpackage.CoinRequestSender;

public class AdGuideView extends FrameLayout implements AdDataLoader.AdDataListener<StyleAdEntity>, View.OnClickListener {
    public TextView titleText;
    public TextView subtitleText;
    public TextView step1Text;
    public TextView step2Text;
    public TextView downloadActionText;
    public TextView coinText;
    public ProgressButton progressButton;
    public View step2Action;
    public TextView step2ActionText;
    public ImageView step2CoinIcon;
    public TextView downloadAppText;
    public ImageView lightImage;

    /**
     * Set by bind; onClick dereferences it from step 3 on, so bind must run before the card
     * reaches those steps.
     */
    public AdDataLoader presenter;
    public StyleAdEntity adEntity;
    /**
     * Step value: 1 download, 2 downloading, 3 install, 4 installed and ready to open, 5 reward
     * claimed; set to 1 after inflation.
     */
    public int step;
    public ToCoinVideoAdActivity.TToActivatedListener activatedListener;

    public void setAdActivatedListener(ToCoinVideoAdActivity.TToActivatedListener listener) {
        activatedListener = listener;
    }

    public AdGuideView(Context context) {
        super(context);
    }

    public AdGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constant sent as the ad type string with every reported event.
     */
    private int getAdType() {
        return 3;
    }

    /**
     * Needs onFinishInflate to have bound the child views first. The subtitle is formatted with 1
     * here, while updateStep passes 2 for steps 1 to 3.
     */
    public void bind(AdDataLoader presenter, StyleAdEntity adEntity, int coinNum, boolean showCloseIcon) {
        this.presenter = presenter;
        this.adEntity = adEntity;
        titleText.setText(String.format(getContext().getString(R.string.to_ad_guide_title), coinNum));
        subtitleText.setText(String.format(getContext().getString(R.string.to_ad_guide_subtitle), 1));
        downloadAppText.setText(String.format(getContext().getString(R.string.to_ad_download_app), adEntity.tr));
        coinText.setText(coinNum + "现金豆");
        // When the layout has no iv_light view, findViewById left this null and no animation runs.
        if (lightImage != null) {
            // Spins around its own centre, one full turn every 3000 ms at constant speed,
            // repeating forever.
            RotateAnimation ra = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            ra.setDuration(3000);                       //设置动画持续时间
            ra.setInterpolator(new LinearInterpolator());  //不停顿
            ra.setRepeatCount(RotateAnimation.INFINITE);   //动画重复
            lightImage.setAnimation(ra);
            ra.start();
        }

        reportEvent("AD_SHOW_COIN_VIDEO_GUIDE");
    }

    public final void reportEvent(String event) {
        // With no entity bound, id and title are sent as empty strings and the deep-link flag as
        // false; otherwise aS is the id, tr the title, and a non-empty bL sets the flag.
        String id = adEntity == null ? "" : adEntity.aS;
        String title = adEntity == null ? "" : adEntity.tr;
        boolean hasDeepLink = adEntity != null && !TextUtils.isEmpty(adEntity.bL);
        CoinRequestSender.send(id, String.valueOf(getAdType()), event, title, hasDeepLink, null);
    }

    public void showClaimedState() {
        updateStep(5);
    }

    public void showClaimText() {
        // These texts are overwritten by the next updateStep call.
        subtitleText.setText("领取超额");
        step2ActionText.setText("领取超额");
    }

    /**
     * Example: step 3 selects the first step label, hides the progress button, shows "安装" on the
     * enabled download button and formats the subtitle with 2; step 4 selects the second label,
     * disables the download button and formats with 1; step 5 disables both actions, hides the
     * coin icon and shows fixed claimed text.
     */
    public final void updateStep(int step) {
        step1Text.setSelected(step < 4);
        step2Text.setSelected(step == 4);
        int progressVisibility = step == 2 ? VISIBLE : INVISIBLE;
        progressButton.setVisibility(progressVisibility);
        VdsAgent.onSetViewVisibility(progressButton, progressVisibility);
        int actionVisibility = step == 2 ? INVISIBLE : VISIBLE;
        downloadActionText.setVisibility(actionVisibility);
        VdsAgent.onSetViewVisibility(downloadActionText, actionVisibility);
        downloadActionText.setText(step == 1 ? "下载" : (step == 3 ? "安装" : "已安装"));
        step2ActionText.setText(step == 5 ? "已领取" : "打开并领取");
        downloadActionText.setEnabled(step < 4);
        step2Action.setEnabled(step < 5);
        step2CoinIcon.setVisibility(step < 5 ? VISIBLE : GONE);
        subtitleText.setText(step == 5 ? "奖励已经领取完了" : String.format(getContext().getString(R.string.to_ad_guide_subtitle), step < 4 ? 2 : 1));
        this.step = step;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The layout is inflated into this view here rather than in the constructors, so every
        // child field stays null until inflation finishes.
        inflate(getContext(), R.layout.to_ad_guide_view, this);
        titleText = findViewById(R.id.tv_title);
        subtitleText = findViewById(R.id.tv_subtitle);
        step1Text = findViewById(R.id.tv_step_1);
        step2Text = findViewById(R.id.tv_download_app);
        downloadActionText = findViewById(R.id.tv_download_action);
        step2Text = findViewById(R.id.tv_step_2);
        coinText = findViewById(R.id.tv_coin);
        progressButton = findViewById(R.id.progress_button);
        step2Action = findViewById(R.id.ll_step_2_action);
        step2ActionText = findViewById(R.id.tv_step_2_action);
        step2CoinIcon = findViewById(R.id.iv_step_2_coin);
        downloadAppText = findViewById(R.id.tv_download_app);
        lightImage = findViewById(R.id.iv_light);
        downloadActionText.setOnClickListener(this);
        step2Action.setOnClickListener(this);
        // Only records the step; the views keep the state the layout gives them until updateStep
        // runs.
        step = 1;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Rapid repeat taps are dropped before any step logic.
        if (ClickFilter.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tv_download_action) {
            // Steps 1 and 2 both just show the "downloading" toast.
            if (step < 3) {
                ToastUtil.show("正在下载");
                return;
            }
            // At step 3 the loader's onAdShow gets the entity and an install-start event is
            // reported; any later step falls through with no action.
            if (step == 3) {
                presenter.onAdShow(adEntity);
                reportEvent("AD_APP_INSTALL_START");
            }
        } else if (v.getId() == R.id.ll_step_2_action) {
            if (step >= 4) {
                // Moving to step 5 before opening the app disables this action, so a second tap
                // cannot repeat the reward path unless the step is lowered again.
                updateStep(5);
                presenter.openApp(adEntity);
                if (activatedListener != null) {
                    activatedListener.onActivated();
                }
            } else {
                ToastUtil.show("请先完成下载安装应用");
            }
        }
    }

    @Override
    public void onAdShow(StyleAdEntity ad) {

    }

    @Override
    public void onAdClosed(StyleAdEntity ad) {

    }

    @Override
    public void onDownloadStart(long downloadId, StyleAdEntity ad) {
        // The card enters the downloading state and the progress button is reset to 0 for the new
        // download.
        updateStep(2);
        progressButton.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(progressButton, VISIBLE);
        downloadActionText.setVisibility(INVISIBLE);
        VdsAgent.onSetViewVisibility(downloadActionText, INVISIBLE);
        progressButton.setProgress(0);
    }
}
