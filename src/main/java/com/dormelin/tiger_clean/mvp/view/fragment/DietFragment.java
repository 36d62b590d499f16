/*
 * Shows today's diet as two FoodItem lists, a to-do list on top and a finished list below, driven
 * by HealthyDietPresenter through the DietView callbacks. createPresenters builds the presenter,
 * initView builds both adapters, and onLazyLoad asks the presenter for today's diet, which returns
 * through showDietList. Tapping the child view with id R.id.ce in either list flips the item's
 * finished flag and passes the item to updateFoodStatus. Each time the lists are shown, the
 * finished count is stored in today's StepCountBean, and the record is created if missing.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.zentetec.common.utils.thread.ThreadPool;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.db.StepCountBean;
import com.dormelin.tiger_clean.mvp.model.StepCountModel;
import com.dormelin.tiger_clean.mvp.presenter.HealthyDietPresenter;

import defaultpackage.BaseItemAdapter;
import defaultpackage.DietAdapter;
import defaultpackage.DietView;
import defaultpackage.FoodItem;

import java.text.ParseException;
import java.util.List;

public class DietFragment extends BaseMvpFragment implements DietView {


    @BindView(R.id.wx)
    public RecyclerView mRvTop;
    @BindView(R.id.wr)
    public RecyclerView mRvBottom;
    @BindView(R.id.d8)
    public ConstraintLayout mBottomLy;
    @BindView(R.id.qp)
    public View mLyToast;
    /**
     * Both adapters are built once in initAdapters. The static getters at the end let the
     * anonymous listeners reach them.
     */
    public DietAdapter topAdapter;
    public DietAdapter bottomAdapter;
    /**
     * Set in createPresenters. onLazyLoad and both item listeners call it, so they depend on that
     * having run first.
     */
    public HealthyDietPresenter presenter;

    public static DietFragment newInstance() {
        Bundle args = new Bundle();
        DietFragment fragment = new DietFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        presenter.loadTodayDiet();
    }


    @Override
    public int getLayoutId() {
        return R.layout.dp;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        initAdapters();
    }

    public final void initAdapters() {
        topAdapter = new DietAdapter();
        topAdapter.setOnItemChildClickListener(new BaseItemAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseItemAdapter ia, View view, int position) {
                int id = view.getId();
                if (R.id.ce == id) {
                    // The tapped to-do item is marked done before the presenter receives it.
                    FoodItem foodItem = getTopAdapter(DietFragment.this).getItem(position);
                    foodItem.setFinished(true);
                    boolean needHidBottomBar;
                    // needHidBottomBar is true when the to-do list is empty or about to be. With
                    // one item left, size - 1 == 0, so finishing that item empties the top list.
                    if (getTopAdapter(DietFragment.this).getData() == null || getTopAdapter(DietFragment.this).getData().isEmpty() ||
                            getTopAdapter(DietFragment.this).getData().size() - 1 == 0) {
                        needHidBottomBar = true;
                    } else {
                        needHidBottomBar = false;
                    }
                    getPresenter(DietFragment.this).updateFoodStatus(foodItem, needHidBottomBar);
                }
            }
        });
        mRvTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvTop.setAdapter(topAdapter);

        bottomAdapter = new DietAdapter();
        bottomAdapter.setOnItemChildClickListener(new BaseItemAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseItemAdapter ia, View view, int position) {
                int id = view.getId();
                if (R.id.ce == id) {
                    // A tap in the finished list moves the item back to to-do and never asks to
                    // hide the bottom bar.
                    FoodItem foodItem = getBottomAdapter(DietFragment.this).getItem(position);
                    foodItem.setFinished(false);
                    getPresenter(DietFragment.this).updateFoodStatus(foodItem, false);
                }
            }
        });
        mRvBottom.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvBottom.setAdapter(bottomAdapter);
    }

    @Override
    public void setupListeners(View rootView) {

    }

    @Override
    public void initImmersionBar() {
        // Uses view R.id.yg as the status bar placeholder and switches status bar icons and text
        // to dark.
        ImmersionBar.with(this).statusBarView(R.id.yg).statusBarDarkFont(true).init();
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        presenter = new HealthyDietPresenter(getContext());

        presenters.add(presenter);
    }

    @Override
    public void showToast() {
        // The toast layout is shown and then hidden 2000 ms later by a task posted through
        // ThreadPool.runUITask. A second call within that time schedules its own hide, and the
        // earlier hide still fires.
        mLyToast.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mLyToast, View.VISIBLE);
        ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                mLyToast.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mLyToast, View.GONE);
            }
        }, 2000L);
    }

    @Override
    public void showDietList(List<FoodItem> todoList, List<FoodItem> finishList) {
        // The bottom section shows only when something is finished; a null or empty finishList
        // gives GONE.
        topAdapter.setData(todoList);
        bottomAdapter.setData(finishList);
        int visibility = finishList == null || finishList.isEmpty() ? View.GONE : View.VISIBLE;
        mBottomLy.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mBottomLy, visibility);
        try {
            // A null finish list counts as nothing eaten, matching the visibility check above.
            saveNutrientIntake(finishList == null ? 0 : finishList.size());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public final void saveNutrientIntake(int mNutrientIntakeBumber) throws ParseException {
        // The finished count goes onto today's record. An existing record is updated through
        // update3. A missing one is created, given today's date so queryByDate finds it next time,
        // and saved, so later calls take the update path.
        String today = StepCountModel.getInstance(getContext()).getToday();
        StepCountBean todayBean = StepCountModel.getInstance(getActivity()).queryByDate(today);
        boolean isSave = false;
        if (todayBean == null) {
            todayBean = new StepCountBean();
            isSave = true;
        }
        todayBean.setNutrientIntakeBumber(mNutrientIntakeBumber);
        if (!isSave) {
            StepCountModel.getInstance(getContext()).update3(todayBean);
        } else {
            todayBean.setDate(StepCountModel.getInstance(getContext()).getToday());
            StepCountModel.getInstance(getContext()).save(todayBean);
        }
    }

    public static DietAdapter getTopAdapter(DietFragment fragment) {
        return fragment.topAdapter;
    }

    public static DietAdapter getBottomAdapter(DietFragment fragment) {
        return fragment.bottomAdapter;
    }

    public static HealthyDietPresenter getPresenter(DietFragment fragment) {
        return fragment.presenter;
    }
}
