/*
 * Connects SignRemideFragment to its layout. The constructor looks up the status bar view and the
 * two click targets in the source view. It gives each click target a debouncing listener that
 * calls onIvCloseClicked or onTvOpenClicked on the fragment. unbind undoes all of this and may run
 * only once.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class SignRemideFragment_ViewBinding implements Unbinder {
    public SignRemideFragment target;

    public View viewClose;
    public View viewOpen;

    @UiThread
    public SignRemideFragment_ViewBinding(SignRemideFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the source view, and the quoted text
        // names the field in that error.
        target.statusBarView = Utils.findRequiredView(source, R.id.yg, "field 'statusBarView'");
        View view;
        view = Utils.findRequiredView(source, R.id.km, "method 'onIvCloseClicked'");
        // The view is kept so unbind can remove its listener later.
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvCloseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.a5k, "method 'onTvOpenClicked'");
        viewOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvOpenClicked();
            }
        });
    }


    @CallSuper
    @Override
    public void unbind() {
        SignRemideFragment target = this.target;
        // target is set to null just below, so a second unbind call fails here instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;

        // Listeners are removed so the views no longer keep the fragment reachable.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewOpen.setOnClickListener(null);
        viewOpen = null;
    }
}
