/*
 * Drives a settings screen. initView looks up each row, registers click handling and fills in the
 * title, the cache size and the logout row's state. onClick then routes taps by view id to
 * navigation, dialogs or runtime-permission requests. The check-in reminder writes a calendar
 * event and stores today's date in AppPrefs, and initView reads that date back to decide whether
 * the reminder icon shows. Two EventBus subscribers react on the main thread to LogoutEvent and
 * CacheClearedEvent. userInfoPresenter, made in createPresenters, must exist before initView or
 * onLazyLoad calls updateLogoutState.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.event.LogoutEvent;
import com.dormelin.tiger_clean.mvp.presenter.ISettingPresenter;
import com.dormelin.tiger_clean.mvp.presenter.IUserInfoPresenter;
import com.dormelin.tiger_clean.mvp.presenter.LoginPresenter;
import com.dormelin.tiger_clean.mvp.view.activity.SecurityPrivacyActivity;
import com.dormelin.tiger_clean.mvp.view.activity.UserPrivacyActivity;

import defaultpackage.AppPrefs;
import defaultpackage.Analytics;
import defaultpackage.CacheCleaner;
import defaultpackage.CacheClearedEvent;
import defaultpackage.CalendarHelper;
import defaultpackage.Consumer;
import defaultpackage.DateUtils2;
import defaultpackage.SettingView;
import defaultpackage.PermissionRequester;
import org.greenrobot.eventbus.Subscribe;
import defaultpackage.ToastUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置界面
 */

public class SettingFragment extends BaseMvpFragment implements SettingView, View.OnClickListener {

    /**
     * Both presenters are created in createPresenters and added to the list given to the base
     * class; userInfoPresenter answers the login check.
     */
    public ISettingPresenter settingPresenter;
    public IUserInfoPresenter userInfoPresenter;
    /**
     * The view fields below are filled by initView from the layout and stay null until it has run.
     */
    public RelativeLayout logoutLayout;
    public TextView logoutText;
    public RelativeLayout accountLayout;
    public ImageView checkInRemindIcon;
    public RelativeLayout aboutUsLayout;
    public RelativeLayout userPrivacyLayout;
    public RelativeLayout securityPrivacyLayout;
    public RelativeLayout otherLayout;
    public RelativeLayout updateLayout;
    public RelativeLayout cacheLayout;
    public ImageView backIcon;
    public TextView cacheSizeText;
    public TextView versionText;
    public TextView titleText;

    /**
     * Attaches an empty Bundle so getArguments is non-null, though nothing here reads arguments.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void updateCacheSize() {

        // requireNonNull throws when the fragment has no context. That and any CacheCleaner
        // failure are caught, leaving the previous text in place.
        try {
            String newSize = CacheCleaner.getCacheSize(Objects.requireNonNull(getContext()));
            cacheSizeText.setText(newSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启提醒
     */
    public final void enableCheckInRemind() {

        // Builds today's date at 08:00:00.000 in the default time zone. Called at 21:15, it still
        // yields 08:00 of the same day, so the event can lie in the past.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Start and end are the same instant; the boolean returned by CalendarHelper alone picks
        // the branch.
        boolean isOpen = CalendarHelper.addCalendarEvent(getActivity(), "【时时计步软件】签到啦，一大波金币在等你拿~", "每天签到打卡，连续金币领不停", calendar.getTimeInMillis(), calendar.getTimeInMillis());
        if (isOpen) {
            // Stores today's date as yyyy-MM-dd. initView parses it back with the same pattern to
            // count days, so the two patterns must stay equal.
            AppPrefs.setSignRemindTime(DateUtils2.format("yyyy-MM-dd"));
            showMessage("签到提醒已开启！");
            checkInRemindIcon.setVisibility(View.GONE);
            Analytics.onEvent("chickInRemingOpen", new String[]{"remingOpen", "settingPage"});
        } else {
            showMessage("请在权限管理中开启日历读写权限");
            // Resets the icon to the same image initView uses when no reminder date is stored.
            checkInRemindIcon.setImageResource(R.drawable.q9);
        }
    }

