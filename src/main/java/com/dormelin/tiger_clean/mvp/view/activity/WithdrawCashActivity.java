/*
 * Red-bag screen with id 8 that hosts an AccountWithdrawFragment and answers true to
 * shouldSkipResult. When an ad is skipped, it closes itself and opens AccountWithdrawalActivity.
 */
package com.dormelin.tiger_clean.mvp.view.activity;

import android.content.Context;
import android.content.Intent;

import com.evvemex.base.framework.BaseMvpFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.AccountWithdrawFragment;

public class WithdrawCashActivity extends BaseRedBagActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, WithdrawCashActivity.class));
    }

    @Override
    public void onResultUnavailable() {

    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    @Override
    public BaseMvpFragment createFragment() {
        return new AccountWithdrawFragment();
    }

    @Override
    public long getRedBagId() {
        return 8L;
    }

    @Override
    public void onAdClosed(int type) {

    }

    @Override
    public void onAdSkipped() {
        // finish() only schedules closing, so this activity can still act as the context for the
        // launch that follows.
        finish();
        AccountWithdrawalActivity.startActivity(this);
    }

    @Override
    public boolean shouldSkipResult() {
        return true;
    }
}
