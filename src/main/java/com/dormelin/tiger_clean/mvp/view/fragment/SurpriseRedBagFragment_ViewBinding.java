/*
 * Butter Knife binding for SurpriseRedBagFragment. It binds iv_open and mFlAdContainer and routes
 * clicks on the open image to onViewClicked through a debouncing listener. openView is kept so
 * unbind can detach that listener.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class SurpriseRedBagFragment_ViewBinding implements Unbinder {
  public SurpriseRedBagFragment target;

  public View openView;

  @UiThread
  public SurpriseRedBagFragment_ViewBinding(final SurpriseRedBagFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mc, "field 'iv_open' and method 'onViewClicked'");
    target.iv_open = Utils.castView(view, R.id.mc, "field 'iv_open'", ImageView.class);
    openView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap opens the bag once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFlAdContainer = Utils.findRequiredViewAsType(source, R.id.gd, "field 'mFlAdContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurpriseRedBagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_open = null;
    target.mFlAdContainer = null;

    // Clearing the listener drops the anonymous class's captured reference to target.
    openView.setOnClickListener(null);
    openView = null;
  }
}
