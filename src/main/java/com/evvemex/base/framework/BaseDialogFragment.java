/*
 * Base dialog fragment that inflates a subclass layout, binds its views with ButterKnife and runs
 * the hooks initView, setupListeners and initData in that order. Once the view exists, the dialog
 * window gets a transparent background, and the bindings are released in onDestroyView. Subclasses
 * can also keep per-dialog and per-resource flags in the shared FlagStore, keyed by the class's
 * simple name.
 */
package com.evvemex.base.framework;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import defaultpackage.FlagStore;

public abstract class BaseDialogFragment extends DialogFragment {

    public Unbinder unbinder;

    /**
     * 标记资源已提示，首次调用返回true
     */
    public boolean consumeResource(int imageResId) {
        // The value from setFlag is returned unchanged; only when it is true is the same key reset
        // to false right away through clearResourceFlag.
        boolean firstShow = FlagStore.getInstance().setFlag(getResourceKey(imageResId), true);
        if (firstShow) {
            clearResourceFlag(imageResId);
        }
        return firstShow;
    }

    /**
     * 标记弹窗已提示，首次调用返回true
     */
    public boolean consumeDialogFlag() {
        boolean firstShow = FlagStore.getInstance().setFlag(getDialogKey(), true);
        if (firstShow) {
            clearDialogFlag();
        }
        return firstShow;
    }

    /**
     * 获取指定资源的标记key
     */
    public String getResourceKey(int imageResId) {
        // No separator is added, so a class named TipDialog with an entry named ic_tip gives the
        // key TipDialogic_tip. getResources needs an attached fragment, and an unknown id makes
        // getResourceEntryName throw.
        return getDialogKey() + getResources().getResourceEntryName(imageResId);
    }

    /**
     * 清除资源的标记
     */
    public final void clearResourceFlag(int imageResId) {
        FlagStore.getInstance().updateFlag(getResourceKey(imageResId), false);
    }

    /**
     * 清除弹窗标记
     */
    public final void clearDialogFlag() {
        FlagStore.getInstance().updateFlag(getDialogKey(), false);
    }

    /**
     * 获取当前弹窗的标记key
     */
    public String getDialogKey() {
        // Two dialog classes with the same simple name in different packages share one key.
        return getClass().getSimpleName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding runs before the hooks so that bound fields are already set when initView uses
        // them.
        unbinder = ButterKnife.bind(this, rootView);

        initView(rootView);
        setupListeners(rootView);
        initData();

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // unbinder stays null if onCreateView never ran, and in that case unbinding is skipped.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    public abstract void initView(View rootView);

    public abstract void setupListeners(View rootView);

    public abstract void initData();
}
