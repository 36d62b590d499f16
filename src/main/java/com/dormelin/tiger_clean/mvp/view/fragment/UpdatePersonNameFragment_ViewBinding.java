/*
 * Wires UpdatePersonNameFragment to its layout. The constructor finds and casts the back icon,
 * title, name box, divider and save text by id. It routes clicks on the back icon and the save
 * text to the fragment's onViewClicked through debounced listeners. unbind, allowed once, nulls
 * those fields and removes both listeners.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class UpdatePersonNameFragment_ViewBinding implements Unbinder {
  public UpdatePersonNameFragment target;

  public View ivBackView;

  public View tvBindView;

  @UiThread
  public UpdatePersonNameFragment_ViewBinding(final UpdatePersonNameFragment target,
      View source) {
    this.target = target;

    View view;
    // The back icon and save text are also kept in binding fields, so unbind can clear their
    // listeners after the fragment's fields are nulled.
    view = Utils.findRequiredView(source, R.id.k0, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.k0, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.a8g, "field 'tvTitle'", TextView.class);
    target.tvUpdateName = Utils.findRequiredViewAsType(source, R.id.a8w, "field 'tvUpdateName'", EditText.class);
    // Bound as a plain View, so the divider may be any view class.
    target.bottomLine = Utils.findRequiredView(source, R.id.c1, "field 'bottomLine'");
    view = Utils.findRequiredView(source, R.id.a1p, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.a1p, "field 'tvBind'", TextView.class);
    tvBindView = view;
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
    UpdatePersonNameFragment target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvUpdateName = null;
    target.bottomLine = null;
    target.tvBind = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
  }
}
