/*
 * Binds the nine views of the phone-binding screen to the fragment's fields. The back, send and
 * bind views also get debouncing click listeners that each forward to onViewClicked, which
 * dispatches on the view id. Those three views are kept in this object's own fields so unbind can
 * detach their listeners as well as null the fragment's fields.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class BindPhoneFragment_ViewBinding implements Unbinder {
  public BindPhoneFragment target;

  public View backClickView;
  public View sendCodeView;
  public View bindView;

  @UiThread
  public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view, so the same instance is cast into the typed
    // field, remembered and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.k0, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.k0, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove this listener later.
    backClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its posted
    // re-enable, which keeps a double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.a8g, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.fy, "field 'etPhone'", EditText.class);
    target.bottomNameLine = Utils.findRequiredView(source, R.id.c2, "field 'bottomNameLine'");
    target.etCode = Utils.findRequiredViewAsType(source, R.id.fx, "field 'etCode'", EditText.class);
    target.bottomCodeLine = Utils.findRequiredView(source, R.id.by, "field 'bottomCodeLine'");
    view = Utils.findRequiredView(source, R.id.a71, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.a71, "field 'tvSend'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlSendCode = Utils.findRequiredViewAsType(source, R.id.vu, "field 'rlSendCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.a1p, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.a1p, "field 'tvBind'", TextView.class);
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneFragment target = this.target;
    // As in the other bindings, a second unbind() throws, because the target was nulled by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.bottomNameLine = null;
    target.etCode = null;
    target.bottomCodeLine = null;
    target.tvSend = null;
    target.rlSendCode = null;
    target.tvBind = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer refer to it.
    backClickView.setOnClickListener(null);
    backClickView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    bindView.setOnClickListener(null);
    bindView = null;
  }
}
