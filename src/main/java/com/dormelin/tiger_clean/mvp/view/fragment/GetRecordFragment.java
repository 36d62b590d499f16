/*
 * Screen listing past withdrawals, loaded through IGetMoneyRecordPresenter. initView wires the
 * list, the empty view and two tap targets, and initData asks the presenter to load. The presenter
 * answers through showRecords or showEmpty. showRecords flattens the records into a mixed list in
 * which a date header row precedes each run of records from the same day, followed by one
 * time-and-amount row per record. Taps either go back, or switch the bottom navigation to tab 1
 * and return to the root fragment.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.GetMoneyHistoryBean;
import com.dormelin.tiger_clean.bean.GetMoneyTimeBean;
import com.dormelin.tiger_clean.bean.response.GetMoneyRecordBean;
import com.dormelin.tiger_clean.mvp.presenter.IGetMoneyRecordPresenter;
import com.dormelin.tiger_clean.mvp.view.adapter.GetMoneyListAdapter;
import com.dormelin.tiger_clean.widget.ViewBottomNavigation;

import defaultpackage.Analytics;
import defaultpackage.DividerItemDecoration;
import defaultpackage.RecordView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 提现记录界面
 */

public class GetRecordFragment extends BaseMvpFragment implements RecordView, View.OnClickListener {
    public RelativeLayout emptyView;
    public RelativeLayout detailEntry;
    public RecyclerView recyclerView;
    public IGetMoneyRecordPresenter presenter;
    public GetMoneyListAdapter adapter;
    public ImageView backButton;
    public TextView titleView;

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static GetRecordFragment newInstance() {
        Bundle args = new Bundle();
        GetRecordFragment fragment = new GetRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        // Added to the base class's presenter list; initData relies on this field being set before
        // it runs.
        presenter = new IGetMoneyRecordPresenter(getActivity());
        presenters.add(presenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dv;
    }

    @Override
    public void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.wv);
        titleView = (TextView) view.findViewById(R.id.a8g);
        titleView.setText("提现记录");

        backButton = (ImageView) view.findViewById(R.id.k0);
        backButton.setOnClickListener(this);

        emptyView = (RelativeLayout) view.findViewById(R.id.v4);
        detailEntry = (RelativeLayout) view.findViewById(R.id.ui);
        detailEntry.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GetMoneyListAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), recyclerView.getY()));
    }

    @Override
    public void setupListeners(View view) {
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true,.2f).init();
    }

    @Override

    public void initData() {
        presenter.loadRecords();
    }

    @Override
    public void showRecords(List<GetMoneyRecordBean> recordBeans) {
        // Assumes a non-empty result at first; the checks after setData switch back to the empty
        // view if recordBeans has no entries.
        emptyView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(emptyView, View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(recyclerView, View.VISIBLE);
        List<GetMoneyHistoryBean> list = new ArrayList<>();
        // Date string of the previous record. A header is added only when the day changes, so
        // records must arrive grouped by day to get one header per day.
        String lastTime = "";
        for (int i = 0; i < recordBeans.size(); i++) {
            // paymentTime must match yyyy-MM-dd HH:mm:ss. A record that fails to parse adds no
            // rows, and lastTime stays unchanged.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = sdf.parse(recordBeans.get(i).getPaymentTime());
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss");
                String convertDate = sdf1.format(date);
                String convertTime = sdf2.format(date);
                // Type 1 rows carry a date header and type 2 rows carry a time and amount. For
                // example, two records on one day and one on the next give header, item, item,
                // header, item.
                if (convertDate != null && !convertDate.equals(lastTime) && convertDate != "") {
                    list.add(new GetMoneyHistoryBean(1, convertDate));
                }
                if (convertTime != null) {
                    GetMoneyTimeBean time = new GetMoneyTimeBean();
                    time.setPaymentTime(convertTime);
                    time.setAmount(recordBeans.get(i).getAmount());
                    list.add(new GetMoneyHistoryBean(2, time));
                }
                lastTime = convertDate;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Set even when the list is empty, so an empty result clears any rows shown before.
        adapter.setData(list);

        if (adapter != null) {
            // With no records, the adapter holds no rows, so the screen flips back to the empty
            // view.
            if (recordBeans == null || recordBeans.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(emptyView, View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(recyclerView, View.GONE);
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(emptyView, View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(recyclerView, View.GONE);
        }
    }

    @Override
    public void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(emptyView, View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(recyclerView, View.GONE);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.k0:
                navigateBack();
                break;
            case R.id.ui:
                // Looks up the host activity's bottom navigation, so this fragment must sit in an
                // activity whose layout has that view. Tab 1 is selected before popping back to
                // the root fragment.
                ViewBottomNavigation navigation = (ViewBottomNavigation) getActivity().findViewById(R.id.c7);
                navigation.setCurrentTab(1);
                popToRootFragment();
                // Logs a tabShow event with the two strings pageEnter and cashDetailPage.
                Analytics.logEvent("tabShow",
                        new String[]{"pageEnter", "cashDetailPage"});
                break;
        }
    }
}
