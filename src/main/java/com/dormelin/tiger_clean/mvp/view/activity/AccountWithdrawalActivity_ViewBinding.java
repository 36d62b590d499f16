/*
 * Connects AccountWithdrawalActivity to its layout. The constructor looks up the grid and four
 * clickable views in source, stores the grid in the activity's field and routes each view's clicks
 * to onViewClicked, which tells them apart by id. The four views are kept in fields only so unbind
 * can detach their listeners, and unbind nulls target to release the activity and to make a second
 * call fail.
 */
package com.dormelin.tiger_clean.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

/**
 * 现金提现
 */
public class AccountWithdrawalActivity_ViewBinding implements Unbinder {
    public AccountWithdrawalActivity target;

    public View viewBack;
    public View viewSetting;
    public View viewExplain;
    public View viewWithdraw;

    @UiThread
    public AccountWithdrawalActivity_ViewBinding(final AccountWithdrawalActivity target,
                                                 View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType and findRequiredView throw if the id is absent or the view has
        // another type, so a layout without these ids fails here rather than later with a null
        // field.
        target.rcWithdrawal = Utils.findRequiredViewAsType(source, R.id.t8, "field 'rcWithdrawal'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.k0, "method 'onViewClicked'");
        viewBack = view;
        // The debouncing listener drops a second click delivered before the first has been handled
        // and the main thread has moved on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.n6, "method 'onViewClicked'");
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a3q, "method 'onViewClicked'");
        viewExplain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a_f, "method 'onViewClicked'");
        viewWithdraw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountWithdrawalActivity target = this.target;
        // The field is read into a local and cleared right after this check, so a second call
        // reaches the check with null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rcWithdrawal = null;


        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewExplain.setOnClickListener(null);
        viewExplain = null;
        viewWithdraw.setOnClickListener(null);
        viewWithdraw = null;
    }
}
