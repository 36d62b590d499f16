/*
 * Wires the permission prompt's action and close views to onViewClicked through debouncing
 * listeners, without storing the views in the fragment. The views are kept in Ref fields only so
 * unbind can remove the listeners. unbind throws IllegalStateException if called a second time.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class PermissionSettingDialogFragment_ViewBinding implements Unbinder {
  public PermissionSettingDialogFragment target;

  public View actionViewRef;
  public View closeViewRef;

  @UiThread
  public PermissionSettingDialogFragment_ViewBinding(final PermissionSettingDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // If the action view is missing, binding fails with an error naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.a4f, "method 'onViewClicked'");
    actionViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.km, "method 'onViewClicked'");
    closeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared directly, with no local copy, because there are no fragment view fields
    // to null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actionViewRef.setOnClickListener(null);
    actionViewRef = null;
    closeViewRef.setOnClickListener(null);
    closeViewRef = null;
  }
}
