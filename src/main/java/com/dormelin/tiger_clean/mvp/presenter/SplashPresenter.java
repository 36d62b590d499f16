/*
 * Builds a presenter with no specific view type whose only work is constructing StartupInitializer
 * and AppPreloader, keeping neither instance.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;

import com.evvemex.base.framework.BasePresenter;

import defaultpackage.AppPreloader;
import defaultpackage.ISplashPresenter;
import defaultpackage.StartupInitializer;

public class SplashPresenter extends BasePresenter<Object> implements ISplashPresenter {

    public SplashPresenter(Context context) {
        super(context);

        new StartupInitializer();
        new AppPreloader();
    }
}
