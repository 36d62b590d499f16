/*
 * Subclass of BaseRedBagFragment whose hooks all return fixed values or do nothing, leaving the
 * base class to run the screen. The only logic of its own is the click routing at the end.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.mvp.view.activity.ExitAppAdActivity;

/**
 * Red-bag screen with no ad, task id 0 and countdown left on; its two buttons either open the red
 * bag or open the exit ad.
 */
public class RetailStyleOneFragment extends BaseRedBagFragment{

    /**
     * Sets no arguments, and nothing in this class reads any.
     */
    public static RetailStyleOneFragment newInstance() {
        return new RetailStyleOneFragment();
    }

    @Override
    public ViewGroup getAdContainer() {
        return null;
    }

    @Override
    public String getAdPlacement() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.de;
    }

    @Override
    public String getSourceTag() {
        return null;
    }

    @Override
    public long getTaskId() {
        return 0;
    }

    @Override
    public boolean shouldSkipCountDown() {
        // False keeps the base countdown running. Both countdown callbacks here are empty, though,
        // so ticks and the finish change nothing in this class.
        return false;
    }

    @Override
    public void onCountDownTick(long millisUntilFinished) {

    }

    @Override
    public void onCountDownFinished() {

    }

    @Override
    public boolean isRedBagReady() {
        return false;
    }

    /**
     * Both ids share one handler, so the switch on the view id decides which button fired.
     */
    @OnClick({R.id.ng, R.id.kc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ng:
                // Hands the skip to the base class's onRedBagSkipped.
                onRedBagSkipped();
                break;

            case R.id.kc:
                // Starts the exit ad screen and then finishes the host activity, so going back
                // from the ad does not return here.
                Intent intent = new Intent(getActivity(), ExitAppAdActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
        }
    }
}
