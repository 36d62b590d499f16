/*
 * Sign-in red-bag screen with the fixed id 4. It never skips the result and ignores the skipped
 * and unavailable callbacks. When the ad closes, it finishes and, unless AppPrefs reports a
 * withdrawal, opens WithdrawCashActivity.
 */
package com.dormelin.tiger_clean.mvp.view.activity;

import android.content.Context;
import android.content.Intent;

import com.evvemex.base.framework.BaseMvpFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.SingInRedBagFragment;

import defaultpackage.AppPrefs;

public class SingInRedBagActivity extends BaseRedBagActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SingInRedBagActivity.class);
        context.startActivity(intent);
    }

    @Override
    public long getRedBagId() {
        return 4L; //签到红包
    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    @Override
    public boolean shouldSkipResult() {
        return false;
    }

    @Override
    public void onAdSkipped() {

    }

    @Override
    public void onResultUnavailable() {

    }

    @Override
    public void onAdClosed(int position) {
        finish();
        // finish only marks the activity to close, so the code below still runs and can use this
        // as the Context for the next screen.
        if (!AppPrefs.isWithdrawCash()) {
            WithdrawCashActivity.startActivity(this);
        }
    }

    @Override
    public BaseMvpFragment createFragment() {
        return SingInRedBagFragment.newInstance();
    }
}
