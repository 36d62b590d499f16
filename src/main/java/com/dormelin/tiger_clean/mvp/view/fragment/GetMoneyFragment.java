/*
 * Runs the withdrawal screen. initView finds views by id, shows the coin count and asks the
 * presenter for withdrawal options, which come back through showTaskList as a three-column grid.
 * Tapping an enabled option stores its amount in cashAmount. The withdraw button then checks the
 * selection, the balance and a once-per-day limit, and hands an AdCallback to the video ad
 * presenter; only that callback asks the presenter to withdraw. Presenter results come back
 * through MoneyTaskView methods, which open the progress page, show the success or error dialog,
 * or remove a used option.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.GetMoneyTimeBean;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.response.GetListBean;
import com.dormelin.tiger_clean.mvp.presenter.IGetMoneyPresenter;
import com.dormelin.tiger_clean.widget.ViewBottomNavigation;

import defaultpackage.AdCallback;
import defaultpackage.AppContextHolder;
import defaultpackage.AppPrefs;
import defaultpackage.Analytics;
import defaultpackage.AdView;
import defaultpackage.BaseItemAdapter;
import defaultpackage.DateUtils2;
import defaultpackage.MoneyListAdapter;
import defaultpackage.MoneyTaskView;
import defaultpackage.ToastUtils;
import defaultpackage.UserManager;
import defaultpackage.VideoAdPresenter;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class GetMoneyFragment extends BaseMvpFragment implements MoneyTaskView, View.OnClickListener, GetMoneyErrorDialog.ConfirmListener, AdView {

  /**
   * Created anew by each showTaskList call. It stays null until the first list arrives, which
   * showCoinCount checks for.
   */
  public MoneyListAdapter adapter;

  public IGetMoneyPresenter presenter;

  public VideoAdPresenter adPresenter;

  /**
   * The selected option's amount. 0 means nothing is chosen yet, and the withdraw click rejects
   * that.
   */
  public int cashAmount;

  public RecyclerView recyclerView;
  public TextView titleText;
  public TextView balanceText;
  public TextView amountText;
  public ImageView backButton;
  public RelativeLayout cashButton;
  public RelativeLayout recordLayout;
  public TextView withdrawText;
  public View overlayView;
  public ImageView hideButton;

  /**
   * Builds the request from the app name and the current user's UUID. getUserInfo is dereferenced
   * directly, so a user must be loaded before this runs.
   */
  public void requestReward() {
    GetNewRewardRequest request = new GetNewRewardRequest();
    request.setAppname(AppContextHolder.getAppName());
    request.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
    presenter.loadWithdrawLists(request);
  }

  @Override
  public int getLayoutId() {
    return R.layout.ds;
  }

  public void showBalance(int amount) {
    balanceText.setText(String.valueOf(amount));
  }

  public void showAmount() {
    amountText.setText(String.valueOf(presenter.getCoinCount()));
  }

  public void showTitle() {
    titleText.setText("余额提现");
  }

  /**
   * Sets an empty arguments bundle, so getArguments is non-null but holds nothing.
   */
  public static GetMoneyFragment newInstance() {
    GetMoneyFragment fragment = new GetMoneyFragment();
    Bundle bundle = new Bundle();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void setupListeners(View view) {

  }

  @Override
  public void initImmersionBar() {
    super.initImmersionBar();
    ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .init();
  }

  @Override
  public void initData() {

  }

  @Override
  public void createPresenters(List<BasePresenter> presenters) {
    // presenter is also kept in a field and called directly by the view methods and the ad
    // callback.
    presenter = new IGetMoneyPresenter(getActivity());
    presenters.add(presenter);

    adPresenter = new VideoAdPresenter(getActivity(), 131072L, "getCashad", "getCashad" , null,  null);
    presenters.add(adPresenter);

  }

  @Override
  public void initView(View view) {
    recyclerView = view.findViewById(R.id.wu);

    titleText = view.findViewById(R.id.a8g);
    TextView balanceLabel = view.findViewById(R.id.a46);
    balanceText = view.findViewById(R.id.a5f);
    amountText = view.findViewById(R.id.a93);
    backButton = view.findViewById(R.id.k0);
    cashButton = view.findViewById(R.id.c8);
    recordLayout = view.findViewById(R.id.vc);
    withdrawText = view.findViewById(R.id.a1s);
    overlayView = view.findViewById(R.id.a_h);
    hideButton = view.findViewById(R.id.jy);

    // All five clickable views share this fragment's onClick, which dispatches on the view id.
    backButton.setOnClickListener(this);

    cashButton.setOnClickListener(this);

    recordLayout.setOnClickListener(this);

    overlayView.setOnClickListener(this);

    hideButton.setOnClickListener(this);

    showTitle();

    showAmount();

    // onRetry has an empty body here, so the option list comes only from requestReward.
    onRetry();

    requestReward();

    Analytics.onEvent("cashPageShow");

    trackPage("cashPage");
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    switch (view.getId()) {
      case R.id.k0:
        navigateBack();
        break;
      case R.id.c8:
        // The withdraw button passes three checks in order: an option is selected, there are
        // enough coins, and no withdrawal is recorded for today. Any failed check returns before
        // an ad is requested.
        if (cashAmount == 0) {
          ToastUtils.show("请选择提现金额");
          return;
        }
        //检查是否余额充足
        if (presenter.getCoinCount() < (cashAmount * 100)) {
          onRefreshComplete();
          return;
        }

        long lastGetMoneyTime = AppPrefs.getLastGetMoneyTime();
        // A stored time of 0 or less means no withdrawal yet. Otherwise, only a timestamp from
        // today blocks the request.
        if (lastGetMoneyTime > 0 && DateUtils2.isToday(new Date(lastGetMoneyTime))) {
          showToast(getString(R.string.d9));
          return;
        }

        // The withdrawal itself runs only when the ad presenter invokes this callback, and it
        // reads cashAmount as it is at that moment.
        AdCallback adCallback = new AdCallback(1) {
          @Override
          public void run() {
            presenter.withdraw(getFragmentManager(), cashAmount);
          }
        };
        // A toast appears only when loadAndShow returns true: amounts up to 30 get d0, larger
        // amounts get d1.
        if (adPresenter.loadAndShow(getActivity(), adCallback)) {
          if (cashAmount <= 30) {
            showToast(getString(R.string.d0));
          } else {
            showToast(getString(R.string.d1));
          }
        }
        // This event is sent whether or not the ad showed. Integer division means an amount of 250
        // is reported as "2".
        Analytics.onEvent("cashPageClick", "cashMethod", "wechat", "cashAmount", String.valueOf(cashAmount/100));

        break;
      case R.id.vc:
        ((BaseMvpActivity) getActivity()).switchFragment(this, GetRecordFragment.newInstance());
        break;
      case R.id.a_h:
      case R.id.jy:
        // Either view hides both, so tapping the overlay or the hide button removes the pair
        // together.
        if (overlayView.getVisibility() == View.VISIBLE || hideButton.getVisibility() == View.VISIBLE) {
          overlayView.setVisibility(View.GONE);
          VdsAgent.onSetViewVisibility(overlayView, View.GONE);
          hideButton.setVisibility(View.GONE);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Receives the presenter's withdrawal timing result and replaces this page with the progress
   * page for that bean.
   */
  @Override
  public void showMoneyTime(GetMoneyTimeBean bean) {
    ((BaseMvpActivity) getActivity()).switchFragment(this, GetMoneyIngFragment.newInstance(bean));
  }

  @Override
  public void showToast(String message) {
    super.showToast(message);
  }

  /**
   * Opens GetMoneySuccessDialog with this fragment as its listener, so its confirm lands in
   * onConfirm.
   */
  @Override
  public void hideLoading() {
    new GetMoneySuccessDialog(getActivity(), this).show();
  }

  @Override
  public void showPoints(int cashAmount) {
    // The cashAmount parameter is not read; only the button label changes.
    withdrawText.setText("立即提现");
  }

  @Override
  public void onConfirm() {
    Activity activity = getActivity();
    // Skips navigation when the activity is gone or finishing.
    if(activity == null || activity.isFinishing()){
      return;
    }

    // Selects the first bottom tab and clears the fragment stack so the user lands on the root
    // page.
    ViewBottomNavigation navigationView = activity.findViewById(R.id.c7);
    navigationView.setCurrentTab(0);
    popToRootFragment();
    Analytics.onEvent("tabShow", "pageEnter", "resultPop");
  }

  @Override
  public void showTaskList(List<GetListBean> tasks) {

    // Shows three options per row. Each call builds a new adapter, which replaces any earlier one
    // along with its highlighted selection.
    adapter = new MoneyListAdapter(R.layout.f4, tasks);
    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

    recyclerView.setAdapter(adapter);

    adapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseItemAdapter adapter, View view, int position) {
        GetListBean item = (GetListBean) adapter.getItem(position);
        // Only items with status 1 can be selected; taps on other items do nothing. The stored id
        // drives highlighting after notifyDataSetChanged, and the item's price is shown in the
        // balance text.
        if (item.getStatus() == 1) {
          cashAmount = item.getAmount();
          GetMoneyFragment.this.adapter.setSelectedId(item.getId());
          GetMoneyFragment.this.adapter.notifyDataSetChanged();
          showBalance(item.getPrice());
        }
      }
    });
  }

  @Override
  public void showCoinCount(int amount) {
    if(adapter == null){
      return;
    }

    List<GetListBean> data = adapter.getData();
    if(data == null || data.isEmpty()){
      return;
    }

    // Removes only the first option whose amount equals the argument, so duplicates remain. For
    // example, amounts 30, 30, 50 with argument 30 leave 30, 50.
    Iterator<GetListBean> it = data.iterator();
    while(it.hasNext()){
      GetListBean item = it.next();
      if(item.getAmount() == amount){
        it.remove();
        break;
      }
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showError(int msg) {
    // Writes the integer code directly into the coin amount text.
    amountText.setText(String.valueOf(msg));
  }

  @Override
  public void showCancelIngMsg(String msg) {
  }

  @Override
  public void dismissCancelIng() {

  }

  @Override
  public void onRefreshComplete() {
    // Also used for the insufficient-balance case from the withdraw button. A null activity makes
    // the dialog constructor throw.
    Dialog dialog = new GetMoneyErrorDialog(getActivity(), this);
    dialog.show();
    VdsAgent.showDialog(dialog);
  }

  @Override
  public void onRetry() {

  }

  @Override
  public void onAdFailed(String posId) {

  }

  @Override
  public void onAdLoad(String posId) {

  }
}
