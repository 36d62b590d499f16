/*
 * Base fragment for the MVP screens that ties presenters to the view's lifetime, shows messages as
 * toasts from any thread and handles back navigation. Popping the back stack also sets
 * currentFragment on a hosting BaseMvpActivity to the fragment expected to be shown next. When no
 * back stack entries remain, navigateBack finishes the activity instead.
 */
package com.evvemex.base.framework;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.components.BaseMvpActivity;
import com.evvemex.base.R;
import com.zentetec.common.utils.thread.ThreadPool;

import defaultpackage.AdCallback;
import defaultpackage.Analytics;
import defaultpackage.BaseView;
import defaultpackage.ToastUtil;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP框架的Fragment基类，实现BaseView接口
 */
public abstract class BaseMvpFragment extends BaseFragment implements BaseView {

    public List<BasePresenter> presenters;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String type) {
    }

    /**
     * 弹出前一个Fragment
     */
    public void popToPreviousFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) return;
        try {
            FragmentActivity a = getActivity();
            if (a instanceof BaseMvpActivity) {
                List<Fragment> list = fragmentManager.getFragments();
                int size = list.size();
                // With fragments [A, B, C], the entry at size - 2 (B) becomes currentFragment;
                // with fewer than two fragments nothing changes, and a failed cast is ignored.
                if (size >= 2)
                    ((BaseMvpActivity) a).currentFragment = (BaseMvpFragment) list.get(size - 2);
            }
        } catch (Exception ignored) {
        }
        // This pop runs even when the lookup above failed, and it pops synchronously instead of
        // scheduling the pop.
        fragmentManager.popBackStackImmediate();
    }

    /**
     * 弹出到根Fragment
     */
    public void popToRootFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) return;
        try {
            FragmentActivity a = getActivity();
            if (a instanceof BaseMvpActivity) {
                List<Fragment> list = fragmentManager.getFragments();
                // With [A, B, C], the entry at index 1 (B) becomes currentFragment. Any exception
                // from the lookup or the cast is ignored, so the popping below still runs.
                if (list.size() >= 1)
                    ((BaseMvpActivity) a).currentFragment = (BaseMvpFragment) list.get(1);
            }
        } catch (Exception ignored) {
        }
        // Each popBackStackImmediate removes one entry synchronously, so the count falls until the
        // stack is empty.
        while (fragmentManager.getBackStackEntryCount() != 0)
            fragmentManager.popBackStackImmediate();
    }

    /**
     * 导航返回
     */
    public void navigateBack() {
        // When there are back stack entries, one fragment is popped; otherwise the hosting
        // activity is finished unless it is already finishing.
        if (getBackStackCount() > 0) popToPreviousFragment();
        else {
            Activity a = getActivity();
            if (a != null && !a.isFinishing()) a.finish();
        }
    }

    /**
     * 获取返回栈数量
     */
    public int getBackStackCount() {
        int backStackCount = 0;
        try {
            // getFragmentManager is null once the fragment is detached; the resulting exception is
            // caught and 0 is returned.
            backStackCount = getFragmentManager().getBackStackEntryCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return backStackCount;
    }

    @Override
    public void checkNetwork() {
        // The system is asked on every call, unlike the dialog base, which reads a static flag.
        ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            // No active network, or one reported as unavailable, both lead to the no-network
            // toast; a missing ConnectivityManager shows the generic API error text instead.
            if (null == networkInfo || !networkInfo.isAvailable())
                displayMessage("当前无网络连接，请检查网络设置");
        } else displayMessage(getString(R.string.toast_api_error));
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void displayMessage(final String message) {
        // On the main thread the toast is shown directly. From any other thread the call is posted
        // through ThreadPool.runUITask, including a thread with no Looper, where myLooper is null.
        if (Looper.myLooper() == Looper.getMainLooper()) ToastUtil.show(message);
        else ThreadPool.runUITask(new AdCallback(1) {
            @Override
            public void run() {
                ToastUtil.show(message);
            }
        });
    }

    public void onRetry() {
    }

    /**
     * Reports that the page with this name was shown.
     */
    public void trackPage(String pageName) {
        Analytics.onEvent("pageShow", "pageEnter", pageName);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Presenters are attached before the parent inflates the layout and calls initView and
        // initData.
        attachPresenters();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        detachPresenters();
        super.onDestroyView();
    }

    /**
     * 附加Presenter到视图
     */
    public final void attachPresenters() {
        if (presenters == null) presenters = new ArrayList<>();
        // createPresenters fills the list, and because detachPresenters leaves it empty, a
        // recreated view starts with new presenters only.
        createPresenters(presenters);
        if (presenters != null) for (BasePresenter presenter : presenters) presenter.attachView(this);
    }

    /**
     * 分离Presenter和视图
     */
    public final void detachPresenters() {
        if (presenters != null) {
            while (!presenters.isEmpty()) {
                BasePresenter presenter = presenters.get(0);
                // Subscriptions are cleared before the view reference is dropped, and removing
                // from the head until the list is empty leaves it ready for the next attach.
                presenter.disposeAll();
                presenter.detachView();
                presenters.remove(0);
            }
        }
    }

    /**
     * 创建Presenters。
     */
    public abstract void createPresenters(List<BasePresenter> presenters);
}
