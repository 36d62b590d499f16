/*
 * Red-bag screen whose behaviour depends on the launch extras read in initView. When the result is
 * unavailable, a cash-result dialog appears, but only for type "redEnvelope". When the ad closes,
 * amounts are refreshed. For launches not marked as a red-packet click, a RedBagEvent2 is posted
 * when the counts match, and then the screen finishes. A "gold" launch turns off result skipping.
 * A skipped ad shows the withdrawal success dialog, and back does not finish the screen.
 */
package com.dormelin.tiger_clean.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evvemex.base.framework.BaseMvpFragment;
import com.zentetec.common.utils.thread.ThreadPool;
import com.dormelin.tiger_clean.mvp.view.dialog.CashResultDialog;
import com.dormelin.tiger_clean.mvp.view.fragment.ShakeRedBagFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.WithdrawalSuccessFragment;

import defaultpackage.AmountDataManager;
import defaultpackage.CashHelper;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.LogUtil;
import defaultpackage.RedBagEvent2;

public class ShakeRedBagActivity extends BaseRedBagActivity {

    /**
     * Read from the "type" extra. It stays null when the starter passed no type.
     */
    public String redEnvelopeType;
    /**
     * When true, onAdClosed never posts RedBagEvent2.
     */
    public boolean redPacketClick;
    /**
     * Starts true. Only a "gold" type sets it false, and shouldSkipResult returns it unchanged.
     */
    public boolean withdrawEnabled = true;

    /**
     * This overload passes no extras, so the cash dialog never shows and skipping stays enabled.
     * Unlike the overload below, it sets no NEW_TASK flag.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ShakeRedBagActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onResultUnavailable() {
        LogUtil.debug("ShakeRedBagActivity", "onAdShowFinish");
        showCashResultDialog();
    }

    @Override
    public void onAdClosed(int position) {
        // The refresh is requested before the counts are read.
        AmountDataManager.getInstance().refresh();

        if (!redPacketClick) {
            long time = System.currentTimeMillis();
            int count = AmountDataManager.getInstance().getTodayCount(time);
            int amount = AmountDataManager.getInstance().getTotalCount();
            // The event is posted only for a count of 0 today and a total of exactly 2. For
            // example, count 0 with total 3 posts nothing.
            if (count == 0 && amount == 2) {
                EventBus.getDefault().post(new RedBagEvent2());
            }
        }
        // Every close finishes the screen, whichever branch ran above.
        finish();
    }

    public final void showCashResultDialog() {
        // TextUtils.isEmpty also catches null, so equals is never called on null. Any type other
        // than "redEnvelope" returns here.
        if (TextUtils.isEmpty(redEnvelopeType) || !redEnvelopeType.equals("redEnvelope")) {
            return;
        }
        // The work is queued through ThreadPool.runUITask, and CashHelper is prepared before the
        // dialog is shown.
        ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                CashHelper.getInstance().prepare(ShakeRedBagActivity.this);
                CashResultDialog.showCashResult(ShakeRedBagActivity.this);
            }
        });
    }

    @Override
    public BaseMvpFragment createFragment() {
        return ShakeRedBagFragment.newInstance();
    }

    @Override
    public boolean shouldSkipResult() {
        return withdrawEnabled;
    }

    @Override
    public void onAdSkipped() {
        WithdrawalSuccessFragment.showSuccessDialog(getSupportFragmentManager());
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            redEnvelopeType = intent.getStringExtra("type");
            redPacketClick = intent.getBooleanExtra("red_packet_click", false);
            // The constant-first equals is null-safe when no "type" extra was given.
            if ("gold".equals(redEnvelopeType)) {
                withdrawEnabled = false;
            }
        }
    }

    @Override
    public long getRedBagId() {
        // A fixed id handed to the base class for this variant.
        return 128;
    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    public static void startActivity(Context context, String type, boolean redPacketClick) {
        Intent intent = new Intent(context, ShakeRedBagActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("red_packet_click", redPacketClick);
        // NEW_TASK allows starting from a non-Activity Context such as a service or application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
