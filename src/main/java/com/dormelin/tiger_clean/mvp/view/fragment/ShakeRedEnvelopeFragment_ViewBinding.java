/*
 * Wires a ShakeRedEnvelopeFragment to its inflated layout through ButterKnife. The constructor
 * looks up each required child of the source view by resource id, checks its type where one is
 * given, and stores it in the matching fragment field; unbind later clears those same fields.
 * Utils.findRequiredView and findRequiredViewAsType throw when an id is absent or the view has
 * another type, so the layout must contain every listed id. The binding holds the fragment in
 * target between the two calls, and unbind works only once, since a second call finds target null
 * and throws.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class ShakeRedEnvelopeFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It is non-null from construction until unbind, and unbind uses null to
     * mark the bindings as already cleared.
     */
    public ShakeRedEnvelopeFragment target;

    /**
     * Must run on the UI thread after the fragment's layout has been inflated into source. The
     * description strings passed below appear in the exception message when a lookup fails.
     */
    @UiThread
    public ShakeRedEnvelopeFragment_ViewBinding(ShakeRedEnvelopeFragment target, View source) {
        this.target = target;

        target.ctlParent = Utils.findRequiredViewAsType(source, R.id.da, "field 'ctlParent'", ViewGroup.class);
        // v_start_point is fetched as a plain View with no type check, so any view class at that
        // id satisfies it.
        target.v_start_point = Utils.findRequiredView(source, R.id.is, "field 'v_start_point'");
        target.ivGuide = Utils.findRequiredViewAsType(source, R.id.lc, "field 'ivGuide'", ImageView.class);
        target.mNumberOfGoldCoins = Utils.findRequiredViewAsType(source, R.id.a5i, "field 'mNumberOfGoldCoins'",
                TextView.class);
        target.mCashAmount = Utils.findRequiredViewAsType(source, R.id.a26, "field 'mCashAmount'", TextView.class);
        target.mRlGoldCoinExchange = Utils.findRequiredViewAsType(source, R.id.ue, "field 'mRlGoldCoinExchange'",
                RelativeLayout.class);
        target.mRlCashLayout = Utils.findRequiredViewAsType(source, R.id.tr, "field 'mRlCashLayout'",
                RelativeLayout.class);
        target.mGoldCoinExchange = Utils.findRequiredViewAsType(source, R.id.a4b, "field 'mGoldCoinExchange'",
                TextView.class);
        target.mWithdraw = Utils.findRequiredViewAsType(source, R.id.a9i, "field 'mWithdraw'", TextView.class);
        target.mTextSwitcher = Utils.findRequiredViewAsType(source, R.id.a0j, "field 'mTextSwitcher'",
                TextSwitcher.class);
        target.mShakeReceiveCash = Utils.findRequiredViewAsType(source, R.id.ix, "field 'mShakeReceiveCash'",
                ImageView.class);
        target.mRuleDescription = Utils.findRequiredViewAsType(source, R.id.a11, "field 'mRuleDescription'",
                TextView.class);
        target.mImgCashRedIcon = Utils.findRequiredViewAsType(source, R.id.ih, "field 'mImgCashRedIcon'",
                ImageView.class);
        target.mTvCashRedEnvelopeTips = Utils.findRequiredViewAsType(source, R.id.a28, "field 'mTvCashRedEnvelopeTips'",
                TextView.class);
        target.mRemind = Utils.findRequiredViewAsType(source, R.id.pu, "field 'mRemind'", LinearLayout.class);
        target.mFrequency = Utils.findRequiredViewAsType(source, R.id.a3v, "field 'mFrequency'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.hv, "field 'mProgressBar'", ProgressBar.class);
        target.mTvStageOne = Utils.findRequiredViewAsType(source, R.id.a7g, "field 'mTvStageOne'", TextView.class);
        target.mTvStageTwo = Utils.findRequiredViewAsType(source, R.id.a7i, "field 'mTvStageTwo'", TextView.class);
        target.mTvStageThree = Utils.findRequiredViewAsType(source, R.id.a7h, "field 'mTvStageThree'", TextView.class);
        target.mTvReceive = Utils.findRequiredViewAsType(source, R.id.a3y, "field 'mTvReceive'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShakeRedEnvelopeFragment target = this.target;
        // Guards against a double unbind: the first call sets target to null just below, so a
        // repeat throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the old view hierarchy be reclaimed while the
        // fragment instance lives on. No listeners were attached in the constructor, so nothing
        // else needs detaching.
        target.ctlParent = null;
        target.v_start_point = null;
        target.ivGuide = null;
        target.mNumberOfGoldCoins = null;
        target.mCashAmount = null;
        target.mRlGoldCoinExchange = null;
        target.mRlCashLayout = null;
        target.mGoldCoinExchange = null;
        target.mWithdraw = null;
        target.mTextSwitcher = null;
        target.mShakeReceiveCash = null;
        target.mRuleDescription = null;
        target.mImgCashRedIcon = null;
        target.mTvCashRedEnvelopeTips = null;
        target.mRemind = null;
        target.mFrequency = null;
        target.mProgressBar = null;
        target.mTvStageOne = null;
        target.mTvStageTwo = null;
        target.mTvStageThree = null;
        target.mTvReceive = null;
    }
}
