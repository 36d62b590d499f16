/*
 * Binds ShakeRedBagFragment's iv_open and mFlAdContainer from the layout and routes debounced
 * clicks on iv_open to onViewClicked. unbind clears the fields and the listener and throws if it
 * is called twice.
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

public class ShakeRedBagFragment_ViewBinding implements Unbinder {
  public ShakeRedBagFragment target;

  public View ivOpenView;

  @UiThread
  public ShakeRedBagFragment_ViewBinding(final ShakeRedBagFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mc, "field 'iv_open' and method 'onViewClicked'");
    // castView throws if the view with id mc is not an ImageView, naming the field in the message.
    target.iv_open = Utils.castView(view, R.id.mc, "field 'iv_open'", ImageView.class);
    ivOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A missing or wrongly typed gd view makes construction throw, leaving the fragment unbound.
    target.mFlAdContainer = Utils.findRequiredViewAsType(source, R.id.gd, "field 'mFlAdContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShakeRedBagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null and must not be used until it is bound
    // again.
    target.iv_open = null;
    target.mFlAdContainer = null;

    ivOpenView.setOnClickListener(null);
    ivOpenView = null;
  }
}
