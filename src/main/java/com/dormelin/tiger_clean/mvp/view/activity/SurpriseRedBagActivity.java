/*
 * Red-bag screen built on BaseRedBagActivity. It hosts a new SurpriseRedBagFragment with red-bag
 * id 8192, finishes when an ad closes, and returns false from canFinishOnBack. startActivity
 * launches it from the given context with no extras or flags.
 */
package com.dormelin.tiger_clean.mvp.view.activity;

import android.content.Context;
import android.content.Intent;

import com.evvemex.base.framework.BaseMvpFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.SurpriseRedBagFragment;

public class SurpriseRedBagActivity extends BaseRedBagActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SurpriseRedBagActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onAdClosed(int resType) {
        finish();
    }

    @Override
    public BaseMvpFragment createFragment() {
        return SurpriseRedBagFragment.newInstance();
    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    @Override
    public void onResultUnavailable() {

    }

    @Override
    public long getRedBagId() {
        return 8192L;
    }

    @Override
    public boolean shouldSkipResult() {
        return false;
    }

    @Override
    public void onAdSkipped() {

    }
}
