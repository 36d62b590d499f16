/*
 * Connects SingInRedBagFragment to its layout. The constructor finds four views, casts each one to
 * its declared widget type and stores it in the fragment's fields. It sets debouncing click
 * listeners on the open and close images, and both forward the clicked view to onViewClicked.
 * unbind nulls the fields, removes both listeners and may run only once.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class SingInRedBagFragment_ViewBinding implements Unbinder {
    public SingInRedBagFragment target;
    public View viewOpen;

    @UiThread
    public SingInRedBagFragment_ViewBinding(SingInRedBagFragment target, View source) {
        this.target = target;
        View view;
        // One lookup serves both the field and the click binding, and castView then checks that
        // the view really is an ImageView.
        view = Utils.findRequiredView(source, R.id.mc, "field 'ivOpen' and method 'onViewClicked'");
        target.ivOpen = Utils.castView(view, R.id.mc, "field 'ivOpen'", ImageView.class);
        viewOpen = view;
        // The clicked view itself is passed on, because onViewClicked picks its action by the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step and throws if either
        // fails.
        target.mFlAdContainer = Utils.findRequiredViewAsType(source, R.id.gd, "field 'mFlAdContainer'", FrameLayout.class);
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.a8_, "field 'tvTimer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.km, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.km, "field 'ivClose'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Keeps the close view so unbind can remove its listener. It is set in the constructor even
     * though it is declared after it.
     */
    public View viewClose;

    @CallSuper
    @Override
    public void unbind() {
        SingInRedBagFragment target = this.target;
        // Because target is nulled right after this check, a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOpen = null;
        target.mFlAdContainer = null;
        target.tvTimer = null;
        target.ivClose = null;

        // Removing the listeners drops their references to the fragment, so a released fragment is
        // no longer reachable through the views.
        viewOpen.setOnClickListener(null);
        viewOpen = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
