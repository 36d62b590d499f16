/*
 * Presenter whose environment check ignores the passed context and returns true on every call, so
 * the environment always counts as ready.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;

import com.evvemex.base.framework.BasePresenter;

import defaultpackage.EnvCheckContract;
import defaultpackage.EnvCheckView;

public class IEnvCheckPresenter extends BasePresenter<EnvCheckView> implements EnvCheckContract {

    public IEnvCheckPresenter(Context context) {
        super(context);
    }

    @Override
    public boolean isEnvReady(Context context) {

        return true;
    }
}
