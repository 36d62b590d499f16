/*
 * Connects the scratch-card fragment's layout to its fields and click handlers. The constructor
 * looks up each required view by id, casts it to the field's type and stores it on the fragment.
 * It then gives the back and guide buttons debouncing listeners that call onBackClick and
 * onGuideClick. unbind reverses this by nulling every field and removing both listeners, and a
 * second call throws.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.widget.MaskCardView;

public class ScrapCardFragment_ViewBinding implements Unbinder {
    public ScrapCardFragment target;
    public View backView;
    public View guideView;

    @UiThread
    public ScrapCardFragment_ViewBinding(final ScrapCardFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the given description if a view is missing or has
        // another type, so a layout without one of these ids stops binding here.
        target.mParentView = Utils.findRequiredViewAsType(source, R.id.yq, "field 'mParentView'", ViewGroup.class);
        target.mTvTotalCoin = Utils.findRequiredViewAsType(source, R.id.a2g, "field 'mTvTotalCoin'", TextView.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.a2f, "field 'mTvTotalMoney'", TextView.class);
        target.mRvScrapCard = Utils.findRequiredViewAsType(source, R.id.ww, "field 'mRvScrapCard'", GridView.class);
        target.mMaskCardView = Utils.findRequiredViewAsType(source, R.id.qr, "field 'mMaskCardView'", MaskCardView.class);
        target.mTvCardWinText = Utils.findRequiredViewAsType(source, R.id.a24, "field 'mTvCardWinText'", TextView.class);
        target.mIvWin = Utils.findRequiredViewAsType(source, R.id.o1, "field 'mIvWin'", ImageView.class);
        target.mTvReward = Utils.findRequiredViewAsType(source, R.id.a6n, "field 'mTvReward'", TextView.class);
        target.mTvRewardNum = Utils.findRequiredViewAsType(source, R.id.a6q, "field 'mTvRewardNum'", TextView.class);
        target.adContainerView = Utils.findRequiredViewAsType(source, R.id.gd, "field 'adContainerView'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.km, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lb, "method 'onGuideClick'");
        guideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGuideClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the fragment's view
        // fields can still be nulled. This drops its references to the released views, and the
        // null check in updateCoinDisplay relies on it.
        ScrapCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mParentView = null;
        target.mTvTotalCoin = null;
        target.mTvTotalMoney = null;
        target.mRvScrapCard = null;
        target.mMaskCardView = null;
        target.mTvCardWinText = null;
        target.mIvWin = null;
        target.mTvReward = null;
        target.mTvRewardNum = null;
        target.adContainerView = null;

        backView.setOnClickListener(null);
        backView = null;
        guideView.setOnClickListener(null);
        guideView = null;
    }
}
