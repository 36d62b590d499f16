/*
 * A red-bag fragment whose only active behaviour is passing the click on its single bound view to
 * the base class's onRedBagSkipped. The base-class hooks return null, zero or false, or do
 * nothing. As a result, the base flow gets no source tag, placement, ad container or task id, and
 * it sees the red bag as not ready.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.dormelin.tiger.R;

public class AnswerRedBagFragment extends BaseRedBagFragment {
    public static AnswerRedBagFragment newInstance() {
        Bundle args = new Bundle();
        AnswerRedBagFragment fragment = new AnswerRedBagFragment();
        // The arguments bundle carries no values.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.a4;
    }

    @Override
    public void initView(View contentView) {

    }

    @Override
    public void setupListeners(View view) {

    }

    @Override
    public String getSourceTag() {
        return null;
    }

    @Override
    public String getAdPlacement() {
        return null;
    }

    @Override
    public ViewGroup getAdContainer() {
        return null;
    }

    @Override
    public long getTaskId() {
        return 0;
    }

    @Override
    public boolean isRedBagReady() {
        // Returns false here, whereas AccountWithdrawFragment returns true.
        return false;
    }

    @Override
    public void onCountDownTick(long millisUntilFinished) {

    }

    @Override
    public void onCountDownFinished() {

    }

    @Override
    public boolean shouldSkipCountDown() {
        return false;
    }


    @OnClick(R.id.a1w)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The only handled click opens the red bag.
            case R.id.a1w:
                onRedBagSkipped();
                break;
        }
    }
}
