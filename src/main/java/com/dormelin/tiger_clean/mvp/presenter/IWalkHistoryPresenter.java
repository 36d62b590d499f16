/*
 * Presenter with an untyped Object view whose constructor creates a WalkHistoryTracker without
 * keeping it; it adds no methods.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;

import com.evvemex.base.framework.BasePresenter;

import defaultpackage.WalkHistoryContract;
import defaultpackage.WalkHistoryTracker;

public class IWalkHistoryPresenter extends BasePresenter<Object> implements WalkHistoryContract {

    public  IWalkHistoryPresenter(Context context) {
        super(context);
        new WalkHistoryTracker();
    }


}
