/*
 * Butter Knife binding for SportTimeFragment. The constructor looks up each bound id in the
 * inflated source view and assigns it to the matching fragment field, and unbind nulls them all.
 * Each required lookup fails, naming the quoted field, if its id is missing or has the wrong type.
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

public class SportTimeFragment_ViewBinding implements Unbinder {
  public SportTimeFragment target;

  @UiThread
  public SportTimeFragment_ViewBinding(SportTimeFragment target, View source) {
    // Kept so unbind knows which fragment's fields to clear.
    this.target = target;

    target.mIvAnim = Utils.findRequiredViewAsType(source, R.id.kl, "field 'mIvAnim'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.a8g, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.a84, "field 'mTime'", TextView.class);
    target.mKcal = Utils.findRequiredViewAsType(source, R.id.a4n, "field 'mKcal'", TextView.class);
    target.mRunStatue = Utils.findRequiredViewAsType(source, R.id.a6z, "field 'mRunStatue'", TextView.class);
    target.mStartStopStatue = Utils.findRequiredViewAsType(source, R.id.j0, "field 'mStartStopStatue'", ImageView.class);
    target.mEndRun = Utils.findRequiredViewAsType(source, R.id.in, "field 'mEndRun'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportTimeFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAnim = null;
    target.mTitle = null;
    target.mTime = null;
    target.mKcal = null;
    target.mRunStatue = null;
    target.mStartStopStatue = null;
    target.mEndRun = null;
  }
}
