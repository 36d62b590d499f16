/*
 * Connects a ScrapCardListFragment to the views of its inflated layout, then undoes the connection
 * in unbind. The constructor looks up each required view in the source tree and assigns it to a
 * fragment field, casting it where the field is typed. Three clickable views also get listeners
 * that call fragment methods, and they are kept in this object's own fields so unbind can detach
 * them later. unbind must follow the constructor and may run once; it nulls the fragment's fields
 * and removes the three listeners.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class ScrapCardListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  public ScrapCardListFragment target;

  /**
   * This field and the next two are held only so unbind can remove their click listeners, apart
   * from the fragment's own fields for the same views.
   */
  public View newGuideLayoutView;

  public View backView;

  public View newGuideIconView;

  @UiThread
  public ScrapCardListFragment_ViewBinding(final ScrapCardListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, and the quoted text names the field in
    // that error.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.v8, "field 'rlContainer'", RelativeLayout.class);
    target.mTvTotalCoin = Utils.findRequiredViewAsType(source, R.id.a2g, "field 'mTvTotalCoin'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.a2f, "field 'mTvTotalMoney'", TextView.class);
    target.mTvCardNumLeft = Utils.findRequiredViewAsType(source, R.id.a22, "field 'mTvCardNumLeft'", TextView.class);
    target.mTvCardTimeLeft = Utils.findRequiredViewAsType(source, R.id.a23, "field 'mTvCardTimeLeft'", TextView.class);
    target.mTvCardTimeLeftNoCard = Utils.findRequiredViewAsType(source, R.id.a87, "field 'mTvCardTimeLeftNoCard'", TextView.class);
    // These two fields are plain View, so no cast is applied.
    target.mNoCardLayout = Utils.findRequiredView(source, R.id.pr, "field 'mNoCardLayout'");
    target.mLoadingLayout = Utils.findRequiredView(source, R.id.s4, "field 'mLoadingLayout'");
    target.mRvCardList = Utils.findRequiredViewAsType(source, R.id.ws, "field 'mRvCardList'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.yp, "field 'mScrollView'", ScrollView.class);
    // One lookup serves both a field and a handler: the view is fetched once, cast to
    // RelativeLayout for the field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.v1, "field 'mNewGuideLayout' and method 'onNewGuideLayoutClick'");
    target.mNewGuideLayout = Utils.castView(view, R.id.v1, "field 'mNewGuideLayout'", RelativeLayout.class);
    newGuideLayoutView = view;
    // The debouncing listener drops rapid repeated taps before they reach the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewGuideLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.m4, "field 'mIvNewGuide' and method 'onNewGuideItemClick'");
    target.mIvNewGuide = Utils.castView(view, R.id.m4, "field 'mIvNewGuide'", ImageView.class);
    newGuideIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewGuideItemClick();
      }
    });
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.lc, "field 'ivGuide'", ImageView.class);
    target.ivFlyCoin = Utils.findRequiredViewAsType(source, R.id.l8, "field 'ivFlyCoin'", ImageView.class);
    target.ivMyCoin = Utils.findRequiredViewAsType(source, R.id.ko, "field 'ivMyCoin'", ImageView.class);
    // The back view has only a handler and no fragment field, so backView is its only reference
    // here.
    view = Utils.findRequiredView(source, R.id.km, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrapCardListFragment target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
    target.mTvTotalCoin = null;
    target.mTvTotalMoney = null;
    target.mTvCardNumLeft = null;
    target.mTvCardTimeLeft = null;
    target.mTvCardTimeLeftNoCard = null;
    target.mNoCardLayout = null;
    target.mLoadingLayout = null;
    target.mRvCardList = null;
    target.mScrollView = null;
    target.mNewGuideLayout = null;
    target.mIvNewGuide = null;
    target.ivGuide = null;
    target.ivFlyCoin = null;
    target.ivMyCoin = null;

    // The anonymous listeners capture target, so removing them stops the views from reaching the
    // fragment after unbinding.
    newGuideLayoutView.setOnClickListener(null);
    newGuideLayoutView = null;
    newGuideIconView.setOnClickListener(null);
    newGuideIconView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
