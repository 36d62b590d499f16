/*
 * Wires ActivityEndsDialog's close icon and open label to the children of source by id, each
 * checked against its widget class, and nulls them again in unbind. unbind clears its own target
 * reference first, so a second call throws IllegalStateException instead of running again.
 */
package com.dormelin.tiger_clean.mvp.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

/**
 * 活动结束对话框
 */

public class ActivityEndsDialog_ViewBinding implements Unbinder {

    public ActivityEndsDialog target;

    @UiThread
    public ActivityEndsDialog_ViewBinding(ActivityEndsDialog target, View source) {
        this.target = target;

        target.mCloseDialog = Utils.findRequiredViewAsType(source, R.id.i_, "field 'mCloseDialog'", ImageView.class);
        target.mOpenNewRedEnvelope = Utils.findRequiredViewAsType(source, R.id.a5l, "field 'mOpenNewRedEnvelope'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ActivityEndsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCloseDialog = null;
        target.mOpenNewRedEnvelope = null;
    }
}
