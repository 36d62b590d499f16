/*
 * Non-cancellable permission hint dialog that logs a show event when its view is created. Tapping
 * its confirm view logs a click event and forwards the click to confirmListener. While
 * confirmListener is null, the tap does nothing and no click event is logged.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvemex.base.framework.BaseDialogFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dormelin.tiger.R;

import defaultpackage.Analytics;

public class PermissionHintFragment extends BaseDialogFragment {

    /**
     * Set by the caller. It is read at click time, so it can be assigned after the dialog is
     * shown.
     */
    public View.OnClickListener confirmListener;

    @Override
    public void initView(View view) {
        view.findViewById(R.id.a48).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The click event is logged only when a listener exists to receive the tap.
                if (confirmListener != null) {
                    Analytics.onEvent("permissionPopClick");
                    confirmListener.onClick(v);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupListeners(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.e4;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists when onCreateView runs, so it can be made non-cancellable
        // here. Neither back nor an outside touch closes it, and the hint never dismisses itself,
        // so closing depends on confirmListener.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        // Logged each time the view is created, which can be more than once if the view is
        // recreated.
        Analytics.onEvent("permissionPopShow");
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
