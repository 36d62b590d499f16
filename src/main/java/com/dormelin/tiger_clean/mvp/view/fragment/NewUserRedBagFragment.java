/*
 * Configures BaseRedBagFragment for the new-user red bag. It supplies the layout, the ad
 * container, the source tag and ad placement "newComerRed" and task id 2, never skips the
 * countdown and reports the red bag as not ready. Setting up the view records the new-user red bag
 * in prefs and animates the open button. initData asks the presenter to show red bag 1, and
 * tapping the open button calls openRedBag.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelin.tiger.R;

import defaultpackage.AppPrefs;

/**
 * description: 新人红包
 */
public class NewUserRedBagFragment extends BaseRedBagFragment {

    @BindView(R.id.gd)
    FrameLayout mFlAdContainer;
    @BindView(R.id.mc)
    ImageView iv_open;

    /**
     * An empty Bundle is attached so getArguments is not null.
     */
    public static NewUserRedBagFragment newInstance() {
        Bundle args = new Bundle();
        NewUserRedBagFragment fragment = new NewUserRedBagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ag;
    }

    @Override
    public ViewGroup getAdContainer() {
        return mFlAdContainer;
    }

    @Override
    public void initView(View view) {
        // super runs first so the base setup is done before the pref is written and the animation
        // starts.
        super.initView(view);
        AppPrefs.setNewUserRedBag();
        showRedBagAnimation(iv_open);
    }

    @Override
    public void initData() {
        super.initData();
        // presenter is the field inherited from the base fragment.
        presenter.showRedBag(getActivity(), 1, true, null);
    }

    @Override
    public void setupListeners(View view) {

    }

    @Override
    public void onCountDownFinished() {

    }

    @Override
    public void onCountDownTick(long f) {

    }

    /**
     * Returning false means the countdown always runs; its tick and finish hooks here do nothing.
     */
    @Override
    public boolean shouldSkipCountDown() {
        return false;
    }

    @Override
    public String getSourceTag() {
        return "newComerRed";
    }

    @Override
    public String getAdPlacement() {
        return "newComerRed";
    }

    @Override
    public long getTaskId() {
        return 2L;
    }

    @Override
    public boolean isRedBagReady() {
        return false;
    }

    /**
     * The binding class routes clicks on the open button here through a debounced listener.
     */
    @OnClick(R.id.mc)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mc:
                openRedBag();
                break;
        }
    }
}
