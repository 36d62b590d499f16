/*
 * Shows the withdrawal amounts offered for an account as a three-column grid, lets the user pick
 * one and hands it to the presenter. initView wires the grid and then asks the presenter for the
 * list. The answer arrives in showAccountList, which turns each response into a WithdrawalItem for
 * the adapter. A tap stores the item in the adapter's selectedItem, and the withdraw button
 * submits that item. onWithdrawalSubmitted notifies CashHelper and shows the success dialog, while
 * the other buttons open the explanation dialog, switch to the settings fragment or close the
 * screen.
 */
package com.dormelin.tiger_clean.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.response.GoldPayAccountResponse;
import com.dormelin.tiger_clean.mvp.presenter.AccountWithdrawalPresenter;
import com.dormelin.tiger_clean.mvp.view.fragment.SettingFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.WithdrawalExplainFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.WithdrawalSuccessFragment;

import defaultpackage.BaseItemAdapter;
import defaultpackage.CashHelper;
import defaultpackage.CoinSettings;
import defaultpackage.IAccountWithdrawalView;
import defaultpackage.WithdrawalAdapter;
import defaultpackage.WithdrawalItem;

import java.util.ArrayList;
import java.util.List;

public class AccountWithdrawalActivity extends BaseMvpActivity implements IAccountWithdrawalView {
    @BindView(R.id.t8)
    public RecyclerView rcWithdrawal;

    public WithdrawalAdapter adapter;
    public AccountWithdrawalPresenter presenter;

    /**
     * No extras are passed; the screen gets all its data from the presenter's load in initView.
     */
    public static void startActivity(Context context){
        context.startActivity(new Intent(context,AccountWithdrawalActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.a3;
    }

    @Override
    public void fillPresenters(List<BasePresenter> presenters) {
        // The field is assigned in the same expression that registers the presenter, so initView
        // and the click handlers use the instance the base class manages; initView calls presenter
        // directly and would throw a NullPointerException if it ran before this.
        presenters.add(presenter = new AccountWithdrawalPresenter(this));
    }

    @Override
    public void initView() {
        rcWithdrawal.setLayoutManager(new GridLayoutManager(this, 3));
        rcWithdrawal.setAdapter(adapter = new WithdrawalAdapter());
        // A tapped amount is the one the withdraw button takes.
        adapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseItemAdapter baseAdapter, View view, int position) {
                // Stores the item object itself, not its position, and notifyDataSetChanged
                // rebinds every cell so the change of selection can be drawn.
                adapter.selectedItem = adapter.getItem(position);
                adapter.notifyDataSetChanged();
            }
        });
        // Started last, after the adapter exists, because showAccountList writes into adapter.
        presenter.loadAccountList();
    }

    @Override
    public void setupStatusBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.yg)
                .init();
    }

    @OnClick({R.id.k0, R.id.n6, R.id.a3q, R.id.a_f})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a_f:
                // The withdraw button submits the chosen amount and grade; the success notice and
                // dialog wait for the backend's answer (onWithdrawalSubmitted).
                WithdrawalItem item = adapter.selectedItem;
                // With nothing tapped yet, selectedItem is null and the button does nothing.
                if (item != null) {
                    // The amount is sent as text built with String.valueOf; the grade is passed as
                    // the item holds it.
                    presenter.submitWithdrawal(String.valueOf(item.getAmount()), item.getGrade());
                }
                break;
            case R.id.a3q:
                WithdrawalExplainFragment.showExplainDialog(getSupportFragmentManager());
                break;
            case R.id.n6:
                switchFragment(null, SettingFragment.newInstance());
                break;
            case R.id.k0:
                finish();
                break;
        }
    }

    @Override
    public void onWithdrawalSubmitted() {
        CashHelper.getInstance().notifyWithdrawalSuccess(this);
        WithdrawalSuccessFragment.showSuccessDialog(getSupportFragmentManager());
    }

    @Override
    public void showAccountList(List<GoldPayAccountResponse> list) {
        // A null or empty list still reaches setData as an empty list, which clears whatever the
        // grid showed before.
        List<WithdrawalItem> data = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            // Set only when at least one account came back; an empty answer leaves CoinSettings
            // untouched.
            CoinSettings.getInstance().setSourceId(8L);
            for (int i = 0; i < list.size(); i++) {
                GoldPayAccountResponse item = list.get(i);
                // Each response becomes one grid cell: amount and grade are copied, and amountText
                // is the same amount as text, so the cell's label and the amount submitted in
                // onViewClicked come from one value.
                WithdrawalItem info = new WithdrawalItem();
                info.setAmount(item.getWithdrawAmount());
                info.setGrade(item.getGrade());
                info.setAmountText(String.valueOf(item.getWithdrawAmount()));
                info.setType(10);
                data.add(info);
            }
        }
        adapter.setData(data);
    }
}
