/*
 * Binds IPersonPageView to BasePresenter with only the context constructor and adds no fields,
 * requests or behaviour beyond the base class.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;

import com.evvemex.base.framework.BasePresenter;

import defaultpackage.IPersonPagePresenter;
import defaultpackage.IPersonPageView;

public class PersonPagePresenter extends BasePresenter<IPersonPageView> implements IPersonPagePresenter {

    public PersonPagePresenter(Context context) {
        super(context);
    }
}
