/*
 * A bottom ad bar that shows one bound ad's icon, title and subtitle, plus an action button and a
 * coin button. After inflation it starts a looping flash sweep over the action button and, three
 * seconds later, a 15-second countdown that drives the circular progress view. bindAd must run
 * before any click is handled, and it sets the button to state 1. The button's label and
 * background then follow setActionState through download, install, open and activated, and clicks
 * are routed through AdDataLoader. A coin click either claims coinList.get(1) from the server,
 * with one retry on failure, or reports the reward locally through the shared CoinAdManager.
 */
package com.to.tosdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.api.data.CoinType;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lib.tosdk.R;
import com.tmsdk.module.ad.StyleAdEntity;
import com.to.tosdk.activity.view.ToCoinVideoAdActivity;

import defaultpackage.AdDataLoader;
import defaultpackage.AdEntity;
import defaultpackage.AdInfo;
import defaultpackage.AdListenerHolder;
import defaultpackage.AdSource;
import defaultpackage.ClickFilter;
import defaultpackage.CoinAdManager;
import defaultpackage.CoinCountDownTimer;
import defaultpackage.CoinRequestSender;
import defaultpackage.CountDownBase;
import defaultpackage.ImageLoader;
import defaultpackage.Logger2;
import defaultpackage.StringCallback;

import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import defaultpackage.ToastUtils;

public class CoinBottomAdView extends FrameLayout implements View.OnClickListener, AdDataLoader.AdDataListener<StyleAdEntity> {
    /**
     * Loader given to bindAd; action clicks call its download, onAdShow and openApp methods.
     */
    public AdDataLoader adListener;
    /**
     * Null until bindAd; onClick ignores action-button taps while it is null.
     */
    public AdInfo adData;
    public TextView adTitle;
    public TextView adSubTitle;
    public FrameLayout actionContainer;
    public View actionBg;
    public ImageView adIcon;
    public View progressBar;
    public CircleProgressView progressView;
    public TextView actionTitle;
    public TextView actionSubTitle;
    /**
     * Pixel width read once from a dimension resource in the constructor.
     */
    public int actionWidth;
    /**
     * Created by startCountdown with a 15000 ms total and a 1000 ms tick.
     */
    public CountDownBase countDownTimer;
    public ImageView coinIcon;
    public ImageView coinOverlay;
    public TextView coinTextView;
    /**
     * Index 0 is the install bonus shown in the action subtitle and index 1 is the amount claimed
     * by the coin button, so the list needs at least two entries.
     */
    public List<Integer> coinList;
    /**
     * With the value 1, a failed claim is sent once more, and a second failure shows the
     * network-error toast.
     */
    public int retryCount = 1;//用现金豆失败重试次数
    /**
     * Stays 0 until bindAd calls setActionState(1); after that it holds whatever value
     * setActionState last received, and isActivated compares it with 5.
     */
    public int actionState;

    public ToCoinVideoAdActivity.TToActivatedListener activatedListener;
    public ImageView flashIcon;

    public AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    /**
     * Shared CoinAdManager singleton; it receives coin rewards and supplies the listener holder
     * used when the daily limit is hit.
     */
    public CoinAdManager coinHelper = CoinAdManager.Holder.INSTANCE;
    /**
     * A state-3 tap in onClick does nothing while this is null.
     */
    public String packageName;
    /**
     * Chosen in bindAd: true claims coins through a server request, false reports the reward
     * locally right away.
     */
    public boolean videoCoin;

