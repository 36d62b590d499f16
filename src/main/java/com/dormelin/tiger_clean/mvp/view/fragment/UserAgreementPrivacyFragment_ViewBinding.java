package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

/**
 * Wires the agreement dialog's links, buttons and checkbox by id; the four text views send their
 * clicks to onViewClicked.
 */
public class UserAgreementPrivacyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are already cleared.
   */
  public UserAgreementPrivacyFragment target;

  /**
   * The clickable views are kept so unbind can take their listeners off again.
   */
  public View userAgreementView;
  public View privacyView;
  public View disAgreementView;
  public View agreementView;

  @UiThread
  public UserAgreementPrivacyFragment_ViewBinding(final UserAgreementPrivacyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.sr, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.sr, "field 'tvUserAgreement'", TextView.class);
    userAgreementView = view;
    // ButterKnife's debouncer drops further clicks until the reset it posts to the main thread has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sq, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.sq, "field 'tvPrivacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ey, "field 'tvDisAgreement' and method 'onViewClicked'");
    target.tvDisAgreement = Utils.castView(view, R.id.ey, "field 'tvDisAgreement'", TextView.class);
    disAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ex, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.ex, "field 'tvAgreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox is bound with no listener; the fragment reads its state itself.
    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.co, "field 'mCbCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAgreementPrivacyFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserAgreement = null;
    target.tvPrivacy = null;
    target.tvDisAgreement = null;
    target.tvAgreement = null;
    target.mCbCheck = null;

    // Removing the listeners stops the views from holding the fragment through them after unbind.
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    disAgreementView.setOnClickListener(null);
    disAgreementView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
