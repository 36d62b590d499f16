package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.evvemex.base.framework.BaseDialogFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dormelin.tiger.R;

/**
 * 说明：提现成功弹窗
 */
public class WithdrawalSuccessFragment extends BaseDialogFragment {

    /**
     * Shows the dialog under the tag "success".
     */
    public static void showSuccessDialog(FragmentManager fg) {
        DialogFragment f = new WithdrawalSuccessFragment();
        // The back key and a touch outside can close this dialog.
        f.setCancelable(true);
        // The tag "success" lets the dialog be found again with findFragmentByTag; VdsAgent gets
        // the same manager and tag.
        f.show(fg, "success");
        VdsAgent.showDialogFragment(f, fg, "success");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_withdrawal_success;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupListeners(View view) {

    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.iv_withdrawal_success_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // dismissAllowingStateLoss does not throw when the click comes after the host
                // saved its state.
                dismissAllowingStateLoss();
            }
        });
    }
}
