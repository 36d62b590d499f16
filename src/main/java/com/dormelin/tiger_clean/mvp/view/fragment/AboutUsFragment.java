/*
 * Shows an About Us page with the app's version name and a back control. createPresenters
 * registers an IAboutUsPresenter built from the context. initView fills in the version text and
 * the title and wires up the back image, whose click in onClick calls navigateBack. Views are
 * bound through ButterKnife in onCreateView, after the base returns the view, and unbound in
 * onDestroyView before the base tears down. The version name comes from PackageManager through
 * getPackageInfo2 and getVersionName.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.mvp.presenter.IAboutUsPresenter;

import defaultpackage.IAboutUsView;

import java.util.List;

public class AboutUsFragment extends BaseMvpFragment implements IAboutUsView,View.OnClickListener {
  public IAboutUsPresenter presenter;
  @BindView(R.id.c)
  public TextView textView1;
  @BindView(R.id.d)
  public TextView textView2;
  @BindView(R.id.a8g)
  public TextView tvTitle;
  @BindView(R.id.k0)
  public ImageView ivBack;
  public static AboutUsFragment newInstance() {
    Bundle args = new Bundle();
    AboutUsFragment fragment = new AboutUsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void createPresenters(List<BasePresenter> presenters) {
    presenter = new IAboutUsPresenter( this.getContext());
    // The presenter goes into the list that the base class manages.
    presenters.add(presenter);

  }
  @Override
  public void initView(View contentView) {
     // The version lookup uses only the Context passed in, so calling it on a separate instance
     // with the activity still gives this app's version name.
     AboutUsFragment aboutUsFragment = new AboutUsFragment();
    String appVersionName = aboutUsFragment.getVersionName(getActivity());
    textView2.setText(appVersionName);
    tvTitle.setText("关于我们");
    ivBack.setOnClickListener(this);
  }
    @Override
    public void initImmersionBar() {
      // Runs the base setup first, then switches the status bar to dark icons.
      super.initImmersionBar();
      ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the back image is registered with this listener, so its id is the only case
        // handled.
        switch (v.getId()) {
            case R.id.k0:
              navigateBack();
                break;
        }
    }

  @Override
  public int getLayoutId() {
    return R.layout.df;
  }

  @Override
  public void initData() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binding needs the view that the base returns; the Unbinder is kept so onDestroyView can
    // release the fields.
    unbinder2 = ButterKnife.bind(this, view);
    return view;
  }
  @Override
  public void onDestroyView() {
    // The null check covers a view that was never bound; unbinding before super means the fields
    // are already cleared when the base tears down.
    if (unbinder2 != null) {
      unbinder2.unbind();
    }
    super.onDestroyView();
  }
  public Unbinder unbinder2;
  @Override
  public void setupListeners(View view) {

  }
  public PackageInfo getPackageInfo2(Context context) {
    PackageInfo packageInfo = null;
    try {
      packageInfo = context.getPackageManager()
              .getPackageInfo(context.getPackageName(),
                      PackageManager.GET_CONFIGURATIONS);
    } catch (Exception e) {
      // Any lookup failure is printed, and the method then returns null.
      e.printStackTrace();
    }
    return packageInfo;
  }

  public String getVersionName(Context context) {
    // Depends on getPackageInfo2 returning a non-null value; a null there raises
    // NullPointerException here.
    return getPackageInfo2(context).versionName;
  }
}