    public CoinBottomAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        actionWidth = getContext().getResources().getDimensionPixelSize(R.dimen.to_ad_coin_action_with);
    }

    /**
     * Fades coinOverlay from transparent to opaque in 500 ms and back again, with no end; a coin
     * click clears this animation.
     */
    public final void startCoinPulse() {
        AlphaAnimation itemAnim = new AlphaAnimation(0.0f, 1.0f);
        itemAnim.setDuration(500);
        itemAnim.setRepeatMode(Animation.REVERSE);
        itemAnim.setRepeatCount(Animation.INFINITE);
        itemAnim.setInterpolator(interpolator);
        coinOverlay .startAnimation(itemAnim);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        FrameLayout.inflate(getContext(), R.layout.to_coin_ad_bottom_layout, this);
        adIcon = findViewById(R.id.iv_ad_icon);
        coinIcon = findViewById(R.id.iv_ad_coin);
        adTitle = findViewById(R.id.tv_ad_title);
        adSubTitle = findViewById(R.id.tv_ad_subtitle);
        actionContainer = findViewById(R.id.ll_ad_action);
        actionTitle = findViewById(R.id.tv_action_title);
        actionSubTitle = findViewById(R.id.tv_action_sub_title);
        actionBg = findViewById(R.id.v_action_bg);
        progressBar = findViewById(R.id.v_progress_bar);
        progressView = findViewById(R.id.circle_progress_view);
        coinTextView = findViewById(R.id.tv_get_coin);
        coinOverlay = findViewById(R.id.iv_ad_coin_overlay);
        flashIcon = findViewById(R.id.iv_action_flash);
        actionContainer.setOnClickListener(this);
        coinIcon.setOnClickListener(this);
        // Starts the countdown 3000 ms after inflation rather than at once.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                startCountdown(CoinBottomAdView.this);
            }
        }, 3000);
        // Moves the flash image horizontally from -1 to 5 times its own width with no vertical
        // movement, looping every 2500 ms, so it sweeps across the action area.
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 5, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        anim.setDuration(2500);
        anim.setRepeatCount(Animation.INFINITE);
        flashIcon.startAnimation(anim);
        // The coin button starts disabled and cannot be claimed straight after inflation.
        coinIcon.setEnabled(false);
    }

    /**
     * The progress animation and the timer both use 15000 ms, so they run side by side; with a
     * 1000 ms interval the timer ticks about 15 times.
     */
    public static void startCountdown(final CoinBottomAdView adView) {
        adView.progressView.runProgressAnimation(15000);
        adView.countDownTimer = new CoinCountDownTimer(adView, 15000, 1000);
        adView.countDownTimer.start();
    }

    /**
     * 广告action点击事件
     */
    public void handleActionClick() {
        // Follows the same state rules as the action branch of onClick, but it skips the
        // fast-click filter, and its state-3 path doesn't check packageName. State 2 (the progress
        // view) ignores the tap.
        switch (actionState) {
            case 1:
                handleOpenAd();
                break;
            case 2:
                break;
            case 3:
                adListener.onAdShow(adData.getAdEntity());
                reportAdEvent("AD_APP_INSTALL_START");
                break;
            case 4:
                adListener.openApp(adData.getAdEntity());
                // State 5 is set before onActivated runs, so the listener already sees
                // isActivated() return true.
                setActionState(5);
                if (activatedListener != null) {
                    activatedListener.onActivated();
                }
                break;
        }
    }

    /**
     * 处理点击 启动下载
     */
    public void handleOpenAd() {
        // Starts the download once and returns to the caller.
        if (adData == null) return;
        // Only starts the download; actionState is left unchanged here.
        adListener.download(adData.getAdEntity());
    }

    /**
     * Constant type, sent by reportAdEvent as the string "3".
     */
    private int getAdType() {
        return 3;
    }

    /**
     * Sends empty strings when the entity is null, and it flags a download only when the entity's
     * bL is non-empty. adData itself must already be set by bindAd.
     */
    public final void reportAdEvent(String eventType) {
        StyleAdEntity styleAdEntity = adData.getAdEntity();
        String aS = styleAdEntity == null ? "" : styleAdEntity.aS;
        String sid = String.valueOf(getAdType());
        String name = styleAdEntity == null ? "" : styleAdEntity.tr;
        boolean isInvokeDownload = styleAdEntity != null && !TextUtils.isEmpty(styleAdEntity.bL);
        CoinRequestSender.send(aS, sid, eventType, name, isInvokeDownload, null);
    }

    @SuppressLint("SetTextI18n")
    public void setClaimLabel() {
        actionTitle.setText("领取超额");
    }

    /**
     * Each case changes only some views, so earlier states' settings carry over; for example,
     * state 4 changes only the label and keeps state 3's subtitle and background. The value is
     * stored after the view updates, even for numbers with no case.
     */
    public final void setActionState(int s) {
        switch (s) {
            case 1:
                // Non-download ads in state 1 get a plain label and no subtitle; download ads show
                // the subtitle and the progress-bar background.
                if (!adData.isDownloadAd()) {
                    actionTitle.setText("立即查看");
                    actionSubTitle.setVisibility(GONE);
                    VdsAgent.onSetViewVisibility(actionSubTitle, GONE);
                    break;
                }
                actionSubTitle.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(actionSubTitle, VISIBLE);
                actionTitle.setText(R.string.to_ad_download_now);
                actionBg.setBackgroundResource(R.drawable.to_bg_ad_action_progress_bar);
                break;

            case 2:
                actionSubTitle.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(actionSubTitle, GONE);
                actionBg.setBackgroundResource(R.drawable.to_bg_ad_action_progress);
                progressBar.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(progressBar, VISIBLE);
                progressBar.setBackgroundResource(R.drawable.to_bg_ad_action_progress_bar);
                break;
            case 3:
                progressBar.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(progressBar, GONE);
                actionSubTitle.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(actionSubTitle, VISIBLE);
                actionTitle.setText(R.string.to_ad_install_now);
                actionBg.setBackgroundResource(R.drawable.to_bg_ad_action_normal);
                break;
            case 4:
                actionTitle.setText(R.string.to_open_now);
                break;
            case 5:
                actionSubTitle.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(actionSubTitle, GONE);
                actionTitle.setText(R.string.to_ad_activated);
                actionBg.setBackgroundResource(R.drawable.to_bg_ad_action_done);
                actionTitle.setTextColor(0xFF666666);
                // Activation stops and hides the flash sweep for good; only state 5 does this.
                flashIcon.clearAnimation();
                flashIcon.setVisibility(INVISIBLE);
            default:
                break;
        }
        actionState = s;
    }

    /**
     * Must run after onFinishInflate, because it writes into the inflated views. adData is stored
     * before setActionState(1), which reads it.
     */
    public void bindAd(AdDataLoader adListener, AdInfo adData, List<Integer> coinList, boolean videoCoin) {
        this.adListener = adListener;
        this.coinList = coinList;
        this.adData = adData;
        adTitle.setText(adData.getAdEntity().Qb);
        adSubTitle.setText(adData.getAdEntity().tr);
        new ImageLoader().load(adIcon, adData.getIconUrl());
        setActionState(1);
        // Fills the subtitle with the first coinList entry via %d, even when state 1 has hidden it
        // for non-download ads.
        actionSubTitle.setText(String.format("安装并打开试玩应用，额外奖励%d现金豆", this.coinList.get(0)));
        this.videoCoin = videoCoin;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Drops taps that ClickFilter reports as too fast.
        if (ClickFilter.isFastClick()) return;
        if (v.getId() == R.id.ll_ad_action && adData != null) {
            if (actionState == 1) {
                handleOpenAd();
            } else if (actionState == 3) {
                if (packageName != null) {
                    adListener.onAdShow(adData.getAdEntity());
                    reportAdEvent("AD_APP_INSTALL_START");
                }
            } else if (actionState == 4) {
                adListener.openApp(adData.getAdEntity());
                setActionState(5);
                if (activatedListener != null) {
                    activatedListener.onActivated();
                }
            }
        } else if (v.getId() == R.id.iv_ad_coin) {
            // The coin button is marked claimed and disabled before any request goes out, so a
            // second tap cannot send a duplicate claim.
            coinIcon.setSelected(true);
            coinOverlay.clearAnimation();
            coinOverlay.setVisibility(INVISIBLE);
            coinTextView.setText("已领取");
            reportAdEvent("AD_CLICK_COIN");
            coinIcon.setEnabled(false);
            if (videoCoin) {
                requestCoin(coinList.get(1), CoinType.VIDEO_COIN, new StringCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jObj = new JSONObject(response);
                            // A code of -1 means the daily limit was reached: the coin listener is
                            // told, the label is reset and the icon deselected, but the button
                            // stays disabled.
                            if (jObj.optInt("code") == -1) {
                                AdInfo aInfo = adData;
                                AdListenerHolder holder = coinHelper.getListenerHolder(aInfo);
                                if (holder != null) {
                                    ((AdInfo.CoinListener) holder.listener).onCoinLimitReached(aInfo);
                                }
                                ToastUtils.show("今天现金豆已领取完，请明天再来");
                                coinTextView.setText("领取超额");
                                coinIcon.setSelected(false);
                            }else{
                                ToastUtils.show(String.format("成功领取%d现金豆", coinList.get(1)));
                                // Success is any parsed response whose code is not -1.
                                coinHelper .onCoinReward(adData, 1, coinList.get(1));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Logger2.d("test_config", "commit coin onSuccess:" + response);

                    }

                    @Override
                    public void onFailure(String exception) {
                        Logger2.d("test_config", "commit coin onFailure:" + exception);
                        if (retryCount > 0) {
                            // The retry asks for coinList.get(1), the same amount as the first
                            // request, and reuses this callback so the count keeps going
                            // down.
                            requestCoin(coinList.get(1), CoinType.VIDEO_COIN, this);
                            // Decremented after the resend: starting at 1, the first failure
                            // retries and leaves 0, and the next failure takes the else branch.
                            retryCount--;
                            Logger2.d("test_config", "视频金币重试请求");
                        } else {
                            Logger2.d("test_config", "视频金币重试次数用完");
                            ToastUtils.show("领取失败，请检查网络");
                        }
                    }
                });
            } else{
                // Without videoCoin no request is made, and the reward is recorded locally at
                // once.
                ToastUtils.show(String.format("成功领取%d现金豆", coinList.get(1)));
                coinHelper .onCoinReward(adData, 1, coinList.get(1));
            }
        }
    }

    public void setActivatedListener(ToCoinVideoAdActivity.TToActivatedListener listener) {
        this.activatedListener = listener;
    }

    @Override
    public void onAdShown(StyleAdEntity s) {

    }

    @Override
    public void onAdProgress(long l, StyleAdEntity s) {

    }

    @Override
    public void onAdLoaded(StyleAdEntity s) {

    }

    /**
     * Same as an open-app click's state change, but it calls no listener.
     */
    public void markActivated() {
        setActionState(5);
    }

    public boolean isActivated() {
        return actionState == 5;
    }

    /**
     * Each call gets a new random UUID, so a retry is sent under a different id than the first
     * attempt. The call passes type 3, AdSource.DEFAULT and an empty string.
     */
    public final void requestCoin(int coin, CoinType type, StringCallback callback){
         CoinRequestSender
                 .commitCoin(3,type,coin, AdSource.DEFAULT, UUID.randomUUID().toString(),"",callback);
    }
}
