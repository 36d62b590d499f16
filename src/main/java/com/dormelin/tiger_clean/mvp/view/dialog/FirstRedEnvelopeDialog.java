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
import com.dormelin.tiger_clean.bean.event.BasicRedEnvelopeEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 首个大红包 Dialog: shown once when the shake red envelope activity starts; either button posts
 * BasicRedEnvelopeEvent, which makes the shake page show the first red envelope.
 */
public class FirstRedEnvelopeDialog extends BaseMvpDialogFragment {

    public View mCloseDialog;
    public View mOpenRedEnvelope;

    public static void show(FragmentActivity activity) {
        // Empty arguments; the dialog takes no input.
        Bundle bundle = new Bundle();
        FirstRedEnvelopeDialog dialog = new FirstRedEnvelopeDialog();
        dialog.setArguments(bundle);
        FragmentManager manager = activity.getSupportFragmentManager();
        dialog.show(manager, "FirstRedEnvelope");
        VdsAgent.showDialogFragment(dialog, manager, "FirstRedEnvelope");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_first_red_envelope;
    }

    @Override
    public void initView(View rootView) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Keeps the status bar visible while the dialog is shown.
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // With the decor padding removed, MATCH_PARENT spans the full screen width; the height
        // wraps the layout, centred.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        // Neither a touch outside nor back closes it, so the only way out is a button, and every
        // button posts BasicRedEnvelopeEvent.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        mCloseDialog = rootView.findViewById(R.id.iv_first_red_envelope_close);
        mOpenRedEnvelope = rootView.findViewById(R.id.tv_first_red_envelope_open);
    }

    @Override
    public void initData() {
        mCloseDialog.setOnClickListener(this::setupListeners);
        mOpenRedEnvelope.setOnClickListener(this::setupListeners);
    }

    @Override
    public void setupListeners(View view) {
        VdsAgent.lambdaOnClick(view);
        // Close posts the event too, so dismissing the dialog still leads to the first red
        // envelope.
        if (view == mCloseDialog || view == mOpenRedEnvelope) {
            EventBus.getDefault().post(new BasicRedEnvelopeEvent());
            getDialog().dismiss();
        }
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {

    }
}
