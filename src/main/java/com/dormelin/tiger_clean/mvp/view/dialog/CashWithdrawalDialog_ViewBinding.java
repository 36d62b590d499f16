/*
 * Fills CashWithdrawalDialog's eleven view fields from the inflated root and clears them in
 * unbind. No click listeners are attached here, because initData wires them by hand, so this class
 * holds only field lookups.
 */
package com.dormelin.tiger_clean.mvp.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

@SuppressWarnings("ALL")
public class CashWithdrawalDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public CashWithdrawalDialog target;

  @UiThread
  public CashWithdrawalDialog_ViewBinding(CashWithdrawalDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another class, and
    // names the field in the message. A mismatched layout therefore fails while the dialog is
    // being bound rather than at first use.
    target.mCashAmount = Utils.findRequiredViewAsType(source, R.id.a26, "field 'mCashAmount'", TextView.class);
    target.mRewardDetails = Utils.findRequiredViewAsType(source, R.id.a6p, "field 'mRewardDetails'", TextView.class);
    target.mWithdrawNow = Utils.findRequiredViewAsType(source, R.id.a9j, "field 'mWithdrawNow'", TextView.class);
    target.mLayout100 = Utils.findRequiredViewAsType(source, R.id.uk, "field 'mLayout100'", RelativeLayout.class);
    target.mLayout200 = Utils.findRequiredViewAsType(source, R.id.ul, "field 'mLayout200'", RelativeLayout.class);
    target.mCash100 = Utils.findRequiredViewAsType(source, R.id.a0t, "field 'mCash100'", TextView.class);
    target.mCash200 = Utils.findRequiredViewAsType(source, R.id.a0v, "field 'mCash200'", TextView.class);
    target.mUnit100 = Utils.findRequiredViewAsType(source, R.id.a9m, "field 'mUnit100'", TextView.class);
    target.mUnit200 = Utils.findRequiredViewAsType(source, R.id.a9n, "field 'mUnit200'", TextView.class);
    target.mTextSwitcher = Utils.findRequiredViewAsType(source, R.id.a0j, "field 'mTextSwitcher'", TextSwitcher.class);
    target.mCountdown = Utils.findRequiredViewAsType(source, R.id.a85, "field 'mCountdown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashWithdrawalDialog target = this.target;
    // A repeated unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that reaches these fields sees null.
    target.mCashAmount = null;
    target.mRewardDetails = null;
    target.mWithdrawNow = null;
    target.mLayout100 = null;
    target.mLayout200 = null;
    target.mCash100 = null;
    target.mCash200 = null;
    target.mUnit100 = null;
    target.mUnit200 = null;
    target.mTextSwitcher = null;
    target.mCountdown = null;
  }
}
