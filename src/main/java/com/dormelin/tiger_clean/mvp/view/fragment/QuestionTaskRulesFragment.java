/*
 * Rules dialog opened through the static show helper. It is made non-cancelable, so back presses
 * and outside taps do not close it. The confirm button in its layout is how it closes here.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.evvemex.base.framework.BaseDialogFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dormelin.tiger.R;

public class QuestionTaskRulesFragment extends BaseDialogFragment{

    /**
     * Shows the dialog under the tag "rules" and passes the same manager and tag to the analytics
     * agent. No existing tag is checked, so calling this twice adds a second dialog.
     */
    public static void show(FragmentManager fragmentManager) {
        DialogFragment fragment = new QuestionTaskRulesFragment();
        fragment.setCancelable(false);
        fragment.show(fragmentManager, "rules");
        VdsAgent.showDialogFragment(fragment, fragmentManager, "rules");
    }

    @Override
    public void initView(View view) {
        View btnConfirm = view.findViewById(R.id.a0n);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // dismissAllowingStateLoss lets the tap close the dialog even after the host has
                // saved its state, where plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void initData() {
        //empty
    }

    @Override
    public int getLayoutId() {
        return R.layout.e8;
    }

    @Override
    public void setupListeners(View view) {
        //empty
    }
}
