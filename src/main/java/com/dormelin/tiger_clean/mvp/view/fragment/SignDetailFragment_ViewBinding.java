/*
 * Connects a SignDetailFragment to its layout through ButterKnife. The constructor fills each
 * bound field from the source view. For the back button, remind switch and banner, it also
 * attaches click listeners that forward to the fragment's onViewClicked or onBannerAdClick. Those
 * three views are kept in fields of their own, so unbind can remove the listeners after clearing
 * the fragment's fields. Each lookup throws if its id is missing or the view has the wrong type,
 * and unbind throws if called twice.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ui.RoundImageView;
import com.dormelin.tiger.R;

public class SignDetailFragment_ViewBinding implements Unbinder {
    public SignDetailFragment target;

    /**
     * Views that carry the listeners set here. They are kept separately because unbind nulls the
     * fragment's fields before detaching the listeners.
     */
    public View ivBackView;
    public View switchRemindMeView;
    public View bannerAdView;

    @UiThread
    public SignDetailFragment_ViewBinding(final SignDetailFragment target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.yg, "field 'statusBarView'");
        View view;
        // The view is fetched once, cast for the field and reused as the listener target. The
        // description names both field and method for the error message.
        view = Utils.findRequiredView(source, R.id.k0, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.k0, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores further debounced clicks until the main thread comes
        // round again after the first, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the final constructor parameter, so this listener can still reach the
                // fragment after unbind nulls this.target; removing the listener in unbind ends
                // that.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.a8g, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.w9, "field 'rlTitle'", RelativeLayout.class);
        target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.a8c, "field 'tvTips1'", TextView.class);
        target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.a8d, "field 'tvTips2'", TextView.class);
        target.tvTips3 = Utils.findRequiredViewAsType(source, R.id.a8e, "field 'tvTips3'", TextView.class);
        target.tvSign1 = Utils.findRequiredViewAsType(source, R.id.a74, "field 'tvSign1'", TextView.class);
        target.tvSignCount = Utils.findRequiredViewAsType(source, R.id.a78, "field 'tvSignCount'", TextView.class);
        target.tvSign2 = Utils.findRequiredViewAsType(source, R.id.a75, "field 'tvSign2'", TextView.class);
        target.recyclerSign = Utils.findRequiredViewAsType(source, R.id.t4, "field 'recyclerSign'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.d2, "field 'switchRemindMe' and method 'onViewClicked'");
        target.switchRemindMe = Utils.castView(view, R.id.d2, "field 'switchRemindMe'", ImageView.class);
        switchRemindMeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlSign = Utils.findRequiredViewAsType(source, R.id.vx, "field 'rlSign'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.bm, "field 'bannerAd' and method 'onBannerAdClick'");
        target.bannerAd = Utils.castView(view, R.id.bm, "field 'bannerAd'", RoundImageView.class);
        bannerAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBannerAdClick();
            }
        });
        target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.tj, "field 'mAdContainer'", FrameLayout.class);
        target.mAdParent = Utils.findRequiredViewAsType(source, R.id.gf, "field 'mAdParent'", FrameLayout.class);
        // mAdTabView is bound as a plain View with no type check.
        target.mAdTabView = Utils.findRequiredView(source, R.id.pl, "field 'mAdTabView'");
    }

    @CallSuper
    @Override
    public void unbind() {
        SignDetailFragment target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.tvTips1 = null;
        target.tvTips2 = null;
        target.tvTips3 = null;
        target.tvSign1 = null;
        target.tvSignCount = null;
        target.tvSign2 = null;
        target.recyclerSign = null;
        target.switchRemindMe = null;
        target.rlSign = null;
        target.bannerAd = null;
        target.mAdContainer = null;
        target.mAdParent = null;
        target.mAdTabView = null;

        // The listeners are detached last. Without this, the anonymous listeners would keep the
        // fragment reachable through the views that still hold them.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        switchRemindMeView.setOnClickListener(null);
        switchRemindMeView = null;
        bannerAdView.setOnClickListener(null);
        bannerAdView = null;
    }
}
