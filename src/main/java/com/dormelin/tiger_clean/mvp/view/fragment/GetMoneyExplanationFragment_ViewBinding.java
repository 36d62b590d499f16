/*
 * Binds GetMoneyExplanationFragment: the title text view is assigned to mTvTitle, and the back
 * view forwards debounced clicks to onClick, which checks the view id. unbind clears the title
 * field and detaches and drops the back listener. A second call throws because the target is
 * nulled first.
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

public class GetMoneyExplanationFragment_ViewBinding implements Unbinder {
  public GetMoneyExplanationFragment target;

  public View backView;

  @UiThread
  public GetMoneyExplanationFragment_ViewBinding(final GetMoneyExplanationFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if R.id.a8g is missing or is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.a8g, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.k0, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetMoneyExplanationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
