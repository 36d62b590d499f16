/*
 * Ties IMainView to BasePresenter through a context-only constructor and adds no requests or state
 * of its own.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;

import com.evvemex.base.framework.BasePresenter;

import defaultpackage.IMainPresenter;
import defaultpackage.IMainView;

public class MainPresenter extends BasePresenter<IMainView> implements IMainPresenter {

    public MainPresenter(Context context) {
        super(context);
    }
}
