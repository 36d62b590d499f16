/*
 * Connects the single clickable view of AnswerRedBagFragment to its onViewClicked through a
 * debounced listener and removes that listener on unbind.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class AnswerRedBagFragment_ViewBinding implements Unbinder {
  public AnswerRedBagFragment target;

  public View answerView;

  @UiThread
  public AnswerRedBagFragment_ViewBinding(final AnswerRedBagFragment target, View source) {
    this.target = target;

    View view;
    // The view is required; a layout without it makes binding throw.
    view = Utils.findRequiredView(source, R.id.a1w, "method 'onViewClicked'");
    answerView = view;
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
    AnswerRedBagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener stops clicks from reaching the fragment after unbind.
    answerView.setOnClickListener(null);
    answerView = null;
  }
}
