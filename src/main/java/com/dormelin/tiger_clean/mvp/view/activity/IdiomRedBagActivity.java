/*
 * A red bag screen that always shows IdiomRedBagFragment, ignores the back key and finishes when
 * the ad closes.
 */
package com.dormelin.tiger_clean.mvp.view.activity;

import android.content.Context;
import android.content.Intent;

import com.evvemex.base.framework.BaseMvpFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.IdiomRedBagFragment;

public class IdiomRedBagActivity extends BaseRedBagActivity {
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, IdiomRedBagActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onAdSkipped() {
    }

    @Override
    public BaseMvpFragment createFragment() {
        return IdiomRedBagFragment.newInstance();
    }

    @Override
    public void onAdClosed(int adType) {
        finish();
    }

    @Override
    public boolean canFinishOnBack() {
        // false makes the base class swallow the back key without finishing, so onAdClosed is what
        // finishes this screen.
        return false;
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
        return false;
    }
}
