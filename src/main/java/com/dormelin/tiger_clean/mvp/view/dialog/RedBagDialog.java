package com.dormelin.tiger_clean.mvp.view.dialog;

import android.content.Context;
import android.content.Intent;

import com.evvemex.base.framework.BaseMvpFragment;
import com.dormelin.tiger_clean.mvp.view.activity.BaseRedBagActivity;
import com.dormelin.tiger_clean.mvp.view.fragment.OtherRedBagFragment;


/**
 * Dialog-styled red bag screen for the walk page (types 1 to 4) and the turntable (types 6 and 7).
 * It hosts OtherRedBagFragment for the "type" extra and closes when the result is dismissed; the
 * turntable's red bags are paid by the turntable through the callback.
 */
public class RedBagDialog extends BaseRedBagActivity {

    /**
     * Screen that receives the coins of a red bag; set by the turntable page.
     */
    public static RedBagCallback callback;

    /**
     * Read by shouldSkipResult and getRedBagId, which see 0 until createFragment has run.
     */
    public int type;

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, RedBagDialog.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void setCallback(RedBagCallback redBagCallback) {
        // The field is static, so it outlives this screen. Every later RedBagDialog reports to
        // whatever was set last.
        callback = redBagCallback;
    }

    @Override
    public BaseMvpFragment createFragment() {
        // A missing extra gives 0.
        type = getIntent().getIntExtra("type", 0);
        return OtherRedBagFragment.newInstance(type);
    }

    /**
     * Tells the callback the red bag screen closed, so a paused flow can go on.
     */
    @Override
    public void onDestroy() {
        // onClosed runs after super.onDestroy on every close, whether or not a reward was paid.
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
        // A skipped ad is treated like a missing result: turntable types are paid through the
        // callback, then the screen closes.
        onResultUnavailable();
    }

    @Override
    public boolean canFinishOnBack() {
        return true;
    }

    /**
     * The turntable pays its own red bags: a spin's (6) is paid as its red-envelope dialog (126) pays
     * after the video, a chest's (7) as the chest's dialog (1) does.
     */
    @Override
    public void onResultUnavailable() {
        // For any other type nothing is paid here, and the screen only finishes.
        if (callback != null && shouldSkipResult()) {
            callback.onReward(1, type == 6 ? 126 : 1, 0, false);
        }
        finish();
    }

    @Override
    public long getRedBagId() {
        // This cast holds only while fragment is the OtherRedBagFragment made by createFragment.
        return ((OtherRedBagFragment) fragment).flagOf(type);
    }

    @Override
    public boolean shouldSkipResult() {
        return type == 6 || type == 7;
    }

    /**
     * Receives the coins a red bag or wheel result gives.
     */
    public interface RedBagCallback {

        void onRewardClaimed(int gold, int pending);

        void onCoinSelected(int amount, int position);

        void onReward(int columns, int position, int statistics, boolean needShow);

        void onClosed();
    }
}
