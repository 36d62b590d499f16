/*
 * A dialog about the account being logged in on another device. It subscribes to EventBus from
 * onCreateView until onDestroy and dismisses itself when an OtherDeviceLoginDialogDismissEvent
 * arrives on the main thread. Cancel closes the dialog and posts a CloseAppEvent. The positive
 * button starts LoginActivity and leaves the dialog open.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvemex.base.framework.BaseDialogFragment;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.event.CloseAppEvent;
import com.dormelin.tiger_clean.bean.event.OtherDeviceLoginDialogDismissEvent;
import com.dormelin.tiger_clean.mvp.view.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 在其它设备登录弹框
 */
public class OtherDeviceLoginDialogFragment extends BaseDialogFragment {
    @BindView(R.id.a8g)
    TextView tvTitle;
    @BindView(R.id.a2q)
    TextView tvContent;
    @BindView(R.id.a1z)
    TextView tvCancel;
    @BindView(R.id.a5t)
    TextView tvPositive;
    @BindView(R.id.q6)
    LinearLayout llTv;

    /**
     * No arguments are needed, so a plain constructor is enough.
     */
    public static OtherDeviceLoginDialogFragment newInstance() {
        return new OtherDeviceLoginDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.e2;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView can run more than once for one instance, while onDestroy unregisters only
        // once. The isRegistered check avoids the exception EventBus throws when a subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Outside touches do not close the dialog, so it ends only through its buttons or the
        // dismiss event.
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setupListeners(View view) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        // The check keeps unregister from running when the subscriber is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * MAIN delivers the event on the UI thread, where dismissing a fragment has to happen, no
     * matter which thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OtherDeviceLoginDialogDismissEvent event) {
        dismissAllowingStateLoss();
    }

    @OnClick({R.id.a1z, R.id.a5t})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a1z:
                dismissAllowingStateLoss();
                // The dialog is dismissed first, then CloseAppEvent is posted for whatever
                // subscribes to it.
                EventBus.getDefault().post(new CloseAppEvent());
                break;
            case R.id.a5t:
                // This branch does not dismiss; the dialog stays open until the dismiss event
                // subscriber closes it.
                LoginActivity.start(getActivity());
                break;
        }
    }
}
