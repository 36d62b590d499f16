/*
 * Hosts a FruitMachineGameView that starts spinning as soon as the view is set up. A click on the
 * bound view adds a stopper through addKnife. There is no presenter and no data loading.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.widget.FruitMachineGameView;

import java.util.List;

/**
 * 水果机
 */
public class FruitMachineGameFragment extends BaseMvpFragment {

    @BindView(R.id.h2)
    public FruitMachineGameView mFruitMachineGameView;

    @Override
    public int getLayoutId() {
        return R.layout.dr;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        mFruitMachineGameView.startSpin();
    }

    @Override
    public void setupListeners(View rootView) {

    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
    }

    /**
     * Each click adds another stopper, and nothing here limits how many are added.
     */
    @OnClick(2131296365)
    public void addKnife() {
        mFruitMachineGameView.addStopper();
    }
}
