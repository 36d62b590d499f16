/*
 * A static guide screen built on the MVP base fragment. It inflates its layout, sets the title
 * text, uses dark status bar icons, and returns to the previous screen when the back icon is
 * tapped. It registers no presenters and loads no data, so the data and listener hooks are left
 * empty. The bound step and item views are only held here and are never changed.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;

import java.util.List;

/**
 * 赚钱说明界面（赚钱攻略）
 */
public class MakeMoneyStrategyFragment extends BaseMvpFragment{

 @BindView(R.id.k0)
 public ImageView ivBack;
 @BindView(R.id.a8g)
 public TextView tvTitle;
 @BindView(R.id.w_)
 public RelativeLayout rlTitleIcon;
 @BindView(R.id.a8h)
 public TextView tvTitle1;
 @BindView(R.id.w0)
 public RelativeLayout rlStep1Title;
 @BindView(R.id.a2r)
 public TextView tvContent1;
 @BindView(R.id.wa)
 public RelativeLayout rlTitleIcon2;
 @BindView(R.id.a8i)
 public TextView tvTitle2;
 @BindView(R.id.w1)
 public RelativeLayout rlStep2Title;
 @BindView(R.id.lu)
 public ImageView ivLittle1;
 @BindView(R.id.uu)
 public RelativeLayout rlLittleTitle;
 @BindView(R.id.lk)
 public ImageView ivItem1;
 @BindView(R.id.uq)
 public RelativeLayout rlLittleItem1;
 @BindView(R.id.ll)
 public ImageView ivItem2;
 @BindView(R.id.ur)
 public RelativeLayout rlLittleItem2;

 public static MakeMoneyStrategyFragment newInstance() {
  Bundle args = new Bundle();
  MakeMoneyStrategyFragment fragment = new MakeMoneyStrategyFragment();
  fragment.setArguments(args);
  return fragment;
 }

 @Override
 public int getLayoutId() {
  return R.layout.dy;
 }

 @Override
 public void initData() {

 }

 @Override
 public void initView(View view) {
  tvTitle.setText("赚钱攻略");
 }

 @Override
 public void setupListeners(View view) {

 }

 @Override
 public void setupImmersionBar() {
  super.setupImmersionBar();
  // Called after super so this dark-font setting is applied after whatever the base class sets up.
  ImmersionBar.with(this)
          .statusBarDarkFont(true, 0.2f)
          .init();
 }

 @Override
 public void createPresenters(List<BasePresenter> presenters) {

 }

 @OnClick(R.id.k0)
 public void onViewClicked() {
  // navigateBack comes from the base fragment. The handler takes no view because R.id.k0 is its
  // only bound id.
  navigateBack();
 }
}
