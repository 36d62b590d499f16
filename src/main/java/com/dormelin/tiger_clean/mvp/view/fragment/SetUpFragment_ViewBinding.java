/*
 * Binds the R.id.g3 view in SetUpFragment's layout to its sendMail method and detaches that
 * listener in unbind. No fragment fields are assigned, so sendMailView is the only reference kept.
 * unbind may run once.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class SetUpFragment_ViewBinding implements Unbinder {
  public SetUpFragment target;

  public View sendMailView;

  @UiThread
  public SetUpFragment_ViewBinding(final SetUpFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if g3 is missing from source, with the quoted method name in the error.
    view = Utils.findRequiredView(source, R.id.g3, "method 'sendMail'");
    sendMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the captured fragment reference from the view.
    sendMailView.setOnClickListener(null);
    sendMailView = null;
  }
}
