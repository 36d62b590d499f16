package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;

import com.evvemex.base.framework.BasePresenter;

import defaultpackage.StrategyContract;
import defaultpackage.StrategyManager;

/**
 * Creating this presenter runs StrategyManager.init() on every construction.
 */
public class IStrategyPresenter extends BasePresenter<Object> implements StrategyContract {

    public IStrategyPresenter(Context context) {
        super(context);
        StrategyManager.init();
    }

}
