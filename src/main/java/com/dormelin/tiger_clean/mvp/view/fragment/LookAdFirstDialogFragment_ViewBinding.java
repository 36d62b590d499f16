/*
 * Fills the dialog's two view fields from the inflated layout and sets them back to null on
 * unbind. Each lookup is required and typed, so the layout must contain both ids with matching
 * view classes or binding throws. Clearing target first makes a second unbind call throw.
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

public class LookAdFirstDialogFragment_ViewBinding implements Unbinder {
  public LookAdFirstDialogFragment target;

  @UiThread
  public LookAdFirstDialogFragment_ViewBinding(LookAdFirstDialogFragment target, View source) {
    this.target = target;

    target.linearContainue = Utils.findRequiredViewAsType(source, R.id.a2u, "field 'linearContainue'", LinearLayout.class);
    target.tvGiveUp = Utils.findRequiredViewAsType(source, R.id.a47, "field 'tvGiveUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookAdFirstDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearContainue = null;
    target.tvGiveUp = null;
  }
}
