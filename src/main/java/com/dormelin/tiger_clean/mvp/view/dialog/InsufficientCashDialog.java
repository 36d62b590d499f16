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

import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dormelin.tiger.R;

import java.util.List;

/**
 * 余额不足 Dialog: tells that the cash balance is below the withdrawal amount; its button closes it.
 */
public class InsufficientCashDialog extends BaseMvpDialogFragment {

    public View mCloseDialog;

    public static void show(FragmentActivity activity) {
        Bundle bundle = new Bundle();
        InsufficientCashDialog dialog = new InsufficientCashDialog();
        dialog.setArguments(bundle);
        FragmentManager manager = activity.getSupportFragmentManager();
        dialog.show(manager, "InsufficientCash");
        VdsAgent.showDialogFragment(dialog, manager, "InsufficientCash");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_insufficient_cash;
    }

    @Override
    public void initView(View rootView) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Without clearing the decor padding, MATCH_PARENT would leave margins at the sides.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        // setCancelable is never called, so the DialogFragment default cancel behaviour stays,
        // unlike FirstRedEnvelopeDialog.
        mCloseDialog = rootView.findViewById(R.id.tv_insufficient_cash_close);
    }

    @Override
    public void initData() {
        mCloseDialog.setOnClickListener(this::setupListeners);
    }

    @Override
    public void setupListeners(View view) {
        VdsAgent.lambdaOnClick(view);
        // Only dismisses; no event is posted.
        if (view == mCloseDialog) {
            getDialog().dismiss();
        }
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {

    }
}
