/*
 * Base fragment with lazy loading, status bar handling and EventBus registration. onCreateView
 * inflates the layout, binds views, registers with EventBus once, calls initView, initData and
 * setupListeners, and then pads the status bar view; onDestroyView undoes the registration and the
 * binding. onLazyLoad fires from setUserVisibleHint or onResume, but only when a view exists and
 * at least 200 ms have passed since the last run. A first-load flag is read once per instance from
 * FlagStore and cached.
 */
package com.evvemex.base.framework;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvemex.base.R;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;

import org.greenrobot.eventbus.EventBus;
import defaultpackage.EventDispatcher;
import defaultpackage.FlagStore;
import defaultpackage.ImmersionEvent;
import defaultpackage.ImmersionHost;
import defaultpackage.ToastUtils;

public abstract class BaseFragment extends SimpleImmersionFragment implements ImmersionHost {

    public Unbinder unbinder;
    public long lastClickTime;
    public View statusBarView;
    /**
     * Stays null until checkFirstLoad first runs, and afterwards holds the cached answer for this
     * instance.
     */
    public Boolean firstLoadFlag;

    /**
     * 检查是否首次加载
     */
    public boolean checkFirstLoad() {
        if (firstLoadFlag == null) {
            firstLoadFlag = FlagStore.getInstance().setFlag(getFragmentKey(), true);
            // On a true result the stored key is reset to false at once, while this field keeps
            // true for the rest of the instance's life.
            if (firstLoadFlag) clearFirstLoadFlag();
        }
        return firstLoadFlag;
    }

    /**
     * 获取片段键值
     */
    public final String getFragmentKey() {
        return getClass().getSimpleName();
    }

    @Override
    public void initImmersion() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Nothing loads while getView is null, so a hint delivered before onCreateView produces no
        // load; onResume covers that case later.
        if (isVisibleToUser) performThrottledLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) performThrottledLoad();

        EventDispatcher.getInstance().dispatch();
    }

    /**
     * 200毫秒内不重复触发懒加载
     */
    public final void performThrottledLoad() {
        if (getView() == null) return;

        long removeTime = System.currentTimeMillis();
        // lastClickTime holds the time of the last load and starts at 0, so the first call passes.
        // After a load at 1000 ms, a call at 1150 ms is dropped (150 < 200) and a call at 1250 ms
        // runs.
        if (removeTime - lastClickTime < 200) return;
        lastClickTime = removeTime;
        onLazyLoad();
    }

    public void onLazyLoad() {
    }

    /**
     * 显示消息提示
     */
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    public void showToast(String message) {
        showMessage(message);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // This is null when the layout has no status_bar_view, which turns applyStatusBarPadding
        // into a no-op.
        statusBarView = rootView.findViewById(R.id.status_bar_view);

        // EventBus rejects a second registration of the same object, so registration happens only
        // when the object is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        initView(rootView);
        // Unlike BaseDialogFragment, data is initialised before the listeners are set.
        initData();
        setupListeners(rootView);
        applyStatusBarPadding();

        return rootView;
    }

    public abstract void initView(View rootView);

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    public abstract void setupListeners(View rootView);

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyStatusBarPadding();
    }

    /**
     * 应用沉浸式状态栏视图
     */
    public final void applyStatusBarPadding() {
        if (statusBarView != null) ImmersionBar.setStatusBarView(this, statusBarView);
    }

    public abstract int getLayoutId();

    public abstract void initData();

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onEvent(ImmersionEvent event) {
    }

    /**
     * 清除首次加载标记
     */
    public final void clearFirstLoadFlag() {
        FlagStore.getInstance().updateFlag(getFragmentKey(), false);
    }
}
