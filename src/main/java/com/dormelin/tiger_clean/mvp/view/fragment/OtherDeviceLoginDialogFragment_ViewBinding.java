/*
 * Butter Knife binding for OtherDeviceLoginDialogFragment. The constructor finds each required
 * view, stores it in the fragment's fields and connects the cancel and positive buttons to
 * onViewClicked through debounced listeners. The title, content and layout views are bound without
 * click handling. unbind nulls all five fields and removes both listeners, and it throws
 * IllegalStateException if called a second time.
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

public class OtherDeviceLoginDialogFragment_ViewBinding implements Unbinder {
  private OtherDeviceLoginDialogFragment target;

  private View viewTvCancel;

  private View viewTvPositive;

  @UiThread
  public OtherDeviceLoginDialogFragment_ViewBinding(
      final OtherDeviceLoginDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts the view in one call. It throws if the id is missing
    // or the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.a8g, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.a2q, "field 'tvContent'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the raw view can be kept
    // for removing its listener later.
    view = Utils.findRequiredView(source, R.id.a1z, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.a1z, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // The debounced listener ignores clicks that come too quickly after one another, so rapid taps
    // do not call onViewClicked twice.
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
    target.llTv = Utils.findRequiredViewAsType(source, R.id.q6, "field 'llTv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherDeviceLoginDialogFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.tvPositive = null;
    target.llTv = null;

    // Clearing the listeners removes the last references from the views back to the fragment.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvPositive.setOnClickListener(null);
    viewTvPositive = null;
  }
}
