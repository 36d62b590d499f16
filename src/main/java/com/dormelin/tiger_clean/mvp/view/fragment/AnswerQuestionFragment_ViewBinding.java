/*
 * Binds the answer view, the count text and the ad frame of AnswerQuestionFragment, and sets them
 * to null on unbind.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.widget.AnswerQuestionView;

public class AnswerQuestionFragment_ViewBinding implements Unbinder {
  public AnswerQuestionFragment target;

  @UiThread
  public AnswerQuestionFragment_ViewBinding(AnswerQuestionFragment target, View source) {
    this.target = target;

    // The view must be an AnswerQuestionView, or the typed lookup throws.
    target.mAqView = Utils.findRequiredViewAsType(source, R.id.be, "field 'mAqView'", AnswerQuestionView.class);
    target.mTvAnswerCount = Utils.findRequiredViewAsType(source, R.id.a1f, "field 'mTvAnswerCount'", TextView.class);
    target.mFlAdContainer = Utils.findRequiredViewAsType(source, R.id.gd, "field 'mFlAdContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerQuestionFragment target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAqView = null;
    target.mTvAnswerCount = null;
    target.mFlAdContainer = null;
  }
}
