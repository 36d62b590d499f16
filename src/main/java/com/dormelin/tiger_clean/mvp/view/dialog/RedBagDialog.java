package com.dormelin.tiger_clean.mvp.view.dialog;

import android.content.Context;
import android.content.Intent;

import com.evvemex.base.framework.BaseMvpFragment;
import com.dormelin.tiger_clean.mvp.view.activity.BaseRedBagActivity;
import com.dormelin.tiger_clean.mvp.view.fragment.OtherRedBagFragment;


/**
 * Dialog-styled red bag screen for the walk page (types 1 to 4) and the turntable (types 6 and 7).
 * It hosts OtherRedBagFragment for the "type" extra and closes when the result is dismissed.
 */
public class RedBagDialog extends BaseRedBagActivity {

    /**
     * Screen that receives the coins of a red bag; set by the turntable page.
     */
    public static RedBagCallback callback;

    public int type;

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, RedBagDialog.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void setCallback(RedBagCallback redBagCallback) {
        callback = redBagCallback;
    }

    @Override
    public BaseMvpFragment createFragment() {
        type = getIntent().getIntExtra("type", 0);
        return OtherRedBagFragment.newInstance(type);
    }

    /**
     * Tells the callback the red bag screen closed, so a paused flow can go on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (callback != null) {
            callback.onClosed();
        }
    }

    @Override
    public void onAdClosed(int adType) {
        finish();
    }

    @Override
    public void onAdSkipped() {
        finish();
    }

    @Override
    public boolean canFinishOnBack() {
        return true;
    }

    @Override
    public void onResultUnavailable() {
        finish();
    }

    @Override
    public long getRedBagId() {
        return ((OtherRedBagFragment) fragment).flagOf(type);
    }

    @Override
    public boolean shouldSkipResult() {
        return false;
    }

    /**
     * Receives the coins a red bag or wheel result gives.
     */
    public interface RedBagCallback {

        void onRewardClaimed(int gold, int pending);

        void onCoinSelected(int amount, int position);

        void onClosed();
    }
}
