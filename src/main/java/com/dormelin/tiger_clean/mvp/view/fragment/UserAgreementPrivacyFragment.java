/*
 * Modal agreement dialog. The user must tick the checkbox before the agree button stores the
 * agreement flag, posts a positive AgreementEvent on EventBus and closes the dialog. The disagree
 * button shows a toast and posts a negative event, but the dialog stays open. Outside touches and
 * back cannot dismiss it; after onResume, back finishes the host activity instead. The two link
 * texts open the user agreement and privacy activities. Each action also reports an analytics
 * event, but only when onCreateView found the application initialized.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvemex.base.framework.BaseDialogFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.MyApplication;
import com.dormelin.tiger_clean.mvp.view.activity.SecurityPrivacyActivity;
import com.dormelin.tiger_clean.mvp.view.activity.UserPrivacyActivity;

import defaultpackage.AppContextHolder;
import defaultpackage.AgreementEvent;
import defaultpackage.AppPrefs;
import defaultpackage.Analytics;
import org.greenrobot.eventbus.EventBus;

public class UserAgreementPrivacyFragment extends BaseDialogFragment {

    @BindView(R.id.sr)
    public TextView tvUserAgreement;
    @BindView(R.id.sq)
    public TextView tvPrivacy;
    @BindView(R.id.ey)
    public TextView tvDisAgreement;
    @BindView(R.id.ex)
    public TextView tvAgreement;
    @BindView(R.id.co)
    public CheckBox mCbCheck;

    /**
     * Mirrors the checkbox: only its change listener writes this, and the agree button reads it.
     */
    public boolean isAgreed;
    /**
     * 是否上报统计事件
     */
    public boolean isAnalyticsEnabled;

    /**
     * Returns a new dialog with no arguments; isAnalyticsEnabled is decided later in onCreateView
     * from the application state.
     */
    public static UserAgreementPrivacyFragment newInstance(boolean isAnalyticsEnabled) {
        UserAgreementPrivacyFragment fragment = new UserAgreementPrivacyFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Context context = AppContextHolder.getContext();
        // If the global context is not MyApplication, the flag keeps its previous value, which is
        // false on a fresh instance.
        if (context instanceof MyApplication) {
            isAnalyticsEnabled = ((MyApplication) context).isInitialized();
        }
        if (isAnalyticsEnabled) {
            // ifFirst is "Firstin" when consumeDialogFlag returns true and "UnFirstin" otherwise.
            // Each button below uses the same pattern with consumeResource and its own id.
            Analytics.onEvent("UAPPShow",//动作名称
                    new String[]{"ifFirst", consumeDialogFlag() ? "Firstin" : "UnFirstin"});
        }
        getDialog().setCanceledOnTouchOutside(false);
        // Neither an outside touch nor a cancel by back closes the dialog; the key listener set in
        // onResume decides what back does.
        getDialog().setCancelable(false);//点击物理按钮，不消失
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume, replacing the previous listener. Back finishes the host
        // activity and returns true so the dialog does not handle it further; other keys return
        // false and keep their default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.d0;
    }

    @OnClick({R.id.sr, R.id.sq, R.id.ey, R.id.ex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sr://用户协议
                UserPrivacyActivity.startActivity(getActivity());
                if (isAnalyticsEnabled) {
                    Analytics.onEvent("UAPPUserAgreement",//动作名称
                            new String[]{"ifFirst", consumeResource(R.id.sr) ? "Firstin" : "UnFirstin"});
                }
                break;
            case R.id.sq://隐私政策
                SecurityPrivacyActivity.startActivity(getActivity());
                if (isAnalyticsEnabled) {
                    Analytics.onEvent("UAPPPrivacyPolicy",//动作名称
                        new String[]{"ifFirst", consumeResource(R.id.sq) ? "Firstin" : "UnFirstin"});
                }
                break;
            // Only the negative AgreementEvent tells listeners that the user declined.
            case R.id.ey: {//不同意并退出
                Toast toast = Toast.makeText(getContext(), getResources().getString(R.string.b4), Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                EventBus.getDefault().post(new AgreementEvent(false));
                if (isAnalyticsEnabled) {
                    Analytics.onEvent("UAPPDisagree",//动作名称
                            new String[]{"ifFirst", consumeResource(R.id.ey) ? "Firstin" : "UnFirstin"});
                }
                break;
            }
            case R.id.ex://同意并继续
                // Without the checkbox ticked, the agree tap only shows a reminder toast.
                if (isAgreed) {
                    // The flag is stored before the positive event is posted and before the dialog
                    // closes.
                    AppPrefs.setAreeFlag();
                    EventBus.getDefault().post(new AgreementEvent(true));
                    if (isAnalyticsEnabled) {
                        Analytics.onEvent("UAPPConfirm",//动作名称
                                new String[]{"ifFirst", consumeResource(R.id.ex) ? "Firstin" : "UnFirstin"});
                    }
                    // Closes the dialog even if the host's state was already saved, where a plain
                    // dismiss would throw.
                    dismissAllowingStateLoss();
                } else {
                    Toast toast = Toast.makeText(getContext(), "请确认已阅读《用户协议》及《隐私政策》", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                }
                break;
        }
    }


    @Override
    public void setupListeners(View view) {
        mCbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Passes the change to VdsAgent first, then updates isAgreed and restyles the
                // agree button: white text on one background when ticked, grey text on the other
                // when not.
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                isAgreed = isChecked;
                tvAgreement.setTextColor(Color.parseColor(isChecked ? "#FFFFFF" : "#c1c1c1"));
                tvAgreement.setBackground(getActivity().getResources().getDrawable(isChecked ? R.drawable.as : R.drawable.at));
            }
        });
    }

}
