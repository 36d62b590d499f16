/*
 * Modal dialog that blocks its confirm and close buttons for a four-second countdown after show,
 * while a bottom ad loads into its container. The constructor binds views, configures the window
 * and starts the ad load. show starts the timer, and its onFinish sets canClose so that
 * onViewClick will act. dismiss tears everything down, cancels the timer and drops the activity
 * and listener references.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zentetec.common.ui.widget.ripple.RippleTextView;
import com.dormelin.tiger.R;

import defaultpackage.AdDisplayCallback;
import defaultpackage.BottomAdLoader;
import defaultpackage.DensityUtils2;

/**
 * Dialog shown after a withdrawal; its buttons only work once a short countdown has finished.
 */

public class GetMoneySuccessDialog extends AppCompatDialog implements AdDisplayCallback {
    /**
     * Held for the ad loader; set to null in dismiss.
     */
    public Activity activity;

    public CountDownTimer countDownTimer;
    @BindView(R.id.ti)
    public ViewGroup mAdContainer;
    @BindView(R.id.a7z)
    public RippleTextView mBtnView;
    @BindView(R.id.km)
    public TextView mCloseView;
    @BindView(R.id.om)
    public View mLine;
    public GetMoneyErrorDialog.ConfirmListener listener;
    public Unbinder unbinder;

    /**
     * False from show until the countdown's onFinish; while false, clicks on both buttons are
     * ignored.
     */
    public boolean canClose;

    public GetMoneySuccessDialog(Context context, GetMoneyErrorDialog.ConfirmListener listener) {
        super(context, R.style.nn);
        // Fails fast for non-Activity contexts, because the ad loader is built and loaded with an
        // Activity.
        if (!(context instanceof Activity)) throw new RuntimeException("must use activity");
        activity = (Activity) context;
        this.listener = listener;
        setContentView(R.layout.dn);
        unbinder = ButterKnife.bind(this);
        initView();
        adHelper = new BottomAdLoader(activity, 120, 131072L, "cashresultad", null, null, "pageBottom", "getCash");
        adHelper.setCallback(this);
        // The width is the screen width minus 124, and the second size is 8 less; for example, a
        // screen width of 1080 gives 956 and 948.
        int adWidth = DensityUtils2.getScreenWidth() - 124;
        adHelper.loadAd(activity, adWidth, adWidth - 8);
    }

    public BottomAdLoader adHelper;

    @Override
    public int[] getAdSlotConfig() {
        // Five values are handed to the ad loader as they are; the first is 21 + 64 = 85.
        int top = 21 + 64;
        return new int[]{
                top, 0, 30, 0, 4};
    }

    /**
     * Must run only once: a second call reaches unbind on cleared bindings, which throws
     * IllegalStateException. The ad loader is paused, cleared and released in that order.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        unbinder.unbind();
        adHelper.pause();
        adHelper.clear();
        adHelper.release();
        // Cancelled after unbind so that onTick and onFinish cannot write to mBtnView and
        // mCloseView, which are null from here on.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        activity = null;
        listener = null;
    }

    @Override
    public int getAdLayoutId() {
        return R.layout.az;
    }

    @Override
    public ViewGroup getAdContainerView() {
        return mAdContainer;
    }

    @Override
    public void onAdClose() {
        // mLine is null after unbind, so an ad callback arriving after dismiss does nothing.
        if (mLine != null) {
            mLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mLine, View.GONE);
        }
    }

    @Override
    public void onAdReady() {

    }

    @Override
    public void onAdShow(boolean succ, boolean cache) {
        if (mLine != null) {
            mLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mLine, View.VISIBLE);
        }
    }

    @OnClick({R.id.km, R.id.a7z})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.a7z:
                // The listener is notified before dismiss, because dismiss sets listener to null.
                if (canClose) {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    dismiss();
                }
                break;

            case R.id.km:
                if (canClose) {
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        VdsAgent.showDialog(this);
        // Locked each time show runs; the timer lasts 4000 ms with a tick every 500 ms.
        canClose = false;
        countDownTimer = new CountDownTimer(4 * 1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: 3499 ms shows 3 and anything under 1000 ms shows
                // 0. Both buttons show the same number.
                String sec = String.valueOf((int) (millisUntilFinished / 1000));
                mBtnView.setText(sec);
                mCloseView.setText(sec);
            }

            @Override
            public void onFinish() {
                // Unlocks both buttons, gives the confirm button its enabled background, string
                // and white text, and clears the close button's text while setting its new
                // background.
                canClose = true;
                mBtnView.setBackgroundResource(R.drawable.cz);
                mBtnView.setText(R.string.d5);
                mBtnView.setTextColor(0xffffffff);
                mCloseView.setText("");
                mCloseView.setBackgroundResource(R.drawable.qe);
            }
        };
        countDownTimer.start();
    }

    public void initView() {
        configureWindow();
        // Neither the back key nor an outside touch closes the dialog, so the countdown-gated
        // buttons are the user's only way out.
        setCancelable(false);
        this.mBtnView.setMask(R.drawable.cz);
    }

    public void configureWindow() {
        Window window = this.getWindow();
        // Without a window there is nothing to size, so the dialog keeps its default window
        // attributes.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;

        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
