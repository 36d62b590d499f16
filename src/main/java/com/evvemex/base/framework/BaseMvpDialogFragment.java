/*
 * Dialog fragment base that ties a list of presenters to the lifetime of the dialog's view and
 * shows messages as toasts. Presenters are created and attached before the parent builds the view.
 * When the view is destroyed, each one is disposed and detached.
 */
package com.evvemex.base.framework;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.components.NetworkChangeReceiver;

import defaultpackage.BaseView;
import defaultpackage.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMvpDialogFragment extends BaseDialogFragment implements BaseView {

    public List<BasePresenter> presenters;

    @Override
    public void displayMessage(String message) {
        ToastUtil.show(message);
    }

    public void showToast(String message) {
        displayMessage(message);
    }

    public void showMessage(String message) {
        displayMessage(message);
    }

    @Override
    public void checkNetwork() {
        // Uses the flag kept by NetworkChangeReceiver instead of asking the system again.
        if (!NetworkChangeReceiver.networkAvailable) displayMessage("当前无网络连接，请检查网络设置");
    }

    @Override
    public void onViewReady() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Attaching first means the presenters are ready when the parent's initView and initData
        // hooks run.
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
        // Subclasses add their presenters to the given list, and because detachPresenters empties
        // it, each view creation starts from an empty list.
        createPresenters(presenters);
        if (presenters != null) for (BasePresenter presenter : presenters) presenter.attachView(this);
    }

    /**
     * 从视图中分离Presenter
     */
    public final void detachPresenters() {
        if (presenters != null) {
            while (!presenters.isEmpty()) {
                BasePresenter presenter = presenters.get(0);
                // Each presenter's subscriptions are cleared before its view reference is dropped.
                // It is then removed from the head of the list, so the list ends empty but stays
                // reusable.
                presenter.disposeAll();
                presenter.detachView();
                presenters.remove(0);
            }
        }
    }

    /**
     * 创建Presenters
     */
    public abstract void createPresenters(List<BasePresenter> presenters);
}
