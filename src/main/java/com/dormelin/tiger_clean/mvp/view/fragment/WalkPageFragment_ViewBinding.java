package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.widget.ClockView;
import com.dormelin.tiger_clean.widget.SuspendRedBagView;

/**
 * Binds the walk page's views and sends the clicks of its entries (step coin, shake, check-in,
 * get-money tip, the red bags and the turntable) to onViewClicked, with repeat clicks debounced.
 */
public class WalkPageFragment_ViewBinding implements Unbinder {
  public WalkPageFragment target;
  /**
   * Views with a click listener, named after their ids, kept only so unbind can remove it.
   */
  public View viewto;
  public View viewn7;
  public View viewvy;
  public View viewpj;
  public View viewvh;
  public View viewvi;
  public View viewvj;
  public View viewvk;

  @UiThread
  public WalkPageFragment_ViewBinding(final WalkPageFragment target, View source) {
    this.target = target;

    View view;
    // One debouncing listener for all the entries, so a quick second tap on any of them is dropped.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must hold every id bound here.
    target.ivBreatheIcon = Utils.findRequiredViewAsType(source, R.id.k8, "field 'ivBreatheIcon'", ImageView.class);
    target.ivCoinLab = Utils.findRequiredViewAsType(source, R.id.kp, "field 'ivCoinLab'", ImageView.class);
    target.ivRedbagIcon1 = Utils.findRequiredViewAsType(source, R.id.mn, "field 'ivRedbagIcon1'", ImageView.class);
    target.ivRedbagIcon2 = Utils.findRequiredViewAsType(source, R.id.mo, "field 'ivRedbagIcon2'", ImageView.class);
    target.ivRedbagIcon3 = Utils.findRequiredViewAsType(source, R.id.mp, "field 'ivRedbagIcon3'", ImageView.class);
    // The fourth icon is a LottieAnimationView, unlike the first three ImageViews; the field's
    // type must accept it.
    target.ivRedbagIcon4 = Utils.findRequiredViewAsType(source, R.id.mq, "field 'ivRedbagIcon4'", LottieAnimationView.class);
    // This view is both a field and a click target, so it is found once, cast, and given the
    // shared listener.
    view = Utils.findRequiredView(source, R.id.pj, "field 'mLlGetMoneyTip' and method 'onViewClicked'");
    target.mLlGetMoneyTip = Utils.castView(view, R.id.pj, "field 'mLlGetMoneyTip'", LinearLayout.class);
    viewpj = view;
    view.setOnClickListener(click);
    target.mTvGetMoneyTip = Utils.findRequiredViewAsType(source, R.id.a42, "field 'mTvGetMoneyTip'", TextView.class);
    target.recyclerTask = Utils.findRequiredViewAsType(source, R.id.t5, "field 'recyclerTask'", RecyclerView.class);
    target.rlCoinClick = Utils.findRequiredViewAsType(source, R.id.tw, "field 'rlCoinClick'", RelativeLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.tz, "field 'rlContainer'", RelativeLayout.class);
    target.rlFlyCoin = Utils.findRequiredViewAsType(source, R.id.u_, "field 'rlFlyCoin'", RelativeLayout.class);
    target.rlRedbagLayout = Utils.findRequiredViewAsType(source, R.id.vg, "field 'rlRedbagLayout'", RelativeLayout.class);
    // All four red bags go to the same onViewClicked; the handler must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.vh, "field 'rlRedbagView1' and method 'onViewClicked'");
    target.rlRedbagView1 = Utils.castView(view, R.id.vh, "field 'rlRedbagView1'", RelativeLayout.class);
    viewvh = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.vi, "field 'rlRedbagView2' and method 'onViewClicked'");
    target.rlRedbagView2 = Utils.castView(view, R.id.vi, "field 'rlRedbagView2'", RelativeLayout.class);
    viewvi = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.vj, "field 'rlRedbagView3' and method 'onViewClicked'");
    target.rlRedbagView3 = Utils.castView(view, R.id.vj, "field 'rlRedbagView3'", RelativeLayout.class);
    viewvj = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.vk, "field 'rlRedbagView4' and method 'onViewClicked'");
    target.rlRedbagView4 = Utils.castView(view, R.id.vk, "field 'rlRedbagView4'", RelativeLayout.class);
    viewvk = view;
    view.setOnClickListener(click);
    target.srbView = Utils.findRequiredViewAsType(source, R.id.y5, "field 'srbView'", SuspendRedBagView.class);
    target.tvCoinDialogValue = Utils.findRequiredViewAsType(source, R.id.a2d, "field 'tvCoinDialogValue'", TextView.class);
    // Only three ClockView texts are bound; the fourth red bag has none here.
    target.tvRedbagText1 = Utils.findRequiredViewAsType(source, R.id.a6f, "field 'tvRedbagText1'", ClockView.class);
    target.tvRedbagText2 = Utils.findRequiredViewAsType(source, R.id.a6g, "field 'tvRedbagText2'", ClockView.class);
    target.tvRedbagText3 = Utils.findRequiredViewAsType(source, R.id.a6h, "field 'tvRedbagText3'", ClockView.class);
    target.tvSignCount = Utils.findRequiredViewAsType(source, R.id.a78, "field 'tvSignCount'", TextView.class);
    // These three ids are click targets with no field; the fragment sees them only through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.to, "method 'onViewClicked'");
    viewto = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.n7, "method 'onViewClicked'");
    viewn7 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.vy, "method 'onViewClicked'");
    viewvy = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkPageFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment holds no views once its view is gone.
    target.ivBreatheIcon = null;
    target.ivCoinLab = null;
    target.ivRedbagIcon1 = null;
    target.ivRedbagIcon2 = null;
    target.ivRedbagIcon3 = null;
    target.ivRedbagIcon4 = null;
    target.mLlGetMoneyTip = null;
    target.mTvGetMoneyTip = null;
    target.recyclerTask = null;
    target.rlCoinClick = null;
    target.rlContainer = null;
    target.rlFlyCoin = null;
    target.rlRedbagLayout = null;
    target.rlRedbagView1 = null;
    target.rlRedbagView2 = null;
    target.rlRedbagView3 = null;
    target.rlRedbagView4 = null;
    target.srbView = null;
    target.tvCoinDialogValue = null;
    target.tvRedbagText1 = null;
    target.tvRedbagText2 = null;
    target.tvRedbagText3 = null;
    target.tvSignCount = null;

    // Removing the listener also drops the shared listener, which refers to the fragment.
    viewto.setOnClickListener(null);
    viewto = null;
    viewn7.setOnClickListener(null);
    viewn7 = null;
    viewvy.setOnClickListener(null);
    viewvy = null;
    viewpj.setOnClickListener(null);
    viewpj = null;
    viewvh.setOnClickListener(null);
    viewvh = null;
    viewvi.setOnClickListener(null);
    viewvi = null;
    viewvj.setOnClickListener(null);
    viewvj = null;
    viewvk.setOnClickListener(null);
    viewvk = null;
  }
}
