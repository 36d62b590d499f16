package com.zentetec.common.ad.baidu;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashAdListener;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.zentetec.common.utils.thread.ThreadPool;
import com.ui.NativeAdView;

import defaultpackage.ViewAd;
import defaultpackage.BaseAd;
import defaultpackage.DebugLogger;
import defaultpackage.KeyHelper;
import defaultpackage.SplashAdSwitch;

public class BaiduSplashViewAd extends BaseAd implements ViewAd {
    public SplashAd splashAd;
    public FrameLayout container;
    public Context context;

    public BaiduSplashViewAd(Context context) {
        this.context = context;
    }

    @Override
    public void destroyInternal(Object parameter) {
        onAdClose();

        if (null != container) {
            ViewParent parent = container.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(container);
            }
            container = null;
        }
        splashAd = null;
        context = null;
    }

    @Override
    public View getView() {

        if (null == container){
            container = new FrameLayout(context);
        }

        ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                if (null != splashAd){
                    splashAd.show(container);
                }

            }
        }, 300);

        return container;
    }

    @Override
    public void loadInternal() {

        if (!SplashAdSwitch.getInstance().isEnabled()) {
            onAdError(KeyHelper.process(""));
            return;
        }

        RequestParameters requestParameters = new RequestParameters.Builder()
                .setHeight(640).setWidth(360)
                .addExtra(KeyHelper.process(""), KeyHelper.process(""))
                .addExtra(KeyHelper.process(""), KeyHelper.process(""))
                .addExtra(KeyHelper.process(""), KeyHelper.process(""))
                .addExtra(KeyHelper.process(""), KeyHelper.process(""))
                .addExtra(KeyHelper.process(""), KeyHelper.process(""))
                .build();
        SplashAdListener listener = new SplashAdListener() {
            @Override
            public void onAdFailed(String reason) {
                DebugLogger.logError(KeyHelper.process(""), reason);
                reportError(reason);
            }
            @Override
            public void onADLoaded() {
                DebugLogger.logError(KeyHelper.process(""), KeyHelper.process(""));

                reportLoaded(splashAd);


                SplashInteractionListener splashInteractionListener = new SplashInteractionListener() {
                    @Override
                    public void onAdPresent() {
                        reportImpression();

                    }

                    @Override
                    public void onAdClick() {
                        reportClick();
                    }

                    @Override
                    public void onLpClosed() {
                        handleDismiss();
                    }

                    @Override
                    public void onAdDismissed() {
                        handleDismiss();
                    }

                    @Override
                    public void onADLoaded() {

                    }

                    @Override
                    public void onAdFailed(String s) {

                    }


                };
                splashAd.setListener(splashInteractionListener);


            }

        };
        splashAd =  new SplashAd(context, mPlacementId, requestParameters, listener);
        splashAd.load();
    }


    private void handleDismiss() {
        closeActivity();
    }

    private void reportLoaded(Object ad) {
        onAdLoaded(ad);
    }

    private void reportError(String reason) {
        onAdError(reason);
    }

    private void reportImpression() {
        onAdImpression();
    }

    private void reportClick() {
        onAdClicked();
    }

    @Override
    public String sdkName() {
        return KeyHelper.process("");
    }

    @Override
    public int getAdType() {
        return 154;
    }


    public final void closeActivity() {

        if (null == container) {
            return;
        }
        ViewParent parent = container.getParent();
        if (parent instanceof NativeAdView){
            parent = parent.getParent();
        }

        if (parent instanceof View){
            Context context = ((View) parent).getContext();
            if (context instanceof Activity){
                ((Activity)context).finish();
            }
        }

    }
}
