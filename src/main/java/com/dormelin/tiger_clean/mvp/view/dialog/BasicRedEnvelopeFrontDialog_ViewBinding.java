package com.dormelin.tiger_clean.mvp.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dormelin.tiger.R;

/**
 * 基础部分红包前置 Dialog
 */

public class BasicRedEnvelopeFrontDialog_ViewBinding implements Unbinder {

    /**
     * Cleared on unbind to detect a repeated unbind.
     */
    public BasicRedEnvelopeFrontDialog target;

    @UiThread
    public BasicRedEnvelopeFrontDialog_ViewBinding(BasicRedEnvelopeFrontDialog target, View source) {
        this.target = target;

        // Every view is required, so the layout must define all three ids with matching types.
        target.mLottieAnim = Utils.findRequiredViewAsType(source, R.id.b8, "field 'mLottieAnim'", LottieAnimationView.class);
        target.mProgressRedEnvelopeTimes = Utils.findRequiredViewAsType(source, R.id.a27, "field 'mProgressRedEnvelopeTimes'", TextView.class);
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.ps, "field 'mProgressLayout'", LinearLayout.class);
    }

    /**
     * Clears the three view fields; a second call throws.
     */
    @CallSuper
    @Override
    public void unbind() {
        BasicRedEnvelopeFrontDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLottieAnim = null;
        target.mProgressRedEnvelopeTimes = null;
        target.mProgressLayout = null;
    }
}
