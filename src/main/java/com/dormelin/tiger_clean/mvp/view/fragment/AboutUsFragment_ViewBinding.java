/*
 * Binds the two text rows, the title and the back image of AboutUsFragment from the source view,
 * and sets them to null on unbind; the fragment keeps this object as unbinder2.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  public AboutUsFragment target;

  @UiThread
  public AboutUsFragment_ViewBinding(AboutUsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated type.
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.c, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.d, "field 'textView2'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.a8g, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.k0, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsFragment target = this.target;
    // Unbinding twice throws, so each bind must be matched by a single unbind, as onDestroyView
    // does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView1 = null;
    target.textView2 = null;
    target.tvTitle = null;
    target.ivBack = null;
  }
}
