/*
 * Binds PrivilegeCardFragment's probability text and routes clicks on two views to its onClick
 * method. Both clickable views are kept in fields so unbind can detach their listeners. unbind
 * works once and throws IllegalStateException on a second call.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class PrivilegeCardFragment_ViewBinding implements Unbinder {
  public PrivilegeCardFragment target;

  public View viewGi;

  public View viewKm;

  @UiThread
  public PrivilegeCardFragment_ViewBinding(final PrivilegeCardFragment target, View source) {
    this.target = target;

    View view;
    target.mTvProbability = Utils.findRequiredViewAsType(source, R.id.a5v, "field 'mTvProbability'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gi, "method 'onClick'");
    viewGi = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a rapid
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.km, "method 'onClick'");
    viewKm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegeCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProbability = null;

    // Listeners are removed before the fields are nulled. Otherwise the views would keep calling
    // into the released fragment through the captured target.
    viewGi.setOnClickListener(null);
    viewGi = null;
    viewKm.setOnClickListener(null);
    viewKm = null;
  }
}