    @Override
    public void setupListeners(View view) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {

        // Each presenter receives the hosting activity; only the two added to the list are handed
        // to the base class.
        settingPresenter = new ISettingPresenter(getActivity());
        userInfoPresenter = new IUserInfoPresenter(getActivity());
        new LoginPresenter(getActivity());
        presenters.add(settingPresenter);
        presenters.add(userInfoPresenter);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base setup, then requests dark status-bar text for this fragment.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    public void showCacheDialog() {

        DialogFragment dialogFragment = CacheDialogFragment.newInstance();
        FragmentManager fragmentManager = getFragmentManager();
        // The same tag is passed to show and to VdsAgent, so both refer to one dialog.
        dialogFragment.show(fragmentManager, "cacheDialogFragment");
        VdsAgent.showDialogFragment(dialogFragment, fragmentManager, "cacheDialogFragment");
    }

 /**
     * 登录状态切换,切换登录与退出登录视图
     */
    public void updateLogoutState() {
        // Login state comes only from userInfoPresenter. If createPresenters has not run yet, the
        // field is null and this call throws.
        if (userInfoPresenter.isLoggedIn()) {
            logoutLayout.setEnabled(true);
            logoutText.setTextColor(getResources().getColor(R.color.b9));
        } else {
            // When logged out, the row is disabled so it ignores taps, and its text takes the
            // other colour.
            logoutLayout.setEnabled(false);
            logoutText.setTextColor(getResources().getColor(R.color.b6));
        }

    }

    /**
     * The tab's page is made with MainActivity, before the login; the logout row follows the
     * login each time the tab is shown.
     */
    @Override
    public void onLazyLoad() {
        // Refreshes only the logout row; the cache size is not re-read here.
        updateLogoutState();
    }

    /**
     * 联系我们
     */
    @OnClick(R.id.g3)
    public void sendMail() {

        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail, and the
        // chooser lets the user pick one.
        Uri uri = Uri.parse("mailto:feedback@mail.example");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_CC, "");
        intent.putExtra(Intent.EXTRA_SUBJECT, "我要反馈");
        startActivity(Intent.createChooser(intent, "请选择邮件类应用"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.eg;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Instrumented
    public void onClick(View v) {
        // Reports the tap to VdsAgent, then routes by view id. Ids not listed, such as the account
        // and other rows, fall through with no action.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.d2:
                // Calendar read and write are requested together, and granted is one Boolean for
                // the pair. Even when permission is granted, enableCheckInRemind can still fail
                // and show its own message.
                new PermissionRequester(this)
                        .request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                        .subscribe((Consumer<Boolean>) granted -> {
                                if (granted) {
                                    enableCheckInRemind();
                                    //统计签到提醒
                                    Analytics.onEvent("checkInRemindClick", new String[]{"checkInRemindClickResult", "openCheckInRemind"});

                                } else {
                                    showMessage("签到提醒需要开启日历读写权限！");
                                    //统计签到提醒
                                    Analytics.onEvent("checkInRemindClick", new String[]{"checkInRemindClickResult", "closecheckinremind"});
                                    checkInRemindIcon.setImageResource(R.drawable.q9);
                                }
                        });
                break;
            case R.id.k0:
                navigateBack();
                break;
            case R.id.th:
                ((BaseMvpActivity) getActivity()).switchFragment(SettingFragment.this, AboutUsFragment.newInstance());
                break;
            case R.id.wi:
                UserPrivacyActivity.startActivity(getActivity());
                break;
            case R.id.vt:
                SecurityPrivacyActivity.startActivity(getActivity());
                break;
            case R.id.tq://清理缓存
                showCacheDialog();

                break;
            case R.id.wd://检测更新
                // Requests storage permission; only a denial is acted on, with a message.
                new PermissionRequester(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe((Consumer<Boolean>) granted -> {
                                if (!granted) {
                                    showMessage("不添加读写权限，不能进行更新");
                                }

                        });
                break;
            //退出登录
            case R.id.ux:
            // Opens the logout confirmation dialog, with a tag shared with VdsAgent as in
            // showCacheDialog.
            DialogFragment dialogFragment = OutLoginDialogFragment.newInstance();
            FragmentManager fragmentManager1 = getFragmentManager();
            dialogFragment.show(fragmentManager1, "outLoginDialogFragment");
            VdsAgent.showDialogFragment(dialogFragment, fragmentManager1, "outLoginDialogFragment");
                break;
        }
    }

    /**
     * 刷新退出登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent logoutEvent) {
        // A LogoutEvent arrives on the main thread and leaves this screen through navigateBack.
        navigateBack();
    }


    /**
     * 清理缓存界面刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showToast(CacheClearedEvent cacheClearedEvent) {
        // Re-reads the size after clearing. Unlike updateCacheSize, nothing here catches a
        // failure, and getActivity is not null-checked.
        String cacheSize = CacheCleaner.getCacheSize(getActivity());
        cacheSizeText.setText(cacheSize);
        ToastUtils.show("清除完毕");

    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initView(View parent) {
        //退出登录
        logoutLayout = (RelativeLayout) parent.findViewById(R.id.ux);
        // The fragment handles taps for every row it registers here; a row whose id has no case in
        // onClick does nothing.
        logoutLayout.setOnClickListener(this);
        logoutText = (TextView) parent.findViewById(R.id.a4v);
        //账号与安全
        accountLayout = (RelativeLayout) parent.findViewById(R.id.uz);
        accountLayout.setOnClickListener(this);
        //签到提醒开关
        checkInRemindIcon = (ImageView) parent.findViewById(R.id.d2);
        checkInRemindIcon.setOnClickListener(this);
        //关于我们
        aboutUsLayout = (RelativeLayout) parent.findViewById(R.id.th);
        aboutUsLayout.setOnClickListener(this);
        //用户协议和隐私
        userPrivacyLayout = (RelativeLayout) parent.findViewById(R.id.wi);
        userPrivacyLayout.setOnClickListener(this);
        //安全隐私
        securityPrivacyLayout = (RelativeLayout) parent.findViewById(R.id.vt);
        securityPrivacyLayout.setOnClickListener(this);
        //其他
        otherLayout = (RelativeLayout) parent.findViewById(R.id.ty);
        otherLayout.setOnClickListener(this);
        //检测更新
        updateLayout = (RelativeLayout) parent.findViewById(R.id.wd);
        updateLayout.setOnClickListener(this);
        //清理缓存
        cacheLayout = (RelativeLayout) parent.findViewById(R.id.tq);
        cacheLayout.setOnClickListener(this);
        //返回icon
        backIcon = parent.findViewById(R.id.k0);
        // The back icon is hidden but keeps its listener, so its case in onClick runs only if the
        // icon becomes visible again.
        backIcon.setVisibility(View.GONE);
        backIcon.setOnClickListener(this);

        //缓存大小显示
        cacheSizeText = parent.findViewById(R.id.a92);
        //版本号
        versionText = parent.findViewById(R.id.a9c);
        versionText.setText("v1.0.2");
        //标题
        titleText = parent.findViewById(R.id.a8g);
        titleText.setText("设置");
        // These calls need the logout views and cacheSizeText found above, so they must stay after
        // the lookups.
        updateLogoutState();
        updateCacheSize();

        //退出登录
        logoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // This listener replaces the fragment as the logout row's listener, so taps on
                // that row run this body, which opens the same dialog as onClick's case.
                VdsAgent.onClick(this, view);
                DialogFragment dialogFragment = OutLoginDialogFragment.newInstance();
                FragmentManager fragmentManager = getFragmentManager();
                dialogFragment.show(fragmentManager, "outLoginDialogFragment");
                VdsAgent.showDialogFragment(dialogFragment, fragmentManager, "outLoginDialogFragment");

            }
        });
        //判断签到提醒是否开启
        String signRemindTime = AppPrefs.getSignRemindTime();
        // A ParseException from a malformed stored date is caught and leaves the icon as the
        // layout set it.
        try {
            if (TextUtils.isEmpty(signRemindTime)) {
                // An empty or null stored date means the reminder was never enabled, so the icon
                // shows its off image.
                checkInRemindIcon.setImageResource(R.drawable.q9);
            } else if (DateUtils2.daysBetween(DateUtils2.parse(signRemindTime, "yyyy-MM-dd"), DateUtils2.todayDate("yyyy-MM-dd")) + 1 <= 7) {
                checkInRemindIcon.setVisibility(View.GONE);
            } else {
                //超过7天后显示按钮
                checkInRemindIcon.setImageResource(R.drawable.q9);
                checkInRemindIcon.setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
