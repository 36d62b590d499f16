/*
 * Shows a loading panel with a three-second countdown, then either reveals a boot panel or hides
 * itself. Every constructor calls show(), which inflates the layout into this view on first use
 * and restarts the loading phase whenever the view is not visible. When the countdown finishes,
 * AppPrefs.consumeSpFirstKey("firstBootOnly") decides between the boot panel and hide(). Taps on
 * the three buttons are forwarded to an OnClickViewListener, and hide() only makes the view
 * invisible, so show() can bring it back.
 */
package com.dormelin.tiger_clean.widget.redEnvelope;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dormelin.tiger.R;

import defaultpackage.AppPrefs;
import defaultpackage.LogUtil;

public class FirstLoadLayout extends FrameLayout {

    public OnClickViewListener listener;
    public LinearLayout loadingPanel;
    public LinearLayout bootPanel;
    public TextView countdownText;
    public TextView primaryButton;
    public ImageView closeButton;
    public TextView secondaryButton;
    public Context context;
    public View rootView;
    public LottieAnimationView animView;

    public FirstLoadLayout(@NonNull Context context) {
        super(context);
        this.context = context;
        show();
    }

    public FirstLoadLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        show();
    }

    public FirstLoadLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        show();
    }

    /**
     * Does nothing before initViews has run. playAnimation is called only when nothing is already
     * playing.
     */
    public void setAnimResource(@RawRes int rawRes) {
        if (animView == null) {
            return;
        }

        animView.setAnimation(rawRes);
        if (!animView.isAnimating()) {
            animView.playAnimation();
        }
    }

    public void setOnClickViewListener(OnClickViewListener l) {
        this.listener = l;
        isShowing();
    }

    public void show() {

        // Remembers whether this call inflated the views. The newly inflated root is already
        // visible, so without this check isShowing() would make the first call return early.
        boolean justInflated = rootView == null;
        if (justInflated) {
            initViews();
        }

        if (!justInflated && isShowing()) {
            return;
        }

        rootView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(rootView, View.VISIBLE);
        bootPanel.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(bootPanel, GONE);
        loadingPanel.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(loadingPanel, View.VISIBLE);
        // Each call that gets this far starts a new CountDownTimer.
        startCountdown(3000);
    }

    public boolean isShowing() {
        return rootView != null && rootView.getVisibility() == View.VISIBLE;
    }

    public final void initViews() {
        // With a non-null parent, inflate attaches the layout to this view and returns that
        // parent. rootView is therefore this FrameLayout, and its visibility governs the whole
        // widget.
        rootView = LayoutInflater.from(context).inflate(R.layout.dc, this);

        // If the layout has no background, the theme's windowBackground is used. The view is also
        // made clickable so touches stop here rather than reaching views behind it.
        if (rootView.getBackground() == null) {
            int[] attrs = new int[]{android.R.attr.windowBackground};
            TypedArray a = context.obtainStyledAttributes(attrs);
            rootView.setBackground(a.getDrawable(0));
            rootView.setClickable(true);
            a.recycle();
        }

        animView = rootView.findViewById(R.id.qo);
        loadingPanel = rootView.findViewById(R.id.p6);
        bootPanel = rootView.findViewById(R.id.pw);
        countdownText = rootView.findViewById(R.id.a2z);
        primaryButton = rootView.findViewById(R.id.il);
        closeButton = rootView.findViewById(R.id.ik);
        secondaryButton = rootView.findViewById(R.id.a5j);
        // One shared listener serves all three buttons and tells them apart by identity.
        primaryButton.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        secondaryButton.setOnClickListener(clickListener);
    }

    public final void startCountdown(long countdownTime) {
        CountDownTimer driverTimer = new CountDownTimer(countdownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                if (countdownText == null)
                    return;
                LogUtil.d("Countdown", "onTick");
                countdownText.setEnabled(false);
                // Shows whole seconds left, truncated; for example, 2400 ms remaining shows 2.
                countdownText.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                if (countdownText == null)
                    return;
                LogUtil.d("Countdown", "onFinish");
                loadingPanel.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(loadingPanel, View.GONE);
                // The boot panel appears only when this returns true; otherwise the view is hidden
                // right after loading.
                boolean firstBootFlag = AppPrefs.consumeSpFirstKey("firstBootOnly");
                if (firstBootFlag) {
                    bootPanel.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(bootPanel, View.VISIBLE);
                } else {
                    hide();
                }
            }
        };
        driverTimer.start();
    }

    public void hide() {
        if (rootView == null || !isShowing()) {
            return;
        }
        // INVISIBLE keeps the layout's space. isShowing() then reports false, so the next show()
        // runs the loading phase again.
        rootView.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(rootView, View.INVISIBLE);
    }

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Taps are ignored until a listener has been set.
            if (FirstLoadLayout.this.listener == null) {
                return;
            }

            if (primaryButton == v) {
                listener.onPrimaryClick(FirstLoadLayout.this);
            } else if (closeButton == v) {
                listener.onCloseClick(FirstLoadLayout.this);
            } else if (secondaryButton == v) {
                // Only the secondary button hides the boot panel before reporting a close. The
                // close button leaves the panels untouched.
                bootPanel.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bootPanel, View.GONE);
                listener.onCloseClick(FirstLoadLayout.this);
            }
        }
    };

    /**
     * Both callbacks receive the layout itself, so the listener can call hide() or show() on it.
     */
    public interface OnClickViewListener {
        void onPrimaryClick(FirstLoadLayout loading);

        void onCloseClick(FirstLoadLayout loading);
    }
}
