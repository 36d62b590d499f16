/*
 * Holds the scratch-card configuration: the current coin balance, a scratch count threshold and
 * the list of cards.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

import java.util.List;

/**
 * Desc 刮刮卡配置响应
 * <p>
 */
public class QueryScrapingCardCfgResponse extends BaseEntity {
    /**
     * cardList : [{"id":1,"scale":0.5,"reward":50},{"id":2,"scale":0.3,"reward":500},{"id":3,"scale":0.2,"reward":5000}]
     */

    public int currentCoin;
    /**
     * The threshold is only stored here, and nothing in this class compares it with a count.
     */
    public int scratchNumThreshold;
    /**
     * In the sample the three cards have scale values 0.5, 0.3 and 0.2, which sum to 1. The getter
     * returns this same list, so a caller who edits it changes this object.
     */
    public List<CardListBean> cardList;

    public int getCurrentCoin() {
        return currentCoin;
    }

    public int getScratchNumThreshold() {
        return scratchNumThreshold;
    }

    public List<CardListBean> getCardList() {
        return cardList;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }

    public void setScratchNumThreshold(int scratchNumThreshold) {
        this.scratchNumThreshold = scratchNumThreshold;
    }

    public void setCardList(List<CardListBean> cardList) {
        this.cardList = cardList;
    }
}
