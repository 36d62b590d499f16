/*
 * Logout confirmation dialog: the positive button asks a LoginPresenter to log out and then
 * closes, while the cancel button only closes. The presenter is created with the host activity in
 * createPresenters. Views are bound with ButterKnife on the view returned by the base onCreateView
 * and released in onDestroyView. Touches outside the dialog do not dismiss it.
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
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.mvp.presenter.LoginPresenter;

import java.util.List;

public class OutLoginDialogFragment extends BaseMvpDialogFragment {

    /**
     * Created in createPresenters and not added to the supplied presenterList.
     */
    public LoginPresenter presenter;

    public static OutLoginDialogFragment newInstance() {
        Bundle args = new Bundle();

        OutLoginDialogFragment fragment = new OutLoginDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Result of the bind in onCreateView. It is null until then, which is why onDestroyView checks
     * it.
     */
    public Unbinder unbinder4;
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
        presenter = new LoginPresenter(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because setStyle takes effect only if called before the
        // dialog is created.
        setStyle(STYLE_NORMAL, R.style.f1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view the base class inflated, so it runs after the super call.
        unbinder4 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder4 != null) {
            // Unbinding clears the four view fields, so the fragment does not keep the destroyed
            // view hierarchy.
            unbinder4.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void initView(View view) {
        getDialog().setCanceledOnTouchOutside(false);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // dismissAllowingStateLoss still closes the dialog after the activity has saved
                // its state, where dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The logout request is made first, while the fragment is still attached.
                presenter.logout();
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
