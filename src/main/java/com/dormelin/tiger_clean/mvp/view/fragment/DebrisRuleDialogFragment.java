/*
 * Shows a full-screen rule dialog whose title and body are formatted from an end date passed in
 * the fragment arguments. newInstance stores the date under "debris_end_date", and initView reads
 * it back into two text views. onResume stretches the dialog window to fill the screen each time
 * the dialog resumes. One view closes the dialog; a touch outside does not, but the back key still
 * cancels it.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dormelin.tiger.R;

import java.util.List;

/**
 * 碎片规则
 */
public class DebrisRuleDialogFragment extends BaseMvpDialogFragment {

    /**
     * Create the dialog through this factory, so the date is kept in the arguments Bundle and
     * survives fragment recreation.
     */
    public static DebrisRuleDialogFragment newInstance(String debrisEndDate) {
        DebrisRuleDialogFragment fragment = new DebrisRuleDialogFragment();
        Bundle args = new Bundle();
        args.putString("debris_end_date", debrisEndDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.cp;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        TextView tvContent = view.findViewById(R.id.a34);
        TextView tvTitle = view.findViewById(R.id.a6v);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // getString with a default returns that default when the key is absent or holds null,
            // so newInstance(null) also gets it. Without arguments, both text views keep their
            // layout text.
            String debrisEndDate = arguments.getString("debris_end_date", "2022-01-01");
            tvContent.setText(getString(R.string.cf, debrisEndDate));
            tvTitle.setText(getString(R.string.cg, debrisEndDate));
        }
    }

    @Override
    public void setupListeners(View rootView) {
        rootView.findViewById(R.id.a4q).setOnClickListener(
            new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this,view);
                // VdsAgent.onClick reports the tap to the analytics SDK. dismissAllowingStateLoss
                // closes the dialog even after state is saved, where dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The window size is set here because the dialog window exists once the fragment resumes,
        // and it is reapplied on every resume.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(layoutParams);
        }
        // Taps outside the dialog are ignored, while setCancelable(true) keeps cancelling with the
        // back key.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(true);
    }
}
