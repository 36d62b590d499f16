package com.zentetec.common.ad.baidu;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashAdListener;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

import defaultpackage.AbstractAdUnit;
import defaultpackage.DebugLogger;
import defaultpackage.KeyHelper;
import defaultpackage.SplashAdSwitch;

/**
 * 百度开屏广告
 */

public class BaiduSplashLoader extends AbstractAdUnit {

    public SplashAd splashAd;
    public Context context;

    public BaiduSplashLoader(Context context) {
        this.context = context;
    }


    @Override
    public void loadAd(String adId, long limitTime, final ViewGroup container) {
        if (!isAllowed()) {
            reportError(KeyHelper.process(""));
            return;
        }

        if (!SplashAdSwitch.getInstance().isEnabled()) {
            reportError(KeyHelper.process(""));
            return;
        }
        super.loadAd(adId, limitTime, container);
        SplashAdListener listener = new SplashAdListener() {
            @Override
            public void onAdFailed(String reason) {
                DebugLogger.logError(KeyHelper.process(""), reason);
                handleError(reason);
            }
            @Override
            public void onADLoaded() {
                DebugLogger.logError(KeyHelper.process(""), KeyHelper.process(""));
                handleLoaded();
                SplashInteractionListener splashInteractionListener = new SplashInteractionListener() {
                    @Override
                    public void onAdPresent() {
                        handlePresent();

                    }

                    @Override
                    public void onAdClick() {
                        handleClick();
                    }

                    @Override
                    public void onLpClosed() {
                        handleLandingClosed();
                    }

                    @Override
                    public void onAdDismissed() {

                        handleDismissed();
                    }

                    @Override
                    public void onADLoaded() {

                    }

                    @Override
                    public void onAdFailed(String s) {

                    }




                };
                splashAd.setListener(splashInteractionListener);
                splashAd.show(container);

            }

        };
        RequestParameters.Builder requestParametersBuilder = new RequestParameters.Builder();
        requestParametersBuilder.addExtra(KeyHelper.process(""), KeyHelper.process(""));
        requestParametersBuilder.addExtra(KeyHelper.process(""), KeyHelper.process(""));
        requestParametersBuilder.addExtra(KeyHelper.process(""), KeyHelper.process(""));
        requestParametersBuilder.addExtra(KeyHelper.process(""), KeyHelper.process(""));
        splashAd =  new SplashAd(context, adId, requestParametersBuilder.build(), listener);
        splashAd.loadAndShow(container);
    }



    private void handleDismissed() {
        reportDismiss();
    }

    private void handleLandingClosed() {
        reportDismiss();

    }

    private void handlePresent() {
        reportShow();

    }

    private void handleClick() {
        reportClick();
    }

    private void handleLoaded() {
        reportTimedEvent();
    }

    private void handleError(String reason) {
        reportError(reason);
    }

    @Override
    public String sdkName() {
        return KeyHelper.process("");
    }
}
