/*
 * Binds the strategy page's views into the fragment's fields and attaches the back-button click,
 * then reverses both on unbind. The back view is looked up once and serves two roles: it is cast
 * into ivBack and also kept in backView so the listener can be removed later. All lookups are
 * required, so a missing id or a wrong view class throws at bind time. The constructor must run on
 * the UI thread, and unbind may be called only once.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class MakeMoneyStrategyFragment_ViewBinding implements Unbinder {
    public MakeMoneyStrategyFragment target;

    /**
     * Held apart from target.ivBack because unbind nulls the fragment fields before it removes the
     * listener.
     */
    public View backView;

    @UiThread
    public MakeMoneyStrategyFragment_ViewBinding(final MakeMoneyStrategyFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a failed lookup points at both
        // uses of this id.
        view = Utils.findRequiredView(source, R.id.k0, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.k0, "field 'ivBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread's next message re-enables them. A fast double tap therefore calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.a8g, "field 'tvTitle'", TextView.class);
        target.rlTitleIcon = Utils.findRequiredViewAsType(source, R.id.w_, "field 'rlTitleIcon'", RelativeLayout.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.a8h, "field 'tvTitle1'", TextView.class);
        target.rlStep1Title = Utils.findRequiredViewAsType(source, R.id.w0, "field 'rlStep1Title'", RelativeLayout.class);
        target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.a2r, "field 'tvContent1'", TextView.class);
        target.rlTitleIcon2 = Utils.findRequiredViewAsType(source, R.id.wa, "field 'rlTitleIcon2'", RelativeLayout.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.a8i, "field 'tvTitle2'", TextView.class);
        target.rlStep2Title = Utils.findRequiredViewAsType(source, R.id.w1, "field 'rlStep2Title'", RelativeLayout.class);
        target.ivLittle1 = Utils.findRequiredViewAsType(source, R.id.lu, "field 'ivLittle1'", ImageView.class);
        target.rlLittleTitle = Utils.findRequiredViewAsType(source, R.id.uu, "field 'rlLittleTitle'", RelativeLayout.class);
        target.ivItem1 = Utils.findRequiredViewAsType(source, R.id.lk, "field 'ivItem1'", ImageView.class);
        target.rlLittleItem1 = Utils.findRequiredViewAsType(source, R.id.uq, "field 'rlLittleItem1'", RelativeLayout.class);
        target.ivItem2 = Utils.findRequiredViewAsType(source, R.id.ll, "field 'ivItem2'", ImageView.class);
        target.rlLittleItem2 = Utils.findRequiredViewAsType(source, R.id.ur, "field 'rlLittleItem2'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MakeMoneyStrategyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.rlTitleIcon = null;
        target.tvTitle1 = null;
        target.rlStep1Title = null;
        target.tvContent1 = null;
        target.rlTitleIcon2 = null;
        target.tvTitle2 = null;
        target.rlStep2Title = null;
        target.ivLittle1 = null;
        target.rlLittleTitle = null;
        target.ivItem1 = null;
        target.rlLittleItem1 = null;
        target.ivItem2 = null;
        target.rlLittleItem2 = null;

        // Removing the listener drops its reference to the fragment, which the anonymous class
        // captured as a final parameter.
        backView.setOnClickListener(null);
        backView = null;
    }
}
