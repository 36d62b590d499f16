/*
 * Shows a user's coin history and coin totals, and offers withdrawal and a jump to another bottom
 * tab. `createPresenters` builds the presenters, `initView` wires the views and click handling,
 * and `initData` sends a remote request and renders the locally stored coin records.
 * `showCoinRecords` then feeds the list from the end of `coinRecords` toward index 0, twenty
 * records per page. `addRecordItem` fills the shared `historyItems` buffer with date headers (type
 * 1) and entries (type 2), and each page is appended to the adapter before the buffer is cleared.
 * `pageIndex` and `lastDate` carry the paging position and the last shown day from one page to the
 * next.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.components.BaseMvpActivity;
import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.GetMoneyHistoryBean;
import com.dormelin.tiger_clean.bean.db.CoinRecordBean;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.response.GetCoinDataResponse;
import com.dormelin.tiger_clean.mvp.presenter.IMyCoinPresenter;
import com.dormelin.tiger_clean.mvp.presenter.IUserInfoPresenter;
import com.dormelin.tiger_clean.mvp.view.activity.LoginActivity;
import com.dormelin.tiger_clean.mvp.view.adapter.GetCoinListAdapter;
import com.dormelin.tiger_clean.widget.ViewBottomNavigation;

import defaultpackage.AppContextHolder;
import defaultpackage.UserManager;
import defaultpackage.Analytics;
import defaultpackage.BaseItemAdapter;
import defaultpackage.MyCoinView;
import defaultpackage.CoinRecorder;
import defaultpackage.DividerItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyCoinDetailFragment
        extends BaseMvpFragment
        implements View.OnClickListener, MyCoinView {

    public ImageView ivBack;
    public GetCoinListAdapter coinAdapter;
    public RecyclerView recyclerView;
    /**
     * Scratch buffer filled by `addRecordItem`, flushed into the adapter and cleared after each
     * page.
     */
    public List<GetMoneyHistoryBean> historyItems;
    /**
     * Source list for paging; pages are read from its end backward.
     */
    public List<CoinRecordBean> coinRecords;

    /**
     * Number of 20-record pages already shown; the next page starts at index `coinRecords.size() -
     * pageIndex * 20 - 1`.
     */
    public int pageIndex;
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat timeFormat;
    public String timeText;
    public String currentDate;
    /**
     * Date of the record added just before; a header is emitted only when the next record's date
     * differs.
     */
    public String lastDate;
    public Date parsedDate;
    public NestedScrollView scrollView;
    /**
     * Count of records taken in the most recent page: 20 for a full page, otherwise the remainder.
     */
    public int visibleCount;

    public RelativeLayout rlGetMoney;
    public RelativeLayout rlTab;
    public TextView tvMonthCoin;
    public TextView tvTotalCoin;
    public TextView tvTodayCoin;
    public RelativeLayout rlEmpty;
    public View contentView;

    public IMyCoinPresenter coinPresenter;
    public IUserInfoPresenter userInfoPresenter;

    /**
     * 获取详情
     *
     * @return MyCoinDetailFragment
     */
    public static MyCoinDetailFragment newInstance() {
        Bundle args = new Bundle();
        MyCoinDetailFragment fragment = new MyCoinDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.e0;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        // Both presenters go into the supplied list, and the fields keep direct references for
        // calls made in this class.
        coinPresenter = new IMyCoinPresenter(getActivity());
        userInfoPresenter = new IUserInfoPresenter(getActivity());
        presenters.add(coinPresenter);
        presenters.add(userInfoPresenter);
    }

    @Override
    public void initView(View root) {
        historyItems = new ArrayList<>();
        coinRecords = new ArrayList<>();
        tvTotalCoin = root.findViewById(R.id.a99);
        tvTodayCoin = root.findViewById(R.id.a98);
        tvMonthCoin = root.findViewById(R.id.a9_);
        rlTab = root.findViewById(R.id.uy);
        rlGetMoney = root.findViewById(R.id.ua);
        rlEmpty = root.findViewById(R.id.u3);
        recyclerView = root.findViewById(R.id.wt);
        contentView = root.findViewById(R.id.a_l);
        ivBack = root.findViewById(R.id.k0);
        scrollView = root.findViewById(com.kwad.sdk.R.id.scrollView);
        // Starts the screen at the top; `onHiddenChanged` repeats this.
        scrollView.scrollTo(0, 0);
        ivBack.setOnClickListener(this);
        rlTab.setOnClickListener(this);
        rlGetMoney.setOnClickListener(this);
        //设置金币明细列表
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        coinAdapter = new GetCoinListAdapter(getActivity());
        recyclerView.setAdapter(coinAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), recyclerView.getY()));
        // The choice between the empty panel and the content uses the static `networkAvailable`
        // flag as it stands when the view is built.
        if (NetworkChangeReceiver.networkAvailable) {
            showEmptyState();
        } else {
            hideEmptyState();
        }
        trackPage("cashDetailPage");


    }

    @Override
    public void setupListeners(View root) {

    }

    @Override
    public void initData() {
		/*网络获取*/
        GetNewRewardRequest request = new GetNewRewardRequest();
        // `getUser()` must return a user here, or this line throws a NullPointerException.
        request.setUserUuid(UserManager.getInstance().getUser().getUserUuid());
        request.setAppname(AppContextHolder.getAppName());
        onRetry();
        coinPresenter.loadCoinRecord(request);
		/*本地读取*/
        List<CoinRecordBean> beans = CoinRecorder
                .getInstance(getActivity()).getCoinRecords();
        // A null or empty local list leaves the adapter untouched.
        if (beans != null && beans.size() != 0) {
            showCoinRecords(beans);
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
    }

    /**
     * Replaces the paging state with `beans` and shows the first page. Later pages are appended by
     * the load-more listener, which walks further toward index 0.
     */
    public void showCoinRecords(List<CoinRecordBean> beans) {
        coinAdapter.disableLoadMoreIfNotFullPage(recyclerView);
        //显示金币明细
        coinRecords = beans;
        // Resetting `lastDate` to "" makes the first record get a date header; `pageIndex`
        // restarts from zero.
        lastDate = "";
        pageIndex = 0;
        // Example with 7 records: `visibleCount` becomes 7, indices 6 down to 0 are added, and
        // load-more is ended at once.
        if (beans.size() <= 20) {
            visibleCount = beans.size();
            coinAdapter.markAllLoaded();
            coinAdapter.loadMoreEnd(false);
            for (int i = visibleCount - 1; i >= 0; i--) {
                addRecordItem(coinRecords.get(i).getCreateTime(), i);
            }
        } else {
            // Example with 50 records: indices 49 down to 30 form the first page.
            visibleCount = 20;
            for (int i = coinRecords.size() - 1; i >= coinRecords.size()
                    - 20; i--) {
                addRecordItem(coinRecords.get(i).getCreateTime(), i);
            }
        }
        // After the first page `pageIndex` is 1.
        pageIndex++;//增加总页数
        coinAdapter.addData(historyItems);
        // The buffer is cleared so the next page does not repeat these items.
        historyItems.clear();
        coinAdapter.loadMoreComplete();
        coinAdapter.setOnLoadMoreListener(new BaseItemAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is appended after a one-second delay.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Continuing with 50 records: at `pageIndex` 1, 30 remain, so indices 29
                        // down to 10 are added. At `pageIndex` 2 only 10 remain, so the else
                        // branch adds indices 9 down to 0 and ends load-more. `lastDate` is kept
                        // across pages, so a day that spans a page boundary gets no second header.
                        if (coinRecords.size() - pageIndex * 20 > 20) {
                            visibleCount = 20;
                            for (int i = coinRecords.size() - pageIndex * 20 - 1;
                                 i > coinRecords.size() - (pageIndex + 1) * 20 - 1; i--) {
                                addRecordItem(coinRecords.get(i).getCreateTime(), i);
                            }
                        } else {
                            visibleCount = coinRecords.size() - pageIndex * 20;
                            for (int i = coinRecords.size() - pageIndex * 20 - 1;
                                 i >= 0; i--) {
                                addRecordItem(coinRecords.get(i).getCreateTime(), i);
                            }
                            coinAdapter.markAllLoaded();
                            coinAdapter.loadMoreEnd(false);
                        }
                        coinAdapter.addData(historyItems);
                        historyItems.clear();
                        pageIndex++;
                    }
                }, 1000);
            }
        }, recyclerView);
    }

    public void showEmptyState() {
        // The null checks let this run before `initView` has found the views.
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
            // Each visibility change is also reported to the GrowingIO agent.
            VdsAgent.onSetViewVisibility(contentView, View.GONE);
        }
        if (rlEmpty != null) {
            rlEmpty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rlEmpty, View.VISIBLE);
        }
    }

    @Override
    public void hideEmptyState() {
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(contentView, View.VISIBLE);
        }
        if (rlEmpty != null) {
            rlEmpty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlEmpty, View.GONE);
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The click is reported to the GrowingIO agent before it is dispatched.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.k0:
                navigateBack();
                break;
            case R.id.ua:
                tryWithdraw(userInfoPresenter);
                Analytics.trackEvent("cashClick", new String[]{"pageEnter", "coinPage"});
                break;
            case R.id.uy:
                ((ViewBottomNavigation) getActivity().findViewById(R.id.c7)).setCurrentTab(1);
                popToRootFragment();
                Analytics.trackEvent("tabShow", new String[]{"pageEnter", "coinPage"});
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void tryWithdraw(IUserInfoPresenter userInfoPresenter) {
        // A user who is not logged in is sent to the login screen and never reaches the coin
        // check.
        if (userInfoPresenter.isLoggedIn()) {
            int coinValue = CoinRecorder.getInstance(getActivity()).getTodayCoins();
            // The threshold is inclusive: 999 coins earned today shows the message, and 1000 opens
            // the withdrawal screen.
            if (coinValue >= 1000) {
                ((BaseMvpActivity) getActivity()).switchFragment(this, GetMoneyFragment.newInstance());
            } else {
                showMessage("今天赚够1000金币才可提现");
            }
        } else {
            LoginActivity.start(getActivity());
        }
    }

    @Override
    public void setCoinStats(int coin, int todayCoin, int monthCoin) {
        // Each count is shown as a plain decimal string.
        tvTotalCoin.setText(String.valueOf(coin));
        tvTodayCoin.setText(String.valueOf(todayCoin));
        tvMonthCoin.setText(String.valueOf(monthCoin));
    }

    /**
     * 添加一条金币记录，日期变化时先添加日期标题
     */
    public void addRecordItem(String createTime, int position) {
        //转换时间
        try {
            // The pattern uses HH (24-hour), matching the displayed time.
            parsedDate = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss").parse(createTime);
            // The formatters are created anew on each call and kept in fields that only this
            // method uses.
            dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd");
            timeFormat = new SimpleDateFormat("HH:mm:ss");
            currentDate = dateFormat.format(parsedDate);
            timeText = timeFormat.format(parsedDate);
            // Because `lastDate` is reset to "", the first record after a reset always gets a
            // header. Consecutive records from the same day produce only entry items.
            if (currentDate != null && !currentDate.equals(lastDate) && currentDate != "") {
                historyItems.add(new GetMoneyHistoryBean(
                        1, currentDate));
            }
            if (timeText != null) {
                GetCoinDataResponse.DateBean info = new GetCoinDataResponse.DateBean();
                info.setCreateTime(timeText);
                // `position` indexes `coinRecords`, so callers must pass the same index they read
                // `createTime` from. The entry keeps only the time, because the header already
                // carries the date.
                info.setGoldcoinNumberChange(coinRecords.get(position)
                        .getGoldcoinNumberChange());
                info.setReason(coinRecords.get(position)
                        .getReason());
                historyItems.add(new GetMoneyHistoryBean(
                        2, info));
            }
            lastDate = currentDate;
            coinAdapter.loadMoreComplete();
        } catch (ParseException e1) {
            // When parsing fails, the record adds no items and `lastDate` stays unchanged; the
            // adapter is told the load failed.
            coinAdapter.loadMoreFail();
            e1.printStackTrace();
        }

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The view scrolls back to the top on every hidden-state change, both when it is hidden
        // and when it is shown.
        scrollView.scrollTo(0, 0);
    }

}
