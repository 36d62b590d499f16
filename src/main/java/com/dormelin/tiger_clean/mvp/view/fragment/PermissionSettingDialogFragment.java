/*
 * Full-screen permission prompt that sends the user to a permission page through PermissionUtil.
 * Creating the view logs a show event with the device manufacturer, and initData sets
 * PermissionUtil up with the host activity. Each resume stretches the dialog window to fill the
 * screen and starts popup page tracking. The action button opens the permission page, logs a click
 * and dismisses; the close button only dismisses. Tracking also starts or ends with
 * setUserVisibleHint.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.test.rommatch.util.PermissionUtil;
import com.dormelin.tiger.R;

import defaultpackage.Analytics;
import defaultpackage.PopupTracker;

import java.util.List;

public class PermissionSettingDialogFragment extends BaseMvpDialogFragment {

    @Override
    public void createPresenters(List<BasePresenter> presenterList) {

    }

    @Override
    public void initView(View view) {
        // Build.MANUFACTURER is the value paired with the phoneBrand key.
        Analytics.logEvent("nonfirstEnterPermitPopupShow", new String[]{"phoneBrand", Build.MANUFACTURER});
    }

    @Override
    public void initData() {
        // PermissionUtil is set up with the host activity, which openPermissionPage also receives.
        PermissionUtil.init(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        PopupTracker.getInstance().onPageStart("nonfirstEnterPermitPopup");
        // MATCH_PARENT for both sizes makes the dialog window fill the screen, and centre gravity
        // places it if the window ends up smaller.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    public void setupListeners(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.g6;
    }

    @OnClick({R.id.km, R.id.a4f})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a4f:
                // The two strings are passed as source identifiers. The click is logged after the
                // page is requested, and the dialog is dismissed last.
                PermissionUtil.openPermissionPage(getActivity(), "nonfirstEnterpopup", "fromnonfirstEnterpopup");
                Analytics.logEvent("nonfirstEnterPermitPopupClick", new String[]{"phoneBrand", Build.MANUFACTURER});
                dismissAllowingStateLoss();
                break;
            case R.id.km:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The start name matches the one used in onResume, and hiding ends whichever page is open.
        if (isVisibleToUser) {
            PopupTracker.getInstance().onPageStart("nonfirstEnterPermitPopup");
        } else {
            PopupTracker.getInstance().onPageEnd();
        }
    }
}
