/*
 * Shows a full-screen dialog that offers to turn on a daily check-in reminder. Setting up the view
 * makes the status bar transparent and logs a show event, and setting up the data clears the
 * first-sign flag in AppPrefs. The open button asks for calendar read and write permissions
 * through PermissionRequester. When they are granted, it adds a calendar event and dismisses the
 * dialog. The close button logs its own event and dismisses. The permission subscription is kept
 * in permissionDisposable so that onDestroyView can dispose it if it is still active.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;

import defaultpackage.AppPrefs;
import defaultpackage.Analytics;
import defaultpackage.CalendarHelper;
import defaultpackage.Consumer;
import defaultpackage.DateUtils2;
import io.reactivex.disposables.Disposable;
import defaultpackage.PermissionRequester;

import java.util.Calendar;
import java.util.List;

public class SignRemideFragment extends BaseMvpDialogFragment {
    @BindView(R.id.yg)
    public View statusBarView;

    public SignRemideFragment() {
    }

    public static SignRemideFragment newInstance() {
        return new SignRemideFragment();
    }

    @Override
    public void initView(View rootView) {
        ImmersionBar.with(this).transparentStatusBar().statusBarView(statusBarView).init();
        Analytics.logEvent("checkInRemindSHow");
    }

    @Override
    public void initData() {
        AppPrefs.clearFirstSign();
    }

    public final void enableCheckInRemind() {
        // Calendar event today at 08:00
        Calendar calendar = Calendar.getInstance();
        // Hour, minute, second and millisecond are all set, so the start is exactly 08:00:00.000
        // on the current date in the default time zone. The date is left alone, so a call at 10:30
        // still lands at 08:00 earlier the same day.
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Start and end get the same millisecond value, so the event has zero length. A false
        // result is treated as missing permission and shows the permission toast instead.
        boolean result = CalendarHelper.addEvent(
                getActivity(), "【时时计步软件】签到啦，一大波金币在等你拿~", "每天签到打卡，连续金币领不停", calendar.getTimeInMillis(), calendar.getTimeInMillis()
        );
        if (result) {
            // The day the reminder was turned on is stored as a yyyy-MM-dd string, and only after
            // the event was added.
            AppPrefs.setSignRemindTime(DateUtils2.format("yyyy-MM-dd"));
            showToast("签到提醒已开启！");
            Analytics.logEvent("checkInRemindEntranceClick");
            Analytics.logEvent("chickInRemingOpen", new String[]{"remingOpen", "settingPage"});
        } else {
            showToast("请在权限管理中开启日历读写权限");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A frameless style with a no-title light theme lets the layout fill the window instead of
        // sitting in a dialog frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Light_NoTitleBar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ej;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
    }

    @Override
    public void setupListeners(View rootView) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
    }

    @OnClick(R.id.km)
    public void onIvCloseClicked() {
        Analytics.logEvent("checkInRemindClick", new String[]{"checkInRemindClickResult", "closecheckinremind"});
        // Allowing state loss lets the dismiss go through even after the host has saved its state,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.a5k)
    public void onTvOpenClicked() {
        Analytics.logEvent("checkInRemindClick", new String[]{"checkInRemindClickResult", "openCheckInRemind"});
        // The subscription is kept in a field so onDestroyView can dispose it if the view goes
        // away while the permission request is still pending.
        permissionDisposable = new PermissionRequester(this)
                .permissions(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                )
                .subscribe((Consumer<Boolean>) granted -> {
                    // The reminder is added only when the callback gets true. On false the dialog
                    // stays open, so the user can tap again.
                    if (granted) {
                        enableCheckInRemind();
                        dismissAllowingStateLoss();
                    } else {
                        showToast("签到提醒需要开启日历读写权限！");
                    }
                });
    }

    /**
     * Null until the open button is first tapped; each tap replaces it with the newest
     * subscription.
     */
    public Disposable permissionDisposable;
}
