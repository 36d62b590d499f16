/*
 * A dialog fragment with a close icon and an "open new red envelope" label, both of which end it
 * the same way: they post an ActivityEndEvent on the default EventBus and then dismiss.
 * showEndsDialog creates it with an empty argument bundle and shows it under the tag
 * "ActivityEnds". initView makes the window transparent, full width and centered; initData routes
 * both controls' clicks to setupListeners.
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
import com.dormelin.tiger_clean.bean.event.ActivityEndEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 活动结束 Dialog
 */

public class ActivityEndsDialog extends BaseMvpDialogFragment {

    @BindView(R.id.i_)
    public ImageView mCloseDialog;
    @BindView(R.id.a5l)
    public TextView mOpenNewRedEnvelope;

    public static void showEndsDialog(FragmentActivity activity) {
        Bundle bundle = new Bundle();
        ActivityEndsDialog activityEndsDialog = new ActivityEndsDialog();
        activityEndsDialog.setArguments(bundle);
        FragmentManager manager = activity.getSupportFragmentManager();
        // The same dialog, manager and tag are then reported to VdsAgent.
        activityEndsDialog.show(manager, "ActivityEnds");
        VdsAgent.showDialogFragment(activityEndsDialog, manager, "ActivityEnds");
    }

    @Override
    public int getLayoutId() {
        return R.layout.cd;
    }

    @Override
    public void initView(View rootView) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Keeps the status bar visible while the dialog is up.
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        //去除窗口的padding值（这样宽处于全屏）
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置window的属性
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Height follows the content, and width fills the screen together with the zeroed decor
        // padding above.
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        // Outside touches are enabled first, then the dialog is marked non-cancelable; the two
        // controls remain its exits.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
    }

    @Override
    public void initData() {
        // Both listeners point to the same handler, which tells the views apart by reference.
        mCloseDialog.setOnClickListener(this::setupListeners);
        mOpenNewRedEnvelope.setOnClickListener(this::setupListeners);
    }

    @Override
    public void setupListeners(View view) {
        VdsAgent.lambdaOnClick(view);
        // Close and open act alike: subscribers to ActivityEndEvent are notified first, then the
        // dialog is dismissed. Any other view is ignored.
        if (view == mCloseDialog || view == mOpenNewRedEnvelope) {
            EventBus.getDefault().post(new ActivityEndEvent());
            getDialog().dismiss();
        }
    }

    /**
     * No presenters are registered for this dialog.
     */
    @Override
    public void createPresenters(List<BasePresenter> presenters) {

    }

}
