/*
 * Connects GetMoneyErrorDialog to its content view. It assigns the ad container and the divider
 * fields. It also routes clicks from three buttons to the single onViewClick handler, passing the
 * clicked view so the handler can switch on its id. Each click view is kept in a field so unbind
 * can detach its listener. Every lookup is required and throws if its id is missing.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class GetMoneyErrorDialog_ViewBinding implements Unbinder {
  public GetMoneyErrorDialog target;

  public View closeView;

  public View earnMoreView;

  public View confirmView;

  @UiThread
  public GetMoneyErrorDialog_ViewBinding(final GetMoneyErrorDialog target, View source) {
    this.target = target;

    View view;
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.ti, "field 'mAdContainer'", ViewGroup.class);
    target.mLine = Utils.findRequiredView(source, R.id.om, "field 'mLine'");
    view = Utils.findRequiredView(source, R.id.km, "method 'onViewClick'");
    closeView = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly across all
    // bound views. A double tap on confirm therefore does not notify the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a5j, "method 'onViewClick'");
    earnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a7z, "method 'onViewClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetMoneyErrorDialog target = this.target;
    // A null target marks the binding as spent. GetMoneyErrorDialog.dismiss must therefore reach
    // this method only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdContainer = null;
    target.mLine = null;

    closeView.setOnClickListener(null);
    closeView = null;
    earnMoreView.setOnClickListener(null);
    earnMoreView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
