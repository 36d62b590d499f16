/*
 * Confirmation dialog for clearing the cache. onCreate sets the dialog style, and onCreateView
 * inflates the layout, binds the views and then wires the buttons, in that order. Cancel only
 * dismisses. Confirm clears all cached data through CacheCleaner, posts a CacheClearedEvent and
 * then dismisses. The Unbinder kept from binding is released in onDestroyView.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dormelin.tiger.R;

import defaultpackage.CacheClearedEvent;
import defaultpackage.CacheCleaner;
import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

public class CacheDialogFragment extends DialogFragment{

    @BindView(R.id.a1z)
    public TextView tvCancel;
    @BindView(R.id.a5t)
    public TextView tvPositive;
    @BindView(R.id.q6)
    public LinearLayout llTv;
    @BindView(R.id.a8g)
    public TextView tvTitle;

    public Unbinder unbinder;

    public static CacheDialogFragment newInstance() {
        Bundle args = new Bundle();
        CacheDialogFragment fragment = new CacheDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.f1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable  ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cm,container,false);
        unbinder = ButterKnife.bind(this,view);
        // Must follow ButterKnife.bind, because the listeners use the bound tvCancel and
        // tvPositive. It also calls getDialog(), so it relies on the fragment being shown as a
        // dialog.
        setupListeners();
        return view;
    }

    public final void setupListeners() {
        // 点击外部不消失
        getDialog().setCanceledOnTouchOutside(false);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // dismissAllowingStateLoss avoids the exception a plain dismiss would throw after
                // the host's state is saved.
                dismissAllowingStateLoss();
            }
        });
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // requireNonNull throws if the fragment is already detached. The cache is cleared
                // before the event is posted, so subscribers see the cleared state.
                CacheCleaner.clearAllCache(Objects.requireNonNull(getContext()));
                EventBus.getDefault().post(new CacheClearedEvent());
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // unbinder is null when no view was created, and unbinding runs before super so the fields
        // are released while the view still exists.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
