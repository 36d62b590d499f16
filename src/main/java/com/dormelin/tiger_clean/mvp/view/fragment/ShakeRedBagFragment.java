/*
 * Shows the shake red-bag screen. initView animates the open button, initData calls the inherited
 * presenter's loadData with 1, false and null, and the remaining methods give the base class fixed
 * answers. Those answers are task id 128, the bound ad container, no countdown skip, not ready,
 * and one shared string for source tag and ad placement.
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

public class ShakeRedBagFragment extends BaseRedBagFragment {

    /**
     * Both views are assigned by the generated binding and set back to null by its unbind.
     */
    @BindView(R.id.mc)
    public ImageView iv_open;
    @BindView(R.id.gd)
    public FrameLayout mFlAdContainer;

    public static ShakeRedBagFragment newInstance() {
        Bundle args = new Bundle();
        ShakeRedBagFragment fragment = new ShakeRedBagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.a6;
    }

    @Override
    public void initView(View parent) {
        showRedBagAnimation(iv_open);
    }

    @Override
    public void initData() {
        super.initData();
        // super.initData runs first; getActivity is passed as is and may be null if the fragment
        // is detached.
        presenter.loadData(getActivity(), 1, false, null);
    }

    @Override
    public void setupListeners(View view) {
    }

    @OnClick({R.id.mc})
    public void onViewClicked(View view) {
        // Only the open button is bound to this method, so the id check passes for every bound
        // click.
        if (view.getId() == R.id.mc) {
            // Tapping the open button opens the red bag.
            onRedBagSkipped();
        }
    }

    @Override
    public boolean shouldSkipCountDown() {
        // Returns false here and in isRedBagReady, while both countdown callbacks below do
        // nothing.
        return false;
    }

    @Override
    public long getTaskId() {
        return 128;
    }

    @Override
    public boolean isRedBagReady() {
        return false;
    }

    @Override
    public ViewGroup getAdContainer() {
        return mFlAdContainer;
    }

    @Override
    public void onCountDownFinished() {
        
    }

    @Override
    public void onCountDownTick(long second) {
        
    }

    @Override
    public String getSourceTag() {
        // getAdPlacement returns the same string, so the source tag and the placement always
        // match.
        return "shakeredenvelope";
    }

    @Override
    public String getAdPlacement() {
        return "shakeredenvelope";
    }
}
