/*
 * Shows a step-count diary: a calendar above a list built from every stored StepCountModel record,
 * with today's record moved to the front. refreshDiaryList rebuilds the items list during setup
 * and on lazy load. The calendar and the list follow each other. A clicked date scrolls the list
 * to its entry, and when scrolling stops, the calendar jumps to the date of the first fully
 * visible entry. onCalendarIntercept blocks days with no record except today. The header tracks
 * year-month, and one view asks the hosting activity to switch to its BMI tab.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.db.StepCountBean;
import com.dormelin.tiger_clean.mvp.model.StepCountModel;
import com.dormelin.tiger_clean.mvp.view.activity.LittleTigerCountingStepsActivity;

import defaultpackage.DiaryAdapter;
import defaultpackage.DiaryItem;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class DiaryFragment extends BaseMvpFragment implements CalendarView.OnCalendarInterceptListener {


    @BindView(R.id.cg)
    public CalendarLayout mCalendarLayout;
    @BindView(R.id.ch)
    public CalendarView mCalendarView;
    @BindView(R.id.a53)
    public TextView tvMonthDay;
    @BindView(R.id.t2)
    public RecyclerView recyclerView;
    @BindView(R.id.a2a)
    public View tvClick;
    @BindView(R.id.e_)
    public View ctlEmpty;

    /**
     * Created by the first refresh that finds records, then reused. It stays null while there is
     * nothing to show.
     */
    public DiaryAdapter adapter;
    /**
     * Cleared and refilled in place by refreshDiaryList. An index into this list is the position
     * the listeners scroll to and read from.
     */
    public List<DiaryItem> items = new ArrayList<>();

    public static DiaryFragment newInstance() {
        Bundle args = new Bundle();
        DiaryFragment fragment = new DiaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshDiaryList();
    }


    @Override
    public int getLayoutId() {
        return 2131493026;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        mCalendarLayout.bL();
    }

    @Override
    public void setupListeners(View rootView) {
        mCalendarView.setOnCalendarInterceptListener(this);
        int year = mCalendarView.getCurYear();
        int month = mCalendarView.getCurMonth();
        int curDay = mCalendarView.getCurDay();
        // The {0,number,#} pattern prints the year as plain digits with no grouping separator,
        // which the default number format would insert. The month is printed as given.
        tvMonthDay.setText(MessageFormat.format("{0,number,#}-{1}", year, month));
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tvMonthDay.setText(MessageFormat.format("{0,number,#}-{1}", year, month));
            }
        });

        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                int year = calendar.getYear();
                int month = calendar.getMonth();
                int day = calendar.getDay();
                tvMonthDay.setText(MessageFormat.format("{0,number,#}-{1}", year, month));
                // Only a click moves the list. The loop compares each entry's first record date
                // with the selected day, formatted the same way by StepCountModel, and stops at
                // the first match.
                if (!getItems(DiaryFragment.this).isEmpty()) {
                    for (int i = 0; i < getItems(DiaryFragment.this).size(); i++) {
                        DiaryItem item = getItems(DiaryFragment.this).get(i);
                        StepCountBean stepCountBean = item.getFirstBean();
                        String activeDate = StepCountModel.getInstance(getContext()).formatDate(new Date(calendar.getTimeInMillis()));
                        if (stepCountBean.getDate().equals(activeDate) && isClick) {
                            recyclerView.scrollToPosition(i);
                            break;
                        }
                    }
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (getItems(DiaryFragment.this).isEmpty()) {
                    return;
                }
                // The cast holds because items can only be non-empty after refreshDiaryList has
                // set a LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // -1 means no entry is fully visible, for example one taller than the list. In
                // that case the calendar stays where it is.
                if (pos != -1) {
                    DiaryItem item = getItems(DiaryFragment.this).get(pos);
                    StepCountBean stepCountBean = item.getFirstBean();
                    if (stepCountBean != null) {
                        // The stored date is split on literal dots, as the escaped regex requires.
                        // The record date must therefore hold year, month and day in that order as
                        // three integers, or parseInt and the array indexing throw.
                        String[] split = stepCountBean.getDate().split("\\.");
                        mCalendarView.scrollToCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                    }
                }
            }
        });


        tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                // The click does nothing unless the host is LittleTigerCountingStepsActivity.
                if (getActivity() instanceof LittleTigerCountingStepsActivity) {
                    LittleTigerCountingStepsActivity activity = (LittleTigerCountingStepsActivity) getActivity();
                    activity.selectBmiTab();
                }
            }
        });
        // The calendar starts on the current day before the diary list is first loaded.
        mCalendarView.scrollToCalendar(year, month, curDay, true);
        refreshDiaryList();
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
    }

    /**
     * 刷新日记
     */
    public final void refreshDiaryList() {
        // Today's record is removed from the loaded list by id and reinserted at index 0, so it
        // leads the list wherever loadAll placed it. For example, records A, T, B with T as today
        // become T, A, B.
        List<StepCountBean> stepCountBeans = StepCountModel.getInstance(getContext()).loadAll();
        StepCountBean today = StepCountModel.getInstance(getContext()).queryByDate(StepCountModel.getInstance(getContext()).getToday());
        if (today != null && stepCountBeans != null) {
            Iterator<StepCountBean> iterator = stepCountBeans.iterator();
            // Iterator.remove deletes every record whose id equals today's without the
            // ConcurrentModificationException that removing through the list during iteration
            // would raise.
            while (iterator.hasNext()) {
                if (iterator.next().getId().equals(today.getId())) {
                    iterator.remove();
                }
            }
            stepCountBeans.add(0, today);
        }

        // The adapter is notified right after clearing, so the early return below leaves an empty
        // list instead of stale rows.
        items.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (stepCountBeans == null || stepCountBeans.isEmpty()) {
            ctlEmpty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ctlEmpty, View.VISIBLE);
            return;
        } else {
            ctlEmpty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ctlEmpty, View.GONE);
        }

        for (int i = 0; i < stepCountBeans.size(); i++) {
            StepCountBean countBean = stepCountBeans.get(i);
            DiaryItem diaryItem = new DiaryItem();
            // Only the first two entries show a title: index 0 carries the today title, and index
            // 1 carries the past title. Later entries keep the past title but hide it.
            if (i == 0) {
                diaryItem.setTitle("今日日记");
                diaryItem.setShowTitle(true);
            } else if (i == 1) {
                diaryItem.setTitle("往日日记");
                diaryItem.setShowTitle(true);
            } else {
                diaryItem.setTitle("往日日记");
                diaryItem.setShowTitle(false);
            }
            diaryItem.setFirstBean(countBean);
            // each entry also carries the following record
            if (i + 1 < stepCountBeans.size()) {
                // For records T, A, B the items pair T with A, A with B, and B with nothing. Every
                // record after the first therefore appears in two entries.
                StepCountBean countBeanNext = stepCountBeans.get(i + 1);
                diaryItem.setSecondBean(countBeanNext);
            }
            items.add(diaryItem);
        }
        // The layout manager and adapter are attached only once. Later refreshes reuse the adapter
        // and just notify it.
        if (adapter == null) {
            adapter = new DiaryAdapter(items);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 日期过滤器 若想屏蔽某些不合法的日期，该接口是最佳解决方案
     *
     * @param calendar 日期
     * @return 是否屏蔽某些不合法的日期， 为 true 则过滤
     */
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning true blocks the day. A day with no stored record is blocked unless it is the
        // current day, so today stays selectable before its record exists.
        String activeDate = StepCountModel.getInstance(getContext()).formatDate(new Date(calendar.getTimeInMillis()));
        StepCountBean stepCountBean = StepCountModel.getInstance(getActivity()).queryByDate(activeDate);
        if (stepCountBean == null && !calendar.isCurrentDay()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
    }

    public static List<DiaryItem> getItems(DiaryFragment fragment) {
        return fragment.items;
    }
}
