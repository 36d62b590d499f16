/*
 * Provides the check-in red bag screen on top of BaseRedBagFragment. It gives the base class its
 * layout, task id 4, ad container, ad placement and source tag. It answers the countdown callbacks
 * by showing the remaining time and then swapping the timer for the close button. initView marks
 * the bag in AppPrefs and starts the bag animation on the open image.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dormelin.tiger.R;

import defaultpackage.AppPrefs;

public class SingInRedBagFragment extends BaseRedBagFragment {

    @BindView(R.id.mc)
    public ImageView ivOpen;
    @BindView(R.id.gd)
    public FrameLayout mFlAdContainer;
    @BindView(R.id.a8_)
    public TextView tvTimer;
    @BindView(R.id.km)
    public ImageView ivClose;

    public static SingInRedBagFragment newInstance() {
        // An empty Bundle is attached, so getArguments is not null, though it holds no keys.
        Bundle args = new Bundle();
        SingInRedBagFragment fragment = new SingInRedBagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupListeners(View rootView) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.ao;
    }

    @Override
    public long getTaskId() {
        return 4;
    }

    @Override
    public boolean isRedBagReady() {
        // Always reports false. How that changes the flow is decided in BaseRedBagFragment.
        return false;
    }

    @Override
    public ViewGroup getAdContainer() {
        return mFlAdContainer;
    }

    @Override
    public String getAdPlacement() {
        return "singInRed";
    }

    @Override
    public String getSourceTag() {
        return "singInRed";
    }

    @Override
    public boolean shouldSkipCountDown() {
        // Returning false keeps the countdown running, so the tick and finish callbacks below
        // drive the timer view.
        return false;
    }

    @Override
    public void onCountDownFinished() {
        // Each visibility change of the timer is also reported to VdsAgent, so the tracking SDK
        // sees the new state.
        tvTimer.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvTimer, View.GONE);
        // The close button appears only after the countdown ends.
        ivClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCountDownTick(long millis) {
        tvTimer.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tvTimer, View.VISIBLE);
        // The value is printed unchanged with an S suffix, so 5 shows as 5S.
        tvTimer.setText(millis + "S");
    }

    @Override
    public void initView(View rootView) {
        AppPrefs.setSingInRedBag();
        showRedBagAnimation(ivOpen);
    }

    @OnClick({R.id.mc, R.id.km})
    public void onViewClicked(View view) {
        // Both bound ids share this handler, so the view id picks the action. Any other id does
        // nothing.
        switch (view.getId()) {
            // Tapping the bag itself opens the red bag, while the close button finishes.
            case R.id.mc:
                onRedBagSkipped();
                break;
            case R.id.km:
                finish();
                break;
        }
    }

}
