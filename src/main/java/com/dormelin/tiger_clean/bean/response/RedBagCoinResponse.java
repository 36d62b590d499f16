package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

/**
 * Result of opening a red bag: no is the coins it held, already added to the balance.
 */
public class RedBagCoinResponse extends BaseEntity {
    /**
     * Already added to the balance, so display it but do not add it again.
     */
    public int no;

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }
}
