/*
 * Shows a full-screen dialog with the red-envelope cash amount from AmountDataManager, and writes
 * that same text back under the "redEnvelope" key. showCashResult adds the dialog through a
 * fragment transaction. The base fragment then calls the overrides for layout, window setup and
 * data. Tapping the receive view passes its id to the host activity's onAdClosed when the host is
 * a BaseRedBagActivity.
 */
package com.dormelin.tiger_clean.mvp.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.mvp.view.activity.BaseRedBagActivity;

import defaultpackage.AmountDataManager;

import java.util.List;

/**
 * CashResult dialog
 */
public class CashResultDialog extends BaseMvpDialogFragment {
    @BindView(R.id.ij)
    public ImageView mCloseDialog;
    @BindView(R.id.a63)
    public TextView mReceiveCash;

    @BindView(R.id.a69)
    public TextView mCashAmount;

    public static void showCashResult(FragmentActivity fragment) {
        Bundle bundle = new Bundle();
        CashResultDialog featuredDialog = new CashResultDialog();
        featuredDialog.setArguments(bundle);
        FragmentTransaction transaction = fragment.getSupportFragmentManager().beginTransaction();
        // The add happens while the arguments are built, so the VdsAgent hook receives the
        // transaction that add returned as its last argument.
        VdsAgent.onFragmentTransactionAdd(transaction, featuredDialog, "CashResult", transaction.add(featuredDialog, "CashResult"));
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, so no exception is thrown at that point.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.cj;
    }

    @Override
    public void initView(View view) {
        Dialog dialog = getDialog();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // -1 is MATCH_PARENT, so the centred window fills the screen in both directions.
        int width = -1;
        int height = -1;
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        window.setAttributes(layoutParams);

        dialog.setCanceledOnTouchOutside(false);
        // Calling setCancelable(false) on the dialog means the back key does not close it.
        dialog.setCancelable(false);
    }

    @Override
    public void initData() {
        // The displayed text and the stored text come from one toString call, so the saved value
        // matches the display exactly.
        String s = AmountDataManager.getInstance().getRedEnvelopeCash().toString();
        mCashAmount.setText(s);

        AmountDataManager.getInstance().putValue("redEnvelope", s);
    }

    @Override
    public void setupListeners(View rootView) {

    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {

    }

    @OnClick(R.id.a63)
    public void onViewClicked(View view) {
        // With any other host the click is ignored, and this method never dismisses the dialog
        // itself.
        if (getActivity() instanceof BaseRedBagActivity) {
            ((BaseRedBagActivity) getActivity()).onAdClosed(view.getId());
        }
    }
}
