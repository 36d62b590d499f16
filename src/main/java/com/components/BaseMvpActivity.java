package com.components;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import com.evvemex.base.R;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;

import defaultpackage.BaseView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import defaultpackage.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP框架的Activity基类：设置布局，创建并挂接Presenter，注册事件总线，
 * 并把页面Fragment叠加在内容区之上。
 */
public abstract class BaseMvpActivity extends AppCompatActivity implements BaseView {

    public List<BasePresenter> presenters;
    /**
     * The fragment last switched to; BaseMvpFragment moves it back when it pops.
     */
    public BaseMvpFragment currentFragment;

    /**
     * Empty default handler, so that registering an activity with no handlers of its own does not
     * fail.
     */
    @Subscribe
    public void onEventMainThread(String type) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        setupStatusBar();
        // Presenters exist and hold this view before the subclass hooks run.
        attachPresenters();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        detachPresenters();
        super.onDestroy();
    }

    /**
     * 切换到新的Fragment：隐藏当前Fragment，把新Fragment加到内容区并放入返回栈，新Fragment对用户可见
     *
     * @param from 被覆盖的Fragment，可为null
     * @param to   要显示的Fragment
     */
    public void switchFragment(BaseMvpFragment from, BaseMvpFragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (from != null) transaction.hide(from);
        transaction.add(android.R.id.content, to).addToBackStack(null).commitAllowingStateLoss();
        currentFragment = to;
        // Once its view is up, the new page is the one the user sees (its visible hint).
        getWindow().getDecorView().post(() -> to.setUserVisibleHint(true));
    }

    /**
     * The fragment of this type that the fragment manager restored after recreation, or null, so
     * that a page is reused rather than made twice.
     */
    public <T extends Fragment> T restoredFragment(Class<T> type) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Override
    public void displayMessage(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void checkNetwork() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (null == networkInfo || !networkInfo.isAvailable())
                displayMessage("当前无网络连接，请检查网络设置");
        } else displayMessage(getString(R.string.toast_api_error));
    }

    @Override
    public void onViewReady() {
    }

    /**
     * 附加Presenter到视图
     */
    public final void attachPresenters() {
        if (presenters == null) presenters = new ArrayList<>();
        fillPresenters(presenters);
        for (BasePresenter presenter : presenters) presenter.attachView(this);
    }

    /**
     * 分离Presenter和视图
     */
    public final void detachPresenters() {
        if (presenters != null) {
            while (!presenters.isEmpty()) {
                BasePresenter presenter = presenters.remove(0);
                presenter.disposeAll();
                presenter.detachView();
            }
        }
    }

    public abstract int getLayoutId();

    /**
     * 创建Presenters，加入给定的列表
     */
    public abstract void fillPresenters(List<BasePresenter> presenters);

    public void setupStatusBar() {
    }

    public void initView() {
    }

    public void initData() {
    }
}
