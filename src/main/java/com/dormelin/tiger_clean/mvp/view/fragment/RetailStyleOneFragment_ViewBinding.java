/*
 * Binds two views in a fragment's layout to its onViewClicked handler, and undoes that binding on
 * request. The constructor looks up both views by id, keeps them in fields and attaches debouncing
 * click listeners. Each listener passes the clicked view through, so the fragment tells the two
 * apart by that view. unbind clears the listeners and the references.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class RetailStyleOneFragment_ViewBinding implements Unbinder {
    public RetailStyleOneFragment target;
    public View firstClickView;
    public View secondClickView;

    @UiThread
    public RetailStyleOneFragment_ViewBinding(final RetailStyleOneFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.kc, "method 'onViewClicked'");
        firstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ng, "method 'onViewClicked'");
        secondClickView = view;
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
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
    }
}
