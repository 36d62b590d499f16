/*
 * Butter Knife binding for NotificationPermissionDialogFragment. The constructor finds each
 * required view, stores it in the fragment's field and connects the cancel and positive buttons to
 * onViewClicked through debounced listeners. The layout and title views are bound without click
 * handling. unbind clears every field and both listeners. A second call to unbind throws
 * IllegalStateException.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class NotificationPermissionDialogFragment_ViewBinding implements Unbinder {
  private NotificationPermissionDialogFragment target;

  private View viewTvCancel;

  private View viewTvPositive;

  @UiThread
  public NotificationPermissionDialogFragment_ViewBinding(
      final NotificationPermissionDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the cancel id is not in source. The description string is used in the error
    // message.
    view = Utils.findRequiredView(source, R.id.a1z, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.a1z, "field 'tvCancel'", TextView.class);
    // The view is kept in its own field so unbind can remove the listener after the fragment's
    // field is nulled.
    viewTvCancel = view;
    // DebouncingOnClickListener drops clicks that come too quickly after one another, so a double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The positive button goes through the same steps as cancel, with its own saved view.
    view = Utils.findRequiredView(source, R.id.a5t, "field 'tvPositive' and method 'onViewClicked'");
    target.tvPositive = Utils.castView(view, R.id.a5t, "field 'tvPositive'", TextView.class);
    viewTvPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views only get fields, no click handling.
    target.llTv = Utils.findRequiredViewAsType(source, R.id.q6, "field 'llTv'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.a8g, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationPermissionDialogFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvPositive = null;
    target.llTv = null;
    target.tvTitle = null;

    // Both listeners are removed so neither button keeps a reference to the fragment.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvPositive.setOnClickListener(null);
    viewTvPositive = null;
  }
}
