/*
 * Butter Knife binding for NewUserRedBagFragment. The constructor finds each required view in
 * source, casts it, stores it in the fragment's field and connects the open button to
 * onViewClicked through a debounced listener. unbind clears those fields and the listener. It may
 * run only once: a second call throws IllegalStateException.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class NewUserRedBagFragment_ViewBinding implements Unbinder {
  private NewUserRedBagFragment target;

  private View viewIvOpen;

  @UiThread
  public NewUserRedBagFragment_ViewBinding(final NewUserRedBagFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.mc, "field 'iv_open' and method 'onViewClicked'");
    target.iv_open = Utils.castView(view, R.id.mc, "field 'iv_open'", ImageView.class);
    // The open-button view is kept here so unbind can remove its click listener after the
    // fragment's field has been cleared.
    viewIvOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlAdContainer = Utils.findRequiredViewAsType(source, R.id.gd, "field 'mFlAdContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserRedBagFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_open = null;
    target.mFlAdContainer = null;

    // Removing the listener breaks the reference from the view back to the fragment.
    viewIvOpen.setOnClickListener(null);
    viewIvOpen = null;
  }
}
