/*
 * Wires GetMoneySuccessDialog's views by ButterKnife ids. It fills the ad container, confirm
 * button, close button and divider fields, and routes clicks on both buttons to onViewClick
 * through debouncing listeners. unbind reverses this by nulling the dialog's fields and detaching
 * the listeners, and it can run only once.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.common.ui.widget.ripple.RippleTextView;
import com.dormelin.tiger.R;

public class GetMoneySuccessDialog_ViewBinding implements Unbinder {
  public GetMoneySuccessDialog target;

  /**
   * Kept so that unbind can detach the click listeners after the dialog's own fields are cleared.
   */
  public View btnView;
  public View closeView;

  @UiThread
  public GetMoneySuccessDialog_ViewBinding(GetMoneySuccessDialog target, View source) {
    this.target = target;

    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.ti, "field 'mAdContainer'", ViewGroup.class);
    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout without it fails
    // at bind time.
    view = Utils.findRequiredView(source, R.id.a7z, "field 'mBtnView' and method 'onViewClick'");
    target.mBtnView = Utils.castView(view, R.id.a7z, "field 'mBtnView'", RippleTextView.class);
    btnView = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.km, "field 'mCloseView' and method 'onViewClick'");
    target.mCloseView = Utils.castView(view, R.id.km, "field 'mCloseView'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.mLine = Utils.findRequiredView(source, R.id.om, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GetMoneySuccessDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws here;
    // GetMoneySuccessDialog.dismiss is the caller that reaches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdContainer = null;
    target.mBtnView = null;
    target.mCloseView = null;
    target.mLine = null;

    btnView.setOnClickListener(null);
    btnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
