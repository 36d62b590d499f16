/*
 * A full-screen dialog that shows the current cash amount from the AmountDataManager singleton.
 * initData displays that amount and also stores the same text under the key progressRedEnvelope.
 * Either the close icon or the receive label then dismisses the dialog, clears the amount and
 * posts a CashProgressEvent, in that order. Click listeners are attached in initView, so they are
 * in place before initData runs only if the base class calls initView first.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dormelin.tiger.R;

import defaultpackage.AmountDataManager;
import defaultpackage.CashProgressEvent;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CashProgressBarDialog extends BaseMvpDialogFragment {

    @BindView(R.id.ij)
    public ImageView mCloseDialog;
    @BindView(R.id.a63)
    public TextView mReceiveCash;
    @BindView(R.id.a69)
    public TextView mCashAmount;

    public static void showProgressBar(FragmentActivity activity) {
        Bundle bundle = new Bundle();
        CashProgressBarDialog rewardDialog = new CashProgressBarDialog();
        rewardDialog.setArguments(bundle);
        FragmentManager manager = activity.getSupportFragmentManager();
        rewardDialog.show(manager, "CashProgressBar");
        VdsAgent.showDialogFragment(rewardDialog, manager, "CashProgressBar");
    }

    @Override
    public int getLayoutId() {
        return R.layout.ch;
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
        // Height also fills the screen, so the dialog covers it fully.
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        // Outside touches and cancellation are turned off, leaving the two controls as the exits.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        mCloseDialog.setOnClickListener(this::setupListeners);
        mReceiveCash.setOnClickListener(this::setupListeners);
    }

    @Override
    public void initData() {
        // The text shown and the value stored come from the same call, so both match.
        String amount = AmountDataManager.getInstance().getAmount().toString();
        mCashAmount.setText(amount);
        // Stored before any click can reach clearAmount in setupListeners.
        AmountDataManager.getInstance().putValue("progressRedEnvelope", amount);

    }

    @Override
    public void setupListeners(View view) {
        VdsAgent.lambdaOnClick(view);
        // Both controls act alike: the amount is cleared before CashProgressEvent is posted, so
        // subscribers see it already cleared. Other views are ignored.
        if (view == mCloseDialog || view == mReceiveCash) {
            getDialog().dismiss();
            AmountDataManager.getInstance().clearAmount();
            EventBus.getDefault().post(new CashProgressEvent());
        }
    }

    /**
     * No presenters are registered for this dialog.
     */
    @Override
    public void createPresenters(List<BasePresenter> presenters) {

    }
}
