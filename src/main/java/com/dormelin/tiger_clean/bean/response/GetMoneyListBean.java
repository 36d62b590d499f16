/*
 * Pairs an int havaApplyWithDraw with a GetListBean list named withdrawLists, both public fields
 * with plain accessors, on a BaseEntity subclass.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

import java.util.List;

public class GetMoneyListBean extends BaseEntity {
    /**
     * Kept as an int rather than a boolean, so any value the sender uses passes through unchanged.
     * It is 0 when never set.
     */
    public int havaApplyWithDraw;
    public List<GetListBean> withdrawLists;

    public int getHavaApplyWithDraw() {
        return havaApplyWithDraw;
    }

    public void setHavaApplyWithDraw(int havaApplyWithDraw) {
        this.havaApplyWithDraw = havaApplyWithDraw;
    }

    public List<GetListBean> getWithdrawLists() {
        return withdrawLists;
    }

    public void setWithdrawLists(List<GetListBean> withdrawLists) {
        this.withdrawLists = withdrawLists;
    }



}
