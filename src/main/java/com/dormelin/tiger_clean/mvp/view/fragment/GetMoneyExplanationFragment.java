/*
 * Displays a static explanation page. initView sets the title from a string resource, and the back
 * button returns to the previous screen. The page uses no presenters and leaves setupListeners and
 * initData empty. The title field and the click handler are wired by the generated binding.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;

import java.util.List;

public class GetMoneyExplanationFragment extends BaseMvpFragment {

  @BindView(R.id.a8g)
  public TextView mTvTitle;

  @OnClick({R.id.k0})
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    switch (view.getId()) {
      case R.id.k0:
        navigateBack();
        break;
    }
  }

  public static GetMoneyExplanationFragment newInstance() {
    return new GetMoneyExplanationFragment();
  }

  @Override
  public void initView(View view) {
    mTvTitle.setText(R.string.ka);
  }

  @Override
  public void initImmersionBar() {
    super.initImmersionBar();
    // Switches the status bar to dark icons for this page.
    ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .init();
  }

  @Override
  public int getLayoutId() {
    return R.layout.dt;
  }

  @Override
  public void setupListeners(View view) {

  }

  @Override
  public void initData() {

  }

  @Override
  public void createPresenters(List<BasePresenter> presenters) {

  }
}
