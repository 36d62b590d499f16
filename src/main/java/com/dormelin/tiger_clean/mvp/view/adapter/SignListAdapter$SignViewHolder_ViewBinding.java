/*
 * Connects a SignListAdapter.SignViewHolder to the views of one inflated row. The constructor
 * looks up five children of source by id, checks each against its expected widget class and stores
 * it in the matching holder field; unbind sets those fields back to null. The binding keeps its
 * own reference to the holder, so unbind works once and a second call throws
 * IllegalStateException.
 */
package com.dormelin.tiger_clean.mvp.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class SignListAdapter$SignViewHolder_ViewBinding implements Unbinder {

    public SignListAdapter.SignViewHolder target;

    @UiThread
    public SignListAdapter$SignViewHolder_ViewBinding(SignListAdapter.SignViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is of
        // another class; the quoted text names the field in that error.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.le, "field 'ivIcon'", ImageView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.a36, "field 'tvDay'", TextView.class);
        target.rlProgressLeft = Utils.findRequiredViewAsType(source, R.id.va, "field 'rlProgressLeft'", RelativeLayout.class);
        target.rlProgressRight = Utils.findRequiredViewAsType(source, R.id.vb, "field 'rlProgressRight'", RelativeLayout.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.a0s, "field 'tv10'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SignListAdapter.SignViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields is what makes a repeated unbind stop at the
        // check above.
        this.target = null;

        target.ivIcon = null;
        target.tvDay = null;
        target.rlProgressLeft = null;
        target.rlProgressRight = null;
        target.tv10 = null;
    }
}
