/*
 * Looks up each view that MakeMoneyPageFragment needs in the inflated root and writes it into the
 * fragment's fields. On unbind it sets every one of those fields back to null. Every lookup is
 * required, so a missing id or a view of another class throws at bind time instead of leaving a
 * null field. No click listeners are attached here, so unbind only clears fields. The fly-coin
 * tasks read rlFlyCoin, which holds a view only between bind and unbind.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dormelin.tiger.R;

/**
 * 赚钱页面ViewBinding
 * */
public class MakeMoneyPageFragment_ViewBinding implements Unbinder {
	public MakeMoneyPageFragment target;

	@UiThread
	public MakeMoneyPageFragment_ViewBinding(MakeMoneyPageFragment target, View source) {
		this.target = target;

		// Unlike the other fields, statusBarView is looked up without a type check, so any View
		// class is accepted.
		target.statusBarView = Utils.findRequiredView(source, R.id.yg, "field 'statusBarView'");
		target.tvMyCoinName = Utils.findRequiredViewAsType(source, R.id.a5_, "field 'tvMyCoinName'", TextView.class);
		target.tvMyCoinValue = Utils.findRequiredViewAsType(source, R.id.a5c, "field 'tvMyCoinValue'", TextView.class);
		target.rlUseInfo = Utils.findRequiredViewAsType(source, R.id.we, "field 'rlUseInfo'", RelativeLayout.class);
		target.tvSignCount = Utils.findRequiredViewAsType(source, R.id.a78, "field 'tvSignCount'", TextView.class);
		target.recyclerSign = Utils.findRequiredViewAsType(source, R.id.t4, "field 'recyclerSign'", RecyclerView.class);
		target.rlSign = Utils.findRequiredViewAsType(source, R.id.vx, "field 'rlSign'", RelativeLayout.class);
		target.recyclerTask = Utils.findRequiredViewAsType(source, R.id.t5, "field 'recyclerTask'", RecyclerView.class);
		target.viewNoData = Utils.findRequiredViewAsType(source, R.id.a_l, "field 'viewNoData'", LinearLayout.class);
		// This id comes from the kwad SDK's R class rather than the app's, so the layout's
		// NestedScrollView must carry that id.
		target.scrollView = Utils.findRequiredViewAsType(source, com.kwad.sdk.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
		target.swipeMakeMoney = Utils.findRequiredViewAsType(source, R.id.yr, "field 'swipeMakeMoney'", SwipeRefreshLayout.class);
		target.tvMyCoinToMoney = Utils.findRequiredViewAsType(source, R.id.a5b, "field 'tvMyCoinToMoney'", TextView.class);
		target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.nv, "field 'ivTopBg'", ImageView.class);
		target.tvSignTips = Utils.findRequiredViewAsType(source, R.id.a7f, "field 'tvSignTips'", TextView.class);
		target.tvCoinDialogValue = Utils.findRequiredViewAsType(source, R.id.a2d, "field 'tvCoinDialogValue'", TextView.class);
		target.rlContainer = Utils.findRequiredViewAsType(source, R.id.tz, "field 'rlContainer'", RelativeLayout.class);
		target.ivCoinLab = Utils.findRequiredViewAsType(source, R.id.kp, "field 'ivCoinLab'", ImageView.class);
		target.ivMyCoin = Utils.findRequiredViewAsType(source, R.id.m2, "field 'ivMyCoin'", ImageView.class);
		// rlFlyCoin is the layer that MakeMoneyFlyCoinTask hides and shakes. A task that runs
		// after unbind would find this field null.
		target.rlFlyCoin = Utils.findRequiredViewAsType(source, R.id.u_, "field 'rlFlyCoin'", RelativeLayout.class);
		// The layout view must be a LottieAnimationView or a subclass of it, or this cast fails.
		target.lottieFiggerGuide = Utils.findRequiredViewAsType(source, R.id.qi, "field 'lottieFiggerGuide'", LottieAnimationView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MakeMoneyPageFragment target = this.target;
		// target is cleared before the fields, so a repeated unbind throws here instead of quietly
		// succeeding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.statusBarView = null;
		target.tvMyCoinName = null;
		target.tvMyCoinValue = null;
		target.rlUseInfo = null;
		target.tvSignCount = null;
		target.recyclerSign = null;
		target.rlSign = null;
		target.recyclerTask = null;
		target.viewNoData = null;
		target.scrollView = null;
		target.swipeMakeMoney = null;
		target.tvMyCoinToMoney = null;
		target.ivTopBg = null;
		target.tvSignTips = null;
		target.tvCoinDialogValue = null;
		target.rlContainer = null;
		target.ivCoinLab = null;
		target.ivMyCoin = null;
		target.rlFlyCoin = null;
		target.lottieFiggerGuide = null;
	}
}
