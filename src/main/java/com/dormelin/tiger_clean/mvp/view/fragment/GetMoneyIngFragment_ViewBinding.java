/*
 * Binds GetMoneyIngFragment: it assigns the submit text and the two time labels, and makes the
 * back view call onBackClick through a debounced listener. unbind nulls the three fields and
 * detaches the back listener. Because target is cleared first, a second unbind throws
 * IllegalStateException.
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

public class GetMoneyIngFragment_ViewBinding implements Unbinder {
  public GetMoneyIngFragment target;

  public View backView;

  @UiThread
  public GetMoneyIngFragment_ViewBinding(final GetMoneyIngFragment target, View source) {
    this.target = target;

    View view;
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.a7s, "field 'mTvSubmit'", TextView.class);
    target.mTvSubmitTime = Utils.findRequiredViewAsType(source, R.id.a7t, "field 'mTvSubmitTime'", TextView.class);
    target.mTvDealTime = Utils.findRequiredViewAsType(source, R.id.a38, "field 'mTvDealTime'", TextView.class);
    // The description string names the method in the exception message if R.id.k0 is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.k0, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetMoneyIngFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubmit = null;
    target.mTvSubmitTime = null;
    target.mTvDealTime = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
