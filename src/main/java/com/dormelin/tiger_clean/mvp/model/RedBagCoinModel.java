/*
 * Passes red-bag coin and new-user gift requests straight to the shared ApiManager and returns its
 * Observable responses for callers to subscribe to. No state is kept.
 */
package com.dormelin.tiger_clean.mvp.model;

import android.content.Context;

import com.evvemex.base.framework.BaseResponse;
import com.dormelin.tiger_clean.bean.request.NewUserRedBagRequest;
import com.dormelin.tiger_clean.bean.request.RedBagCoinRequest;
import com.dormelin.tiger_clean.bean.response.NewUserRedBagResponse;
import com.dormelin.tiger_clean.bean.response.RedBagCoinResponse;

import io.reactivex.Observable;
import defaultpackage.BaseModel;
import defaultpackage.ApiManager;

public class RedBagCoinModel implements BaseModel {
    /**
     * The context is accepted but never stored, so any context builds the same stateless model.
     */
    public RedBagCoinModel(Context context) {

    }

    /**
     * 领取红包金币
     *
     * @param redBagCoinRequest
     * @return 红包金币返回类
     */
    public Observable<BaseResponse<RedBagCoinResponse>> requestRedBagCoin(
            RedBagCoinRequest redBagCoinRequest
    ) {
        return ApiManager.getInstance().requestRedBagCoin(redBagCoinRequest);
    }

    /**
     * 新用户礼包
     *
     * @param request
     * @return NewUserRedBagResponse
     */
    public Observable<BaseResponse<NewUserRedBagResponse>> requestNewUserRedBag(
            NewUserRedBagRequest request
    ) {
        // Same pass-through as above, for the new-user gift request.
        return ApiManager.getInstance().requestNewUserRedBag(request);
    }


}
