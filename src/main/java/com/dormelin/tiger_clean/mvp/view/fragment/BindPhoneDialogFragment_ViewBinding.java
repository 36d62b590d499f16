/*
 * Looks up the dialog's four views by id and stores them in the target's fields, then nulls them
 * again on unbind. A missing view or a wrong view type makes the constructor throw through Butter
 * Knife's required-view lookup. Only the views are bound here, with no click listeners.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class BindPhoneDialogFragment_ViewBinding implements Unbinder {
  public BindPhoneDialogFragment target;

  @UiThread
  public BindPhoneDialogFragment_ViewBinding(BindPhoneDialogFragment target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.a1z, "field 'tvCancel'", TextView.class);
    target.tvPositive = Utils.findRequiredViewAsType(source, R.id.a5t, "field 'tvPositive'", TextView.class);
    target.llTv = Utils.findRequiredViewAsType(source, R.id.q6, "field 'llTv'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.a8g, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvPositive = null;
    target.llTv = null;
    target.tvTitle = null;
  }
}
