/*
 * A withdrawal screen built on BaseRedBagFragment: it lays out six identical amount tiles in a
 * three-column grid and sends four click targets through onViewClicked. Its overrides give the
 * base red-bag flow a placement and a source tag, both withdrawalRed, a task id of 8 and no ad
 * container. They also report the red bag as always ready and the countdown as not skipped, and
 * they ignore ticks and the finish.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.mvp.view.activity.BaseRedBagActivity;

import defaultpackage.WithdrawAdapter;
import defaultpackage.WithdrawItem;

import java.util.ArrayList;
import java.util.List;

public class AccountWithdrawFragment extends BaseRedBagFragment {
    @BindView(R.id.t8)
    public RecyclerView rcWithdrawal;

    @Override
    public int getLayoutId() {
        return R.layout.a3;
    }

    @Override
    public void initView(View contentView) {
        // Three columns with six items give two full rows.
        rcWithdrawal.setLayoutManager(new GridLayoutManager(getContext(), 3));
        List<WithdrawItem> objects = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            WithdrawItem withdrawItem = new WithdrawItem();
            // Every tile carries the same amount text and type 1.
            withdrawItem.setAmount("0.3元");
            withdrawItem.setType(1);
            objects.add(withdrawItem);
        }
        rcWithdrawal.setAdapter(new WithdrawAdapter(objects));

    }

    @Override
    public void setupListeners(View view) {

    }


    @OnClick({R.id.k0, R.id.n6, R.id.a3q, R.id.a_f})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.k0:
                finish();
                break;
            case R.id.n6:
                // The settings page opens only when the host is a BaseRedBagActivity; with any
                // other host the click does nothing.
                if (getActivity() instanceof BaseRedBagActivity)
                    ((BaseRedBagActivity) getActivity()).showFragment(SettingFragment.newInstance());
                break;
            case R.id.a3q:
                // getActivity is used without a null check, so the fragment must be attached when
                // this runs.
                WithdrawalExplainFragment.showExplainDialog(getActivity().getSupportFragmentManager());
                break;
            case R.id.a_f:
                // Hands the click over to the base red-bag flow.
                onRedBagSkipped();
                break;
        }
    }

    @Override
    public String getAdPlacement() {
        return "withdrawalRed";
    }

    @Override
    public ViewGroup getAdContainer() {
        // Returning null means no ad view is supplied to the base.
        return null;
    }

    @Override
    public long getTaskId() {
        return 8L;
    }

    @Override
    public boolean isRedBagReady() {
        return true;
    }

    @Override
    public void onCountDownTick(long millisUntilFinished) {

    }

    @Override
    public void onCountDownFinished() {

    }

    @Override
    public boolean shouldSkipCountDown() {
        return false;
    }

    @Override
    public String getSourceTag() {
        return "withdrawalRed";
    }
}
