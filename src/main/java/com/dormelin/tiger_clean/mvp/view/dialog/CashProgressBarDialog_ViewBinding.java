/*
 * Attaches CashProgressBarDialog's close icon, receive label and amount text to the children of
 * source by id, each cast to its expected widget class, and clears them in unbind. A missing id or
 * wrong class makes the constructor throw, naming the field. unbind drops its own target first, so
 * a second call throws IllegalStateException.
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

public class CashProgressBarDialog_ViewBinding implements Unbinder {

    public CashProgressBarDialog target;

    @UiThread
    public CashProgressBarDialog_ViewBinding(CashProgressBarDialog target, View source) {
        this.target = target;

        target.mCloseDialog = Utils.findRequiredViewAsType(source, R.id.ij, "field 'mCloseDialog'", ImageView.class);
        target.mReceiveCash = Utils.findRequiredViewAsType(source, R.id.a63, "field 'mReceiveCash'", TextView.class);
        target.mCashAmount = Utils.findRequiredViewAsType(source, R.id.a69, "field 'mCashAmount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CashProgressBarDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields is what makes a repeated unbind fail at the check
        // above.
        this.target = null;

        target.mCloseDialog = null;
        target.mReceiveCash = null;
        target.mCashAmount = null;
    }
}
