/*
 * Binds IdiomFragment's views to their layout ids at construction and clears them in unbind. Four
 * views also get debouncing click listeners: the back button, the right-answer text and the
 * reward-type image call onViewClicked with the clicked view, while the rules text calls
 * showRules. unbind nulls every field set in the constructor and detaches the four listeners.
 * Fragment code, including AnimEndListener and LayoutListener, must therefore not touch these
 * views after unbind.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.motion.MotionLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.widget.DrawEntranceView;

public class IdiomFragment_ViewBinding implements Unbinder {
  public IdiomFragment target;

  /**
   * Clickable views, kept only so that unbind can remove their listeners.
   */
  public View ivBackView;
  public View tvRulesView;
  public View tvRightAnswerView;
  public View ivRewardTypeView;

  @UiThread
  public IdiomFragment_ViewBinding(IdiomFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, and castView throws if the view has
    // another type, so layout changes surface at bind time.
    view = Utils.findRequiredView(source, R.id.jl, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.jl, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing ignores a second click arriving right after the first, so one tap starts one
    // handler run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Unlike the other three clickable views, this one goes to showRules, which takes no view.
    view = Utils.findRequiredView(source, R.id.a0q, "field 'tvRules' and method 'showRules'");
    target.tvRules = Utils.castView(view, R.id.a0q, "field 'tvRules'", TextView.class);
    tvRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showRules();
      }
    });
    // Plain field bindings with no listeners; the stated type must match the layout's view class,
    // or binding throws.
    target.containerCoinNumber = Utils.findRequiredViewAsType(source, R.id.dw, "field 'containerCoinNumber'", RelativeLayout.class);
    target.tvCoinNumber = Utils.findRequiredViewAsType(source, R.id.a0m, "field 'tvCoinNumber'", TextView.class);
    target.tvLeftAnswerTimes = Utils.findRequiredViewAsType(source, R.id.a0o, "field 'tvLeftAnswerTimes'", TextView.class);
    target.rvIdiomQuestion = Utils.findRequiredViewAsType(source, R.id.wq, "field 'rvIdiomQuestion'", RecyclerView.class);
    target.rvAlternative = Utils.findRequiredViewAsType(source, R.id.wp, "field 'rvAlternative'", RecyclerView.class);
    target.mAdContainerView = Utils.findRequiredViewAsType(source, R.id.gd, "field 'mAdContainerView'", ViewGroup.class);
    // Bound as MotionLayout here, and rl_entrance as DrawEntranceView below, so the layout must
    // declare those exact classes.
    target.ivPlayGuide = Utils.findRequiredViewAsType(source, R.id.mg, "field 'ivPlayGuide'", MotionLayout.class);
    target.rl_entrance = Utils.findRequiredViewAsType(source, R.id.u5, "field 'rl_entrance'", DrawEntranceView.class);
    target.ivViewEntrance = Utils.findRequiredViewAsType(source, R.id.nz, "field 'ivViewEntrance'", LottieAnimationView.class);
    target.mTvEntranceCoin = Utils.findRequiredViewAsType(source, R.id.a3m, "field 'mTvEntranceCoin'", TextView.class);
    target.mTvEntranceValue = Utils.findRequiredViewAsType(source, R.id.a3o, "field 'mTvEntranceValue'", TextView.class);
    target.mTvEntranceDes = Utils.findRequiredViewAsType(source, R.id.a3n, "field 'mTvEntranceDes'", TextView.class);
    // mainLayout and rlContainer are the parents that AnimEndListener removes the treasure image
    // from and adds the animation view to.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.qq, "field 'mainLayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.x9, "field 'scrollView'", NestedScrollView.class);
    // Bound as a plain View, with no cast.
    target.statusBarView = Utils.findRequiredView(source, R.id.yg, "field 'statusBarView'");
    target.lottieFiggerGuide = Utils.findRequiredViewAsType(source, R.id.qi, "field 'lottieFiggerGuide'", LottieAnimationView.class);
    // Shares onViewClicked with the back button and the reward image; the clicked view is passed
    // so the handler receives the source.
    view = Utils.findRequiredView(source, R.id.a6t, "field 'tvRightAnswer' and method 'onViewClicked'");
    target.tvRightAnswer = Utils.castView(view, R.id.a6t, "field 'tvRightAnswer'", TextView.class);
    tvRightAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlGuideTips = Utils.findRequiredViewAsType(source, R.id.uh, "field 'rlGuideTips'", RelativeLayout.class);
    target.viewBg = Utils.findRequiredView(source, R.id.a_d, "field 'viewBg'");
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.tz, "field 'rlContainer'", RelativeLayout.class);
    target.ivFlyCoin = Utils.findRequiredViewAsType(source, R.id.l8, "field 'ivFlyCoin'", ImageView.class);
    target.ivMyCoin = Utils.findRequiredViewAsType(source, R.id.m2, "field 'ivMyCoin'", ImageView.class);
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.lc, "field 'ivGuide'", ImageView.class);
    target.rlExtraReward = Utils.findRequiredViewAsType(source, R.id.u8, "field 'rlExtraReward'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.n1, "field 'ivRewardType' and method 'onViewClicked'");
    target.ivRewardType = Utils.castView(view, R.id.n1, "field 'ivRewardType'", ImageView.class);
    ivRewardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRewardRedTips = Utils.findRequiredViewAsType(source, R.id.a6r, "field 'tvRewardRedTips'", TextView.class);
    target.tvRewardTips = Utils.findRequiredViewAsType(source, R.id.a6s, "field 'tvRewardTips'", TextView.class);
  }

  /**
   * Runs once: target is nulled first, so a repeat call throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    IdiomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 29 fields bound in the constructor are reset, releasing the fragment's references into
    // the view tree.
    target.ivBack = null;
    target.tvRules = null;
    target.containerCoinNumber = null;
    target.tvCoinNumber = null;
    target.tvLeftAnswerTimes = null;
    target.rvIdiomQuestion = null;
    target.rvAlternative = null;
    target.mAdContainerView = null;
    target.ivPlayGuide = null;
    target.rl_entrance = null;
    target.ivViewEntrance = null;
    target.mTvEntranceCoin = null;
    target.mTvEntranceValue = null;
    target.mTvEntranceDes = null;
    target.mainLayout = null;
    target.scrollView = null;
    target.statusBarView = null;
    target.lottieFiggerGuide = null;
    target.tvRightAnswer = null;
    target.rlGuideTips = null;
    target.viewBg = null;
    target.rlContainer = null;
    target.ivFlyCoin = null;
    target.ivMyCoin = null;
    target.ivGuide = null;
    target.rlExtraReward = null;
    target.ivRewardType = null;
    target.tvRewardRedTips = null;
    target.tvRewardTips = null;

    // Listeners are detached through the stored views, which stay reachable here after the
    // fragment's fields are nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRulesView.setOnClickListener(null);
    tvRulesView = null;
    tvRightAnswerView.setOnClickListener(null);
    tvRightAnswerView = null;
    ivRewardTypeView.setOnClickListener(null);
    ivRewardTypeView = null;
  }
}
