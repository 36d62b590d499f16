/*
 * Shows a centred, full-width dialog that counts down to the end of the current day and shows the
 * time left as hours:minutes:seconds, updated once a second. initView sets up the window and
 * starts the timer. initData sends clicks on both the close icon and the come-again text to
 * setupListeners, which logs a track event and dismisses the dialog. When the timer finishes, it
 * dismisses the dialog itself if one is still attached and posts a DialogCloseEvent on the default
 * EventBus. The static show helper attaches a new instance under the tag RedEnvelopeCeiling and
 * reports the display to VdsAgent.
 */
package com.dormelin.tiger_clean.mvp.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import defaultpackage.TimeUtils;
import defaultpackage.DialogCloseEvent;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.LogUtil;

import java.util.Date;
import java.util.List;

public class RedEnvelopeCeilingDialog extends BaseMvpDialogFragment {

    @BindView(R.id.j4)
    public ImageView mCloseDialog;
    @BindView(R.id.a8x)
    public TextView mComeAgainTomorrow;

    @BindView(R.id.a2y)
    public TextView mCountdown;



    @Override
    public int getLayoutId() {
        return R.layout.d4;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {

    }

    @Override
    public void initView(View contentView) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // A colour value of zero is fully transparent, so nothing is painted around the layout's
        // own content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // Clearing the decor padding, together with the MATCH_PARENT width below, lets the content
        // span the whole screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;

        window.setAttributes(attributes);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        Date date = TimeUtils.toDate(System.currentTimeMillis());

        // count down until the end of the current day
        Date endOfDay = TimeUtils.getEndOfDay(date);
        long nowDate = date.getTime();
        long endTime = endOfDay.getTime();
        // The duration is the milliseconds from now to TimeUtils.getEndOfDay, ticking every 1000
        // ms; for example, if the end of the day is one hour ahead, the timer runs for 3,600,000
        // ms.
        new CountDownTimer(endTime - nowDate, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // A null field means the views are no longer bound, so the tick is skipped.
                if (mCountdown == null) return;
                mCountdown.setEnabled(false);
                long mss = 1000 * 60 * 60;
                long mm = 1000 * 60;
                long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (mss)) / (mm);
                // For 3,725,000 ms left: days is 0, hours is 3,725,000 / 3,600,000 = 1, minutes is
                // 125,000 / 60,000 = 2, and seconds is 5,000 / 1000 = 5.
                long second = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (mss) - minutes * mm) / 1000;
                // The parts are not zero-padded, so the example above shows 1:2:5.
                mCountdown.setText(hours + ":" + minutes + ":" + second);
            }

            @Override
            public void onFinish() {
                // The timer keeps running if the dialog is closed early, so a late finish may find
                // no dialog and returns without posting the event.
                Dialog shown = getDialog();
                if (shown == null) return;
                shown.dismiss();
                EventBus.getDefault().post(new DialogCloseEvent());
            }
        }.start();

    }

    @Override
    public void initData() {
        // Both views share one handler, so closing by the icon or by the come-again text behaves
        // the same way.
        mCloseDialog.setOnClickListener(this::setupListeners);
        mComeAgainTomorrow.setOnClickListener(this::setupListeners);
    }

    @Override
    public void setupListeners(View view) {
        // Reports the click to the GrowingIO agent before handling it.
        VdsAgent.lambdaOnClick(view);
        LogUtil.track("RedEnvelopeCeilingDialog","关闭弹窗");
        // Dismisses directly and does not post DialogCloseEvent; only the timer's finish sends
        // that event.
        getDialog().dismiss();

    }



    public static void show(FragmentActivity activity) {
        Bundle bundle = new Bundle();
        RedEnvelopeCeilingDialog dialog = new RedEnvelopeCeilingDialog();
        dialog.setArguments(bundle);
        FragmentManager fm = activity.getSupportFragmentManager();
        // The same tag is passed to VdsAgent, so the tracked dialog matches the one the
        // FragmentManager holds.
        dialog.show(fm, "RedEnvelopeCeiling");
        VdsAgent.showDialogFragment(dialog, fm, "RedEnvelopeCeiling");
    }
}
