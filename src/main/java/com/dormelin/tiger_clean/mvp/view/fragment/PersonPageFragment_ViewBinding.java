/*
 * ButterKnife binding for PersonPageFragment. The constructor looks up each @BindView id in the
 * inflated source view and stores it in the fragment's public fields, and unbind sets those fields
 * back to null. findRequiredViewAsType throws if an id is absent or the view has another type, so
 * the layout and the field types must agree. unbind works once; a second call finds target null
 * and throws IllegalStateException.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.tiger.R;

public class PersonPageFragment_ViewBinding implements Unbinder {
  public PersonPageFragment target;

  @UiThread
  public PersonPageFragment_ViewBinding(PersonPageFragment target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ld, "field 'ivHead'", ImageView.class);
    target.rlUpdateVersion = Utils.findRequiredViewAsType(source, R.id.wd, "field 'rlUpdateVersion'", RelativeLayout.class);
    target.ivNext1 = Utils.findRequiredViewAsType(source, R.id.m6, "field 'ivNext1'", ImageView.class);
    target.rlUserName = Utils.findRequiredViewAsType(source, R.id.wh, "field 'rlUserName'", RelativeLayout.class);
    target.llContent1 = Utils.findRequiredViewAsType(source, R.id.p9, "field 'llContent1'", LinearLayout.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.a8y, "field 'tvUserId'", TextView.class);
    target.tvValueUserId = Utils.findRequiredViewAsType(source, R.id.a9a, "field 'tvValueUserId'", TextView.class);
    target.rlUserId = Utils.findRequiredViewAsType(source, R.id.wf, "field 'rlUserId'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.a5r, "field 'tvPhone'", TextView.class);
    target.rlPhoneNumber = Utils.findRequiredViewAsType(source, R.id.v9, "field 'rlPhoneNumber'", RelativeLayout.class);
    target.tvValueWecahtNum = Utils.findRequiredViewAsType(source, R.id.a9b, "field 'tvValueWecahtNum'", TextView.class);
    target.rlWechatNumber = Utils.findRequiredViewAsType(source, R.id.wk, "field 'rlWechatNumber'", RelativeLayout.class);
    target.llContent2 = Utils.findRequiredViewAsType(source, R.id.p_, "field 'llContent2'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.k0, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.a8g, "field 'tvTitle'", TextView.class);
    target.rlCommentBar = Utils.findRequiredViewAsType(source, R.id.tx, "field 'rlCommentBar'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.a8z, "field 'tvUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps target in a local so the views can still be cleared after the binding drops its own
    // reference.
    PersonPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the fragment no longer holds the old view tree. This binding
    // set no listeners, so none are removed here.
    target.ivHead = null;
    target.rlUpdateVersion = null;
    target.ivNext1 = null;
    target.rlUserName = null;
    target.llContent1 = null;
    target.tvUserId = null;
    target.tvValueUserId = null;
    target.rlUserId = null;
    target.tvPhone = null;
    target.rlPhoneNumber = null;
    target.tvValueWecahtNum = null;
    target.rlWechatNumber = null;
    target.llContent2 = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlCommentBar = null;
    target.tvUserName = null;
  }
}
