/*
 * Binds the three view fields of RedEnvelopeCeilingDialog from a source view through ButterKnife
 * and sets them back to null on unbind.
 */
package com.dormelin.tiger_clean.mvp.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class RedEnvelopeCeilingDialog_ViewBinding implements Unbinder {
  public RedEnvelopeCeilingDialog target;

  @UiThread
  public RedEnvelopeCeilingDialog_ViewBinding(RedEnvelopeCeilingDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.mCloseDialog = Utils.findRequiredViewAsType(source, R.id.j4, "field 'mCloseDialog'", ImageView.class);
    target.mComeAgainTomorrow = Utils.findRequiredViewAsType(source, R.id.a8x, "field 'mComeAgainTomorrow'", TextView.class);
    target.mCountdown = Utils.findRequiredViewAsType(source, R.id.a2y, "field 'mCountdown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedEnvelopeCeilingDialog target = this.target;
    // A second unbind call fails at once, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseDialog = null;
    target.mComeAgainTomorrow = null;
    // Once this field is null, the dialog's countdown ticks see it and skip updating the text.
    target.mCountdown = null;
  }
}
