/*
 * Presenter for SettingView that adds no behaviour beyond passing the context to BasePresenter.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;

import com.evvemex.base.framework.BasePresenter;

import defaultpackage.SettingContract;
import defaultpackage.SettingView;

public class ISettingPresenter extends BasePresenter<SettingView> implements SettingContract {

    public ISettingPresenter(Context context) {
        super(context);
    }

}
