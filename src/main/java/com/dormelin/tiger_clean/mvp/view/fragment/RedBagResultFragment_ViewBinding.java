/*
 * ButterKnife binding that fills RedBagResultFragment's ad frame and coin text and sends debounced
 * clicks on the close view to onViewClicked. That view is kept in a field so unbind can clear its
 * listener. unbind empties the fragment's fields and throws IllegalStateException if called a
 * second time.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class RedBagResultFragment_ViewBinding implements Unbinder {
  public RedBagResultFragment target;

  public View viewA4g;

  @UiThread
  public RedBagResultFragment_ViewBinding(final RedBagResultFragment target, View source) {
    this.target = target;

    View view;
    target.mFlAdContainer = Utils.findRequiredViewAsType(source, R.id.gd, "field 'mFlAdContainer'", FrameLayout.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.a68, "field 'tvCoin'", TextView.class);
    // findRequiredView throws if the layout lacks this id, so the fragment's layout must contain
    // the close view.
    view = Utils.findRequiredView(source, R.id.a4g, "method 'onViewClicked'");
    viewA4g = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedBagResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlAdContainer = null;
    target.tvCoin = null;

    viewA4g.setOnClickListener(null);
    viewA4g = null;
  }
}
