/*
 * Binds DietFragment's two RecyclerViews, its bottom ConstraintLayout and its toast view from the
 * inflated source through ButterKnife's Utils lookups. These throw when an id is missing or a
 * typed view has another class. unbind clears target before nulling the four fields, so a second
 * call throws IllegalStateException.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class DietFragment_ViewBinding implements Unbinder {
  public DietFragment target;

  @UiThread
  public DietFragment_ViewBinding(DietFragment target, View source) {
    this.target = target;

    target.mRvTop = Utils.findRequiredViewAsType(source, R.id.wx, "field 'mRvTop'", RecyclerView.class);
    target.mRvBottom = Utils.findRequiredViewAsType(source, R.id.wr, "field 'mRvBottom'", RecyclerView.class);
    target.mBottomLy = Utils.findRequiredViewAsType(source, R.id.d8, "field 'mBottomLy'", ConstraintLayout.class);
    // mLyToast is only shown and hidden, so it is bound as a plain View.
    target.mLyToast = Utils.findRequiredView(source, R.id.qp, "field 'mLyToast'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DietFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTop = null;
    target.mRvBottom = null;
    target.mBottomLy = null;
    target.mLyToast = null;
  }
}
