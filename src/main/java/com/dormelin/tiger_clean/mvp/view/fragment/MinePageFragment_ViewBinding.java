/*
 * Binds the views of a MinePageFragment layout to that fragment's fields and later clears them
 * again, in the manner of a ButterKnife-generated binder. The constructor looks up each view in
 * the inflated `source` by resource id, checks its type and assigns it to the matching field on
 * `target`. `unbind` sets the same fields back to null and drops the target reference. The binder
 * must therefore be built on the UI thread after the layout exists, and `unbind` may run only once
 * per binding.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

/**
 * Holds the fragment between construction and `unbind`; the fragment reads the bound fields
 * directly.
 */
public class MinePageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; `unbind` sets it to null, which marks this binder as spent.
   */
  public MinePageFragment target;

  @UiThread
  public MinePageFragment_ViewBinding(MinePageFragment target, View source) {
    this.target = target;

    // ButterKnife's `findRequiredViewAsType` throws when the id is absent from `source` or the
    // view has another class. The quoted description names the field in that error, so a layout
    // change fails here at bind time.
    target.tvValueMyGold = Utils.findRequiredViewAsType(source, R.id.a97, "field 'tvValueMyGold'", TextView.class);
    target.tvValueMoney = Utils.findRequiredViewAsType(source, R.id.a96, "field 'tvValueMoney'", TextView.class);
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.ti, "field 'mAdContainer'", FrameLayout.class);
    target.mAdParent = Utils.findRequiredViewAsType(source, R.id.ge, "field 'mAdParent'", FrameLayout.class);
    target.ivCoinLab = Utils.findRequiredViewAsType(source, R.id.kp, "field 'ivCoinLab'", ImageView.class);
    target.tvCoinTitle = Utils.findRequiredViewAsType(source, R.id.a2k, "field 'tvCoinTitle'", TextView.class);
    target.tvCoinDialogValue = Utils.findRequiredViewAsType(source, R.id.a2d, "field 'tvCoinDialogValue'", TextView.class);
    target.rlFlyCoin = Utils.findRequiredViewAsType(source, R.id.u_, "field 'rlFlyCoin'", RelativeLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.tz, "field 'rlContainer'", RelativeLayout.class);
    target.ivMyGold = Utils.findRequiredViewAsType(source, R.id.m3, "field 'ivMyGold'", ImageView.class);
    // The list is bound as a plain RecyclerView; any adapter or layout manager is attached
    // elsewhere.
    target.mRvGetMoneyValue = Utils.findRequiredViewAsType(source, R.id.wu, "field 'mRvGetMoneyValue'", RecyclerView.class);
    target.mConstraintNewMoney = Utils.findRequiredViewAsType(source, R.id.ds, "field 'mConstraintNewMoney'", ConstraintLayout.class);
    target.mRlGetMoney = Utils.findRequiredViewAsType(source, R.id.ua, "field 'mRlGetMoney'", RelativeLayout.class);
    target.mRlMyCoin = Utils.findRequiredViewAsType(source, R.id.v0, "field 'mRlMyCoin'", RelativeLayout.class);
    target.mRlLimitPacket = Utils.findRequiredViewAsType(source, R.id.uo, "field 'mRlLimitPacket'", RelativeLayout.class);
    target.mTvToLogin = Utils.findRequiredViewAsType(source, R.id.a8l, "field 'mTvToLogin'", TextView.class);
    target.mTvLoginDesc = Utils.findRequiredViewAsType(source, R.id.a4w, "field 'mTvLoginDesc'", TextView.class);
    target.mRlUserInfo = Utils.findRequiredViewAsType(source, R.id.wg, "field 'mRlUserInfo'", RelativeLayout.class);
    target.mRlMoneyStrategy = Utils.findRequiredViewAsType(source, R.id.uz, "field 'mRlMoneyStrategy'", RelativeLayout.class);
    target.mCheckInNotice = Utils.findRequiredViewAsType(source, R.id.ts, "field 'mCheckInNotice'", RelativeLayout.class);
    target.mRlTargetStep = Utils.findRequiredViewAsType(source, R.id.w8, "field 'mRlTargetStep'", RelativeLayout.class);
    target.mRlSetting = Utils.findRequiredViewAsType(source, R.id.vv, "field 'mRlSetting'", RelativeLayout.class);
    target.mIvBtnMoney = Utils.findRequiredViewAsType(source, R.id.ka, "field 'mIvBtnMoney'", ImageView.class);
    target.mTvLimitPacketDesc = Utils.findRequiredViewAsType(source, R.id.a4s, "field 'mTvLimitPacketDesc'", TextView.class);
    target.mTvGetMoneyExplanation = Utils.findRequiredViewAsType(source, R.id.a41, "field 'mTvGetMoneyExplanation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the lines below can still
    // reach the fragment.
    MinePageFragment target = this.target;
    // A second call finds the target already null and fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without holding
    // references to destroyed views.
    target.tvValueMyGold = null;
    target.tvValueMoney = null;
    target.mAdContainer = null;
    target.mAdParent = null;
    target.ivCoinLab = null;
    target.tvCoinTitle = null;
    target.tvCoinDialogValue = null;
    target.rlFlyCoin = null;
    target.rlContainer = null;
    target.ivMyGold = null;
    target.mRvGetMoneyValue = null;
    target.mConstraintNewMoney = null;
    target.mRlGetMoney = null;
    target.mRlMyCoin = null;
    target.mRlLimitPacket = null;
    target.mTvToLogin = null;
    target.mTvLoginDesc = null;
    target.mRlUserInfo = null;
    target.mRlMoneyStrategy = null;
    target.mCheckInNotice = null;
    target.mRlTargetStep = null;
    target.mRlSetting = null;
    target.mIvBtnMoney = null;
    target.mTvLimitPacketDesc = null;
    target.mTvGetMoneyExplanation = null;
  }
}
