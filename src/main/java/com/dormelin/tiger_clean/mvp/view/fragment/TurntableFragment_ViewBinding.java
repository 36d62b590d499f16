/*
 * Wires a TurntableFragment to its inflated layout. The constructor finds each view by resource id
 * in the source view, casts it to the declared type and stores it in the matching fragment field.
 * It also attaches debounced click listeners to four of those views, and each listener forwards to
 * the fragment's onViewClicked. The binding keeps those four views in its own fields so that
 * unbind can later detach their listeners. unbind clears every fragment field and listener and may
 * run only once per binding; a second call throws.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.motion.MotionLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.widget.DrawEntranceView;
import com.dormelin.tiger_clean.widget.TurntableProgressView;

public class TurntableFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  public TurntableFragment target;

  /**
   * This field and the next three hold the clickable views, kept here as well as on the fragment
   * so that unbind can still reach them after the fragment fields are nulled.
   */
  public View ivBackView;

  public View rlStartView;

  public View ivRewardTypeView;

  public View llAutoViewView;

  /**
   * The ButterKnife lookups throw IllegalStateException when a required id is missing from source
   * or the view is not of the requested class. If a layout change drops or retypes any of these
   * ids, binding fails here instead of leaving a null field to break later.
   */
  @UiThread
  public TurntableFragment_ViewBinding(final TurntableFragment target, View source) {
    this.target = target;

    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.lc, "field 'ivGuide'", ImageView.class);
    target.lottieFiggerGuide = Utils.findRequiredViewAsType(source, R.id.qi, "field 'lottieFiggerGuide'", LottieAnimationView.class);
    // Scratch reference reused for each clickable view: it is looked up once, cast into the
    // fragment field, copied into a binding field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.k0, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.k0, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A click that arrives before the main thread re-enables clicks after the previous one is
    // dropped, so a fast double tap reaches onViewClicked once. The fragment tells the views apart
    // by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.zi, "field 'textView6'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.w9, "field 'rlTitle'", RelativeLayout.class);
    target.tvMyCoinName = Utils.findRequiredViewAsType(source, R.id.a5_, "field 'tvMyCoinName'", TextView.class);
    target.tvMyCoinNumber = Utils.findRequiredViewAsType(source, R.id.a5a, "field 'tvMyCoinNumber'", TextView.class);
    target.rlMyCoin = Utils.findRequiredViewAsType(source, R.id.v0, "field 'rlMyCoin'", RelativeLayout.class);
    target.ivLuckTurntable = Utils.findRequiredViewAsType(source, R.id.m0, "field 'ivLuckTurntable'", ImageView.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.n_, "field 'ivStart'", ImageView.class);
    target.rlTurntable = Utils.findRequiredViewAsType(source, R.id.wc, "field 'rlTurntable'", RelativeLayout.class);
    target.adContainerView = Utils.findRequiredViewAsType(source, R.id.gd, "field 'adContainerView'", ViewGroup.class);
    target.tvRuleTitle = Utils.findRequiredViewAsType(source, R.id.a6w, "field 'tvRuleTitle'", TextView.class);
    target.rlRule = Utils.findRequiredViewAsType(source, R.id.vr, "field 'rlRule'", RelativeLayout.class);
    target.tvRules = Utils.findRequiredViewAsType(source, R.id.a6x, "field 'tvRules'", TextView.class);
    target.ivPlayGuide = Utils.findRequiredViewAsType(source, R.id.mg, "field 'ivPlayGuide'", MotionLayout.class);
    target.rl_entrance = Utils.findRequiredViewAsType(source, R.id.u5, "field 'rl_entrance'", DrawEntranceView.class);
    target.ivViewEntrance = Utils.findRequiredViewAsType(source, R.id.nz, "field 'ivViewEntrance'", LottieAnimationView.class);
    target.mTvEntranceCoin = Utils.findRequiredViewAsType(source, R.id.a3m, "field 'mTvEntranceCoin'", TextView.class);
    target.mTvEntranceValue = Utils.findRequiredViewAsType(source, R.id.a3o, "field 'mTvEntranceValue'", TextView.class);
    target.mTvEntranceDes = Utils.findRequiredViewAsType(source, R.id.a3n, "field 'mTvEntranceDes'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.a2w, "field 'tvCount'", TextView.class);
    // This id is read from the com.kwad.sdk R class rather than the app's R, and it must still
    // match a view in this layout or the lookup throws.
    target.scrollView = Utils.findRequiredViewAsType(source, com.kwad.sdk.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.vz, "field 'rlStart' and method 'onViewClicked'");
    target.rlStart = Utils.castView(view, R.id.vz, "field 'rlStart'", RelativeLayout.class);
    rlStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCoinLab = Utils.findRequiredViewAsType(source, R.id.kp, "field 'ivCoinLab'", ImageView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.tg, "field 'rlContainer'", RelativeLayout.class);
    target.ivMyCoin = Utils.findRequiredViewAsType(source, R.id.jm, "field 'ivMyCoin'", ImageView.class);
    // Looked up without a type argument, so viewBg accepts any View class.
    target.viewBg = Utils.findRequiredView(source, R.id.a_d, "field 'viewBg'");
    target.rlFlyCoin = Utils.findRequiredViewAsType(source, R.id.u_, "field 'rlFlyCoin'", RelativeLayout.class);
    target.ivBgTurntable = Utils.findRequiredViewAsType(source, R.id.k5, "field 'ivBgTurntable'", ImageView.class);
    target.rlExtraReward = Utils.findRequiredViewAsType(source, R.id.u8, "field 'rlExtraReward'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.n1, "field 'ivRewardType' and method 'onViewClicked'");
    target.ivRewardType = Utils.castView(view, R.id.n1, "field 'ivRewardType'", ImageView.class);
    ivRewardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRewardRedTips = Utils.findRequiredViewAsType(source, R.id.a6r, "field 'tvRewardRedTips'", TextView.class);
    target.tvRewardTips = Utils.findRequiredViewAsType(source, R.id.a6s, "field 'tvRewardTips'", TextView.class);
    target.mTurntableProgressView = Utils.findRequiredViewAsType(source, R.id.a0k, "field 'mTurntableProgressView'", TurntableProgressView.class);
    view = Utils.findRequiredView(source, R.id.p0, "field 'llAutoView' and method 'onViewClicked'");
    target.llAutoView = Utils.castView(view, R.id.p0, "field 'llAutoView'", LinearLayout.class);
    llAutoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAutoIcon = Utils.findRequiredViewAsType(source, R.id.jz, "field 'ivAutoIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurntableFragment target = this.target;
    // The first unbind nulls target, so any later call throws here instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the fragment's references to this view tree; reading any of these fields after
    // unbind yields null.
    target.ivGuide = null;
    target.lottieFiggerGuide = null;
    target.ivBack = null;
    target.textView6 = null;
    target.rlTitle = null;
    target.tvMyCoinName = null;
    target.tvMyCoinNumber = null;
    target.rlMyCoin = null;
    target.ivLuckTurntable = null;
    target.ivStart = null;
    target.rlTurntable = null;
    target.adContainerView = null;
    target.tvRuleTitle = null;
    target.rlRule = null;
    target.tvRules = null;
    target.ivPlayGuide = null;
    target.rl_entrance = null;
    target.ivViewEntrance = null;
    target.mTvEntranceCoin = null;
    target.mTvEntranceValue = null;
    target.mTvEntranceDes = null;
    target.tvCount = null;
    target.scrollView = null;
    target.rlStart = null;
    target.ivCoinLab = null;
    target.rlContainer = null;
    target.ivMyCoin = null;
    target.viewBg = null;
    target.rlFlyCoin = null;
    target.ivBgTurntable = null;
    target.rlExtraReward = null;
    target.ivRewardType = null;
    target.tvRewardRedTips = null;
    target.tvRewardTips = null;
    target.mTurntableProgressView = null;
    target.llAutoView = null;
    target.ivAutoIcon = null;

    // Listeners are detached through the binding's own copies because the fragment fields were
    // nulled above. Each anonymous listener captures the final target, so a listener left in place
    // would keep the fragment reachable from the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlStartView.setOnClickListener(null);
    rlStartView = null;
    ivRewardTypeView.setOnClickListener(null);
    ivRewardTypeView = null;
    llAutoViewView.setOnClickListener(null);
    llAutoViewView = null;
  }
}
