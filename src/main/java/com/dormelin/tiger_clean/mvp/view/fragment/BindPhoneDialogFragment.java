package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dormelin.tiger.R;

import java.util.List;

/**
 * Asks the user to bind a phone; the positive button opens BindPhoneFragment over the current
 * screen.
 */
public class BindPhoneDialogFragment extends BaseMvpDialogFragment {

    /**
     * The Bundle is empty; the dialog takes no arguments.
     */
    public static BindPhoneDialogFragment newInstance() {
        Bundle args = new Bundle();

        BindPhoneDialogFragment fragment = new BindPhoneDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public Unbinder unbinder;
    @BindView(R.id.a1z)
    public TextView tvCancel;
    @BindView(R.id.a5t)
    public TextView tvPositive;
    @BindView(R.id.q6)
    public LinearLayout llTv;
    @BindView(R.id.a8g)
    public TextView tvTitle;

    @Override
    public void createPresenters(List<BasePresenter> presenterList) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.f1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class inflated and keeps the Unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The unbinder is null when onCreateView never bound, so there is nothing to clear.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void initView(View view) {
        // A touch outside does not close the dialog; the two buttons do.
        getDialog().setCanceledOnTouchOutside(false);
        tvTitle.setText("请先绑定手机号");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // dismissAllowingStateLoss does not throw when the click comes after the host
                // saved its state.
                dismissAllowingStateLoss();
            }
        });
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Any other host gets no bind page; the dialog just closes.
                if (getActivity() instanceof BaseMvpActivity) {
                    ((BaseMvpActivity) getActivity()).switchFragment(null, BindPhoneFragment.newInstance());
                }
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupListeners(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.cx;
    }
}
