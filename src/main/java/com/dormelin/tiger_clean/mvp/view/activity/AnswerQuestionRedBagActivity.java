/*
 * A red bag screen whose body fragment depends on the type extra, which the back key closes and
 * which finishes once the ad closes.
 */
package com.dormelin.tiger_clean.mvp.view.activity;

import android.content.Context;
import android.content.Intent;

import com.evvemex.base.framework.BaseMvpFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.AnswerRedBagFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.RetailStyleOneFragment;

public class AnswerQuestionRedBagActivity extends BaseRedBagActivity {

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, AnswerQuestionRedBagActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public BaseMvpFragment createFragment() {
        // A missing extra reads as 0 and falls to the default branch; only type 1 picks
        // RetailStyleOneFragment, and every other value gives AnswerRedBagFragment.
        switch (getIntent().getIntExtra("type", 0)) {
            case 1:
                return RetailStyleOneFragment.newInstance();
            default:
                return AnswerRedBagFragment.newInstance();
        }
    }

    @Override
    public boolean canFinishOnBack() {
        // true lets the base class's back-key handling finish this screen.
        return true;
    }

    @Override
    public void onAdSkipped() {
    }

    @Override
    public void onAdClosed(int adType) {
        finish();
    }

    @Override
    public void onResultUnavailable() {

    }

    @Override
    public long getRedBagId() {
        return 0;
    }

    @Override
    public boolean shouldSkipResult() {
        // With false here, showResultFragment never takes its onResultUnavailable branch for this
        // screen.
        return false;
    }
}
