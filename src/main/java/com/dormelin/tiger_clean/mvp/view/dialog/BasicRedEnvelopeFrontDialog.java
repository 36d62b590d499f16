/*
 * An interim dialog shown before the shake screen. showRedEnvelope stores type, toast_tips and
 * red_packet_click in the arguments; initData reads them back, decides whether the progress row
 * shows and fills in how many more envelopes it counts. It then queues a two-second task that
 * starts ShakeRedBagActivity with the same type and click flag. Delayed work goes through
 * DelayedTaskHelper with this dialog as the host, which is how release can find the queued task.
 */
package com.dormelin.tiger_clean.mvp.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.mvp.view.activity.ShakeRedBagActivity;

import defaultpackage.AmountDataManager;
import defaultpackage.DelayedTaskHelper;
import defaultpackage.DelayedTaskHost;

import java.util.List;

/**
 * 基础部分红包前置 Dialog 中间页
 */

public class BasicRedEnvelopeFrontDialog extends BaseMvpDialogFragment implements DelayedTaskHost {

    /**
     * Passed on unchanged to ShakeRedBagActivity; it stays null if there are no arguments.
     */
    public String type;
    /**
     * Read from the arguments and passed on unchanged to ShakeRedBagActivity.
     */
    public boolean redPacketClick;
    /**
     * Only used while the arguments are read; true hides the progress row.
     */
    public boolean toastTips = true;
    @BindView(R.id.b8)
    public LottieAnimationView mLottieAnim;
    @BindView(R.id.a27)
    public TextView mProgressRedEnvelopeTimes;
    @BindView(R.id.ps)
    public LinearLayout mProgressLayout;

    public static void showRedEnvelope(FragmentActivity activity, String type, boolean toastTips, boolean redPacketClick) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putBoolean("toast_tips", toastTips);
        bundle.putBoolean("red_packet_click", redPacketClick);
        BasicRedEnvelopeFrontDialog basicRedEnvelopeFrontDialog = new BasicRedEnvelopeFrontDialog();
        basicRedEnvelopeFrontDialog.setArguments(bundle);
        FragmentManager manager = activity.getSupportFragmentManager();
        basicRedEnvelopeFrontDialog.show(manager, "BasicRedEnvelopeFront");
        VdsAgent.showDialogFragment(basicRedEnvelopeFrontDialog, manager, "BasicRedEnvelopeFront");
    }

    @Override
    public int getLayoutId() {
        return R.layout.cf;
    }

    @Override
    public void initView(View rootView) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        //去除窗口的padding值（这样宽处于全屏）
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置window的属性
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        // Set to ignore outside touches and cancellation, so the delayed task is what normally
        // closes it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
            toastTips = getArguments().getBoolean("toast_tips");
            redPacketClick = getArguments().getBoolean("red_packet_click");
            // When toast tips are on, the progress row is hidden; otherwise it is shown.
            if (toastTips) {
                mProgressLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mProgressLayout, View.GONE);
            } else {
                mProgressLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mProgressLayout, View.VISIBLE);
            }
        }
        int progressCurrentCount = AmountDataManager.getInstance().getRedPacketCount();
        // A pending count above zero hides the row whatever toastTips said, because this check
        // runs after the arguments.
        if (AmountDataManager.getInstance().getPendingCount() > 0) {
            mProgressLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mProgressLayout, View.GONE);
        }
        // Remaining = 15 - (count + 1), then the remainder mod 3 picks the text: count 0 gives 14,
        // remainder 2, "3"; count 1 gives 13, remainder 1, "2"; count 2 gives 12, remainder 0,
        // "1". From count 15 on the value is negative and Java's remainder is 0, -1 or -2, so only
        // 0 sets text ("1") and otherwise the layout's text stays.
        int redPacketSize = 15 - (progressCurrentCount + 1);

        if (redPacketSize % 3 == 2) {
            mProgressRedEnvelopeTimes.setText("3");
        } else if (redPacketSize % 3 == 1) {
            mProgressRedEnvelopeTimes.setText("2");
        } else if (redPacketSize % 3 == 0) {
            mProgressRedEnvelopeTimes.setText("1");
        }

        // After 2 seconds it opens the shake screen and dismisses itself, also when the app went to
        // the background meanwhile; release cancels the task if the dialog goes away first.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // getContext() is read when the task runs, and type and redPacketClick are the
                // values read above.
                ShakeRedBagActivity.startActivity(getContext(), type, redPacketClick);
                // Allowing state loss lets the dismissal go through after the host has saved its
                // state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        }, 2000);
    }

    @Override
    public void setupListeners(View view) {

    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {

    }

    /**
     * Delegates to DelayedTaskHelper with this dialog as the host key.
     */
    @Override
    public void release() {
        DelayedTaskHelper.release(this);
    }

    @Override
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        // Posting and cancelling both key the task by this host; the boolean is whatever
        // DelayedTaskHelper returns.
        return DelayedTaskHelper.postDelayed(this, runnable, delayMillis);
    }

    @Override
    public boolean cancelDelayed(Runnable runnable, long timeMillis) {
        // The task and timeMillis are passed through to DelayedTaskHelper unchanged.
        return DelayedTaskHelper.cancelDelayed(this, runnable, timeMillis);
    }
}
