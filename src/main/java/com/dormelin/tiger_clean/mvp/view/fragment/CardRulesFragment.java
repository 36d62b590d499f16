/*
 * Rules dialog. showRules creates it as cancelable, shows it under the tag "rules" and passes the
 * same call to VdsAgent. The base class inflates the dk layout and calls the init hooks, of which
 * only initView does anything. It makes the a0n view dismiss the dialog.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.evvemex.base.framework.BaseDialogFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dormelin.tiger.R;

/**
 * 说明：规则说明弹窗
 */

public class CardRulesFragment extends BaseDialogFragment {

    public static void showRules(FragmentManager fg) {
        DialogFragment f = new CardRulesFragment();
        f.setCancelable(true);
        // The "rules" tag is given both to show and to VdsAgent.showDialogFragment, so both calls
        // see the same fragment and tag.
        f.show(fg, "rules");
        VdsAgent.showDialogFragment(f, fg, "rules");
    }


    @Override
    public int getLayoutId() {
        return R.layout.dk;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupListeners(View view) {

    }

    @Override
    public void initView(View view) {
        // findViewById returns null if the layout lacks a0n, and setting the listener would then
        // throw. Dismissal allows state loss, so closing after the host has saved its state does
        // not fail.
        view.findViewById(R.id.a0n).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismissAllowingStateLoss();
            }
        });
    }
}
