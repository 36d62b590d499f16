/*
 * Binds the grid of AccountWithdrawFragment and hooks four views up to its onViewClicked. Each
 * clicked view is kept in a field so unbind can remove its listener. Every listener is a
 * DebouncingOnClickListener, which ignores further clicks until the main thread has handled the
 * current one, so a rapid double tap calls the handler once.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class AccountWithdrawFragment_ViewBinding implements Unbinder {
  public AccountWithdrawFragment target;

  public View backView;
  public View settingsView;
  public View explainView;
  public View withdrawView;

  @UiThread
  public AccountWithdrawFragment_ViewBinding(final AccountWithdrawFragment target, View source) {
    this.target = target;

    View view;
    target.rcWithdrawal = Utils.findRequiredViewAsType(source, R.id.t8, "field 'rcWithdrawal'", RecyclerView.class);
    // findRequiredView throws when the id is missing, so all four views must be present in the
    // layout.
    view = Utils.findRequiredView(source, R.id.k0, "method 'onViewClicked'");
    backView = view;
    // The handler receives the clicked view, and its id picks the branch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.n6, "method 'onViewClicked'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a3q, "method 'onViewClicked'");
    explainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on this view reach the fragment's onRedBagSkipped branch.
    view = Utils.findRequiredView(source, R.id.a_f, "method 'onViewClicked'");
    withdrawView = view;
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
    AccountWithdrawFragment target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcWithdrawal = null;

    // Listeners are cleared before the fields are set to null, because these fields are the only
    // references to those views; after this, clicks no longer reach the fragment.
    backView.setOnClickListener(null);
    backView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    explainView.setOnClickListener(null);
    explainView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
