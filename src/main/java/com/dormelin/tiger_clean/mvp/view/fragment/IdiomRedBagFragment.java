package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.dormelin.tiger.R;

/**
 * Red-bag page whose base-class hooks are all no-ops or neutral defaults; the only behaviour of
 * its own is the open click.
 */
public class IdiomRedBagFragment extends BaseRedBagFragment {
    @Override
    public int getLayoutId() {
        return R.layout.ab;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setupListeners(View view) {

    }

    @Override
    public String getAdPlacement() {
        return null;
    }

    @Override
    public String getSourceTag() {
        return null;
    }

    @Override
    public boolean shouldSkipCountDown() {
        return false;
    }

    @Override
    public long getTaskId() {
        return 0;
    }

    @Override
    public void onCountDownTick(long tick) {

    }

    /**
     * Always false, so this page never reports a red bag as ready.
     */
    @Override
    public boolean isRedBagReady() {
        return false;
    }

    @Override
    public void onCountDownFinished() {

    }

    @Override
    public ViewGroup getAdContainer() {
        return null;
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment IdiomRedBagFragment.
     */
    public static IdiomRedBagFragment newInstance() {
        Bundle args = new Bundle();
        IdiomRedBagFragment fragment = new IdiomRedBagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The click is wired by the generated binding, which debounces repeated taps before calling
     * this.
     */
    @OnClick(R.id.md)
    public void onViewClicked(View view) {
        // Guard kept so the method stays correct if more ids are added to the annotation.
        if (view.getId() == R.id.md) {
            onRedBagSkipped();
        }
    }
}
