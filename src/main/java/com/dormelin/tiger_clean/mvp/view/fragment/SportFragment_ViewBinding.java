/*
 * Connects SportFragment to its layout by finding eight views by id, checking each one's type and
 * storing it in the fragment's fields. No click listeners are set here, because SportFragment
 * attaches its own in initView. unbind nulls every field and may run only once.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class SportFragment_ViewBinding implements Unbinder {
    public SportFragment target;

    @UiThread
    public SportFragment_ViewBinding(SportFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // field name goes into the error text.
        target.mSetUp = Utils.findRequiredViewAsType(source, R.id.iw, "field 'mSetUp'", ImageView.class);
        target.mGoFast = Utils.findRequiredViewAsType(source, R.id.iq, "field 'mGoFast'", ImageView.class);
        target.mRun = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mRun'", ImageView.class);
        target.mTvGoFastKcal = Utils.findRequiredViewAsType(source, R.id.a49, "field 'mTvGoFastKcal'", TextView.class);
        target.mTvRunKcal = Utils.findRequiredViewAsType(source, R.id.a6y, "field 'mTvRunKcal'", TextView.class);
        target.mTvKcal = Utils.findRequiredViewAsType(source, R.id.a3u, "field 'mTvKcal'", TextView.class);
        target.mTvAllKcal = Utils.findRequiredViewAsType(source, R.id.a1y, "field 'mTvAllKcal'", TextView.class);
        target.mTvStep = Utils.findRequiredViewAsType(source, R.id.a7k, "field 'mTvStep'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SportFragment target = this.target;
        // Because target is nulled right after this check, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSetUp = null;
        target.mGoFast = null;
        target.mRun = null;
        target.mTvGoFastKcal = null;
        target.mTvRunKcal = null;
        target.mTvKcal = null;
        target.mTvAllKcal = null;
        target.mTvStep = null;
    }
}
