/*
 * Wires a DebrisCollectionFragment's fields to views in the inflated source layout through
 * ButterKnife's Utils lookups, and gives two views debounced click listeners that both forward to
 * target.onClick. The constructor runs on the UI thread once the layout exists. unbind reverses
 * every step and can succeed only once.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.widget.LotteryView;

public class DebrisCollectionFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Its null value is also the sign that unbind has already run.
   */
  public DebrisCollectionFragment target;

  /**
   * Kept so unbind can remove the listener set on this view; secondClickView is kept for the same
   * reason.
   */
  public View firstClickView;

  public View secondClickView;

  @UiThread
  public DebrisCollectionFragment_ViewBinding(final DebrisCollectionFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // class, so a layout change fails here instead of later on a null field.
    target.mLotteryView = Utils.findRequiredViewAsType(source, R.id.qh, "field 'mLotteryView'", LotteryView.class);
    target.mIvCenterTop = Utils.findRequiredViewAsType(source, R.id.kh, "field 'mIvCenterTop'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.st, "field 'mProgressBar'", ProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.a5x, "field 'mTvProgress'", TextView.class);
    target.mRecyclerTimes = Utils.findRequiredViewAsType(source, R.id.t6, "field 'mRecyclerTimes'", RecyclerView.class);
    target.mNestedScrollVew = Utils.findRequiredViewAsType(source, R.id.r9, "field 'mNestedScrollVew'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.a1e, "method 'onClick'");
    firstClickView = view;
    // The debouncing listener drops clicks that arrive in quick succession. Both views call the
    // same onClick, so target must tell them apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.n2, "method 'onClick'");
    secondClickView = view;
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
    DebrisCollectionFragment target = this.target;
    // Because target is cleared just below, a second unbind call throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLotteryView = null;
    target.mIvCenterTop = null;
    target.mProgressBar = null;
    target.mTvProgress = null;
    target.mRecyclerTimes = null;
    target.mNestedScrollVew = null;

    // Removing the listeners drops their reference to target, so the views stop holding the
    // fragment.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
