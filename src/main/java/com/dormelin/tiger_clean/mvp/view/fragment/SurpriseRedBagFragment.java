/*
 * A red-bag fragment built on BaseRedBagFragment. Setting up the view records the surprise red-bag
 * time in AppPrefs and starts the red-bag animation on the open image; tapping that image calls
 * onRedBagSkipped. The other overrides supply fixed values to the base class: tag and placement
 * "surpriseRed", no countdown skip, a null ad container, not ready, task id 8192, and empty
 * countdown callbacks.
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

public class SurpriseRedBagFragment extends BaseRedBagFragment {

    @BindView(R.id.gd)
    public FrameLayout mFlAdContainer;

    @BindView(R.id.mc)
    public ImageView iv_open;

    /**
     * The bundle is empty and only gives the fragment non-null arguments.
     */
    public static SurpriseRedBagFragment newInstance() {
        Bundle args = new Bundle();
        SurpriseRedBagFragment fragment = new SurpriseRedBagFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initView(View view) {
        // Runs on every initView, so each showing refreshes the stored time.
        AppPrefs.setSurpriseRedBagTime();
        showRedBagAnimation(iv_open);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aq;
    }

    @OnClick({R.id.mc})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.mc:
                // Tapping the open image opens the red bag.
                onRedBagSkipped();
                break;
        }
    }

    @Override
    public void onCountDownTick(long millisUntilFinished) {

    }

    @Override
    public void onCountDownFinished() {

    }

    @Override
    public String getSourceTag() {
        return "surpriseRed";
    }

    @Override
    public boolean shouldSkipCountDown() {
        return false;
    }

    @Override
    public void setupListeners(View view) {

    }

    @Override
    public ViewGroup getAdContainer() {
        return null;
    }

    @Override
    public String getAdPlacement() {
        return "surpriseRed";
    }

    @Override
    public boolean isRedBagReady() {
        return false;
    }

    @Override
    public long getTaskId() {
        return 8192;
    }
}
