/*
 * Presenter with an untyped Object view and no methods of its own; its only effect is the
 * constructor call on PlayGuideStrategyBeanManager.getInstance().
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;

import com.evvemex.base.framework.BasePresenter;

import com.dormelin.tiger_clean.bean.PlayGuideStrategyBeanManager;

import defaultpackage.StrategyContract;

/**
 * Creating this presenter runs PlayGuideStrategyBeanManager's init() on every construction.
 */
public class IStrategyPresenter extends BasePresenter<Object> implements StrategyContract {

    public IStrategyPresenter(Context context) {
        super(context);
        PlayGuideStrategyBeanManager.getInstance().init();
    }

}
