/*
 * Butter Knife binding for TreasureVideoDialogFragment. It finds the four bound views in the
 * source view and wires the get-reward text and the close image to onViewClicked through
 * debouncing click listeners. Both clickable views are kept in getRewardView and closeView so that
 * unbind can remove their listeners after nulling the fragment's fields.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class TreasureVideoDialogFragment_ViewBinding implements Unbinder {
  public TreasureVideoDialogFragment target;

  public View getRewardView;

  public View closeView;

  @UiThread
  public TreasureVideoDialogFragment_ViewBinding(final TreasureVideoDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Lookup and type check are split here because the same view is also kept untyped for its
    // click listener.
    view = Utils.findRequiredView(source, R.id.a45, "field 'tvGetReward' and method 'onViewClicked'");
    target.tvGetReward = Utils.castView(view, R.id.a45, "field 'tvGetReward'", TextView.class);
    getRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners forward to one method, which tells the clicks apart by view id.
        target.onViewClicked(clicked);
      }
    });
    target.tvRewardCount = Utils.findRequiredViewAsType(source, R.id.a6o, "field 'tvRewardCount'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.u0, "field 'rlContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.km, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.km, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasureVideoDialogFragment target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGetReward = null;
    target.tvRewardCount = null;
    target.rlContent = null;
    target.ivClose = null;

    // Removing the listeners drops their captured reference to target.
    getRewardView.setOnClickListener(null);
    getRewardView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
