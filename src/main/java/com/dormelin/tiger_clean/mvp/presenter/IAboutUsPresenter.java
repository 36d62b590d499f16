/*
 * Presenter for the about-us screen: it binds an IAboutUsView through BasePresenter and only
 * constructs an AboutUsModel, which it does not keep.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;

import com.evvemex.base.framework.BasePresenter;

import defaultpackage.AboutUsContract;
import defaultpackage.AboutUsModel;
import defaultpackage.IAboutUsView;

public class IAboutUsPresenter extends BasePresenter<IAboutUsView> implements AboutUsContract {

    public IAboutUsPresenter(Context context) {
        super(context);
        new AboutUsModel();
    }
}
