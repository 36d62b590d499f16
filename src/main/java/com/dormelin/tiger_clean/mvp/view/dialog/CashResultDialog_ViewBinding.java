/*
 * Fills CashResultDialog's three view fields from the inflated root and routes clicks on the
 * receive view to onViewClicked. unbind reverses both and may run only once.
 */
package com.dormelin.tiger_clean.mvp.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

@SuppressWarnings("ALL")
public class CashResultDialog_ViewBinding implements Unbinder {
  public CashResultDialog target;

  public View receiveCashView;

  @UiThread
  public CashResultDialog_ViewBinding(CashResultDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and names the
    // field in the message.
    target.mCloseDialog = Utils.findRequiredViewAsType(source, R.id.ij, "field 'mCloseDialog'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.a63, "field 'mReceiveCash' and method 'onViewClicked'");
    target.mReceiveCash = Utils.castView(view, R.id.a63, "field 'mReceiveCash'", TextView.class);
    // The view is kept here so unbind can detach its listener after the target's field has been
    // nulled.
    receiveCashView = view;
    // The debouncing listener drops a second click that arrives before it re-arms, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCashAmount = Utils.findRequiredViewAsType(source, R.id.a69, "field 'mCashAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashResultDialog target = this.target;
    // A second unbind fails fast because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseDialog = null;
    target.mReceiveCash = null;
    target.mCashAmount = null;

    receiveCashView.setOnClickListener(null);
    receiveCashView = null;
  }
}
