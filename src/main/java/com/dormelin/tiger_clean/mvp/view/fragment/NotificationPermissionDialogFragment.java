/*
 * A dialog that asks the user to turn on notifications. Both buttons set the
 * show-notification-dialog pref to true and close the dialog. The positive button first opens the
 * notification settings through NotificationUtils. Views are bound by the matching ViewBinding
 * class; the lifecycle hooks here do nothing.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvemex.base.framework.BaseDialogFragment;
import com.dormelin.tiger.R;

import defaultpackage.AppPrefs;
import defaultpackage.NotificationUtils;

/**
 * 开启通知权限弹框
 */
public class NotificationPermissionDialogFragment extends BaseDialogFragment {

    @BindView(R.id.a1z)
    TextView tvCancel;
    @BindView(R.id.a5t)
    TextView tvPositive;
    @BindView(R.id.q6)
    LinearLayout llTv;
    @BindView(R.id.a8g)
    TextView tvTitle;

    /**
     * No arguments are needed, so a plain constructor is enough.
     */
    public static NotificationPermissionDialogFragment newInstance() {
        return new NotificationPermissionDialogFragment();
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.cw;
    }

    @Override
    public void setupListeners(View view) {

    }

    @OnClick({R.id.a1z, R.id.a5t})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a1z:
                // Cancel writes the same flag as the positive button, so either choice sets it.
                AppPrefs.setShowNotificationDialog(true);
                dismissAllowingStateLoss();
                break;
            case R.id.a5t:
                // The settings screen is opened with the hosting activity before the flag is
                // written and the dialog is dismissed.
                NotificationUtils.openNotificationSettings(getActivity());
                AppPrefs.setShowNotificationDialog(true);
                dismissAllowingStateLoss();
                break;
        }

    }
}
