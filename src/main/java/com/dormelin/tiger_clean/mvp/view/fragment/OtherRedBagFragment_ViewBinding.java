/*
 * Connects OtherRedBagFragment to the views of its layout and routes their clicks back to it. The
 * constructor looks up each id in the source view and stores the view in the fragment's matching
 * field. It fails if a view is missing or has the wrong type. Seven views get a debouncing
 * listener that calls onViewClicked, and each of these is also kept in a Ref field so unbind can
 * remove its listener. unbind clears the fragment's fields and the listeners and may run once; a
 * second call throws IllegalStateException.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class OtherRedBagFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it, which is how a repeated unbind is detected.
   */
  public OtherRedBagFragment target;

  /**
   * Kept only so unbind can detach the click listeners. The fragment's own fields are cleared
   * separately.
   */
  public View llRedbagViewRef;
  public View rlRedbagDialogviewRef;
  public View ivRedbagBgRef;
  public View ivRedbagOpenRef;
  public View rlRedbagDialogview2Ref;
  public View ivRedbagOpen2Ref;
  public View rlRedbagDialogview3Ref;

  @UiThread
  public OtherRedBagFragment_ViewBinding(final OtherRedBagFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it appears in the error if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.pt, "field 'llRedbagView' and method 'onViewClicked'");
    target.llRedbagView = Utils.castView(view, R.id.pt, "field 'llRedbagView'", LinearLayout.class);
    llRedbagViewRef = view;
    // DebouncingOnClickListener ignores clicks until the previous one has been handed back to the
    // main thread, so a rapid double tap reaches onViewClicked once. Its enabled flag is shared by
    // all such listeners, so taps on two views in the same frame also give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vd, "field 'rlRedbagDialogview' and method 'onViewClicked'");
    target.rlRedbagDialogview = Utils.castView(view, R.id.vd, "field 'rlRedbagDialogview'", NestedScrollView.class);
    rlRedbagDialogviewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mm, "field 'ivRedbagBg' and method 'onViewClicked'");
    target.ivRedbagBg = Utils.castView(view, R.id.mm, "field 'ivRedbagBg'", ImageView.class);
    ivRedbagBgRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ad container only fills a field. It has no click handler and so no Ref field.
    target.flRedbagadView = Utils.findRequiredViewAsType(source, R.id.gp, "field 'flRedbagadView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mr, "field 'ivRedbagOpen' and method 'onViewClicked'");
    target.ivRedbagOpen = Utils.castView(view, R.id.mr, "field 'ivRedbagOpen'", ImageView.class);
    ivRedbagOpenRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ve, "field 'rlRedbagDialogview2' and method 'onViewClicked'");
    target.rlRedbagDialogview2 = Utils.castView(view, R.id.ve, "field 'rlRedbagDialogview2'", RelativeLayout.class);
    rlRedbagDialogview2Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ms, "field 'ivRedbagOpen2' and method 'onViewClicked'");
    target.ivRedbagOpen2 = Utils.castView(view, R.id.ms, "field 'ivRedbagOpen2'", ImageView.class);
    ivRedbagOpen2Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vf, "field 'rlRedbagDialogview3' and method 'onViewClicked'");
    target.rlRedbagDialogview3 = Utils.castView(view, R.id.vf, "field 'rlRedbagDialogview3'", RelativeLayout.class);
    rlRedbagDialogview3Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherRedBagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clearing steps makes any later call fail at the check above.
    this.target = null;

    target.llRedbagView = null;
    target.rlRedbagDialogview = null;
    target.ivRedbagBg = null;
    target.flRedbagadView = null;
    target.ivRedbagOpen = null;
    target.rlRedbagDialogview2 = null;
    target.ivRedbagOpen2 = null;
    target.rlRedbagDialogview3 = null;

    // Removing the listeners drops the anonymous classes, which capture the fragment as target.
    llRedbagViewRef.setOnClickListener(null);
    llRedbagViewRef = null;
    rlRedbagDialogviewRef.setOnClickListener(null);
    rlRedbagDialogviewRef = null;
    ivRedbagBgRef.setOnClickListener(null);
    ivRedbagBgRef = null;
    ivRedbagOpenRef.setOnClickListener(null);
    ivRedbagOpenRef = null;
    rlRedbagDialogview2Ref.setOnClickListener(null);
    rlRedbagDialogview2Ref = null;
    ivRedbagOpen2Ref.setOnClickListener(null);
    ivRedbagOpen2Ref = null;
    rlRedbagDialogview3Ref.setOnClickListener(null);
    rlRedbagDialogview3Ref = null;
  }
}
