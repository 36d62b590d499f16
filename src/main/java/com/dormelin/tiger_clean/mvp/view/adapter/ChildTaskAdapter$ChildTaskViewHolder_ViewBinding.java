/*
 * ButterKnife binding for ChildTaskViewHolder: the constructor looks up six required child views
 * in the item view and assigns each one to the holder's field. unbind sets those fields to null
 * again. Binding must come first, and unbind may run only once.
 */
package com.dormelin.tiger_clean.mvp.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class ChildTaskAdapter$ChildTaskViewHolder_ViewBinding implements Unbinder {
  public ChildTaskAdapter.ChildTaskViewHolder target;

  @UiThread
  public ChildTaskAdapter$ChildTaskViewHolder_ViewBinding(
      ChildTaskAdapter.ChildTaskViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error.
    target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.nn, "field 'ivTaskIcon'", ImageView.class);
    target.ivGoldIcon = Utils.findRequiredViewAsType(source, R.id.la, "field 'ivGoldIcon'", ImageView.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.a82, "field 'tvTaskTitle'", TextView.class);
    target.tvTaskDesc = Utils.findRequiredViewAsType(source, R.id.a81, "field 'tvTaskDesc'", TextView.class);
    target.cardViewGetCoin = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cardViewGetCoin'", LinearLayout.class);
    target.tvTaskCoin = Utils.findRequiredViewAsType(source, R.id.a80, "field 'tvTaskCoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildTaskAdapter.ChildTaskViewHolder target = this.target;
    // A second call finds target already null and throws, so unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder.
    this.target = null;

    target.ivTaskIcon = null;
    target.ivGoldIcon = null;
    target.tvTaskTitle = null;
    target.tvTaskDesc = null;
    target.cardViewGetCoin = null;
    target.tvTaskCoin = null;
  }
}
