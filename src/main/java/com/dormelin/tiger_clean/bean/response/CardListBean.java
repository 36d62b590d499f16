/*
 * Holds the data for one card in a list: display titles, a card id, a winning state with a winning
 * card count, a refresh time kept as text, a reward amount with its reward type, a scratch card
 * count and a used flag. Values go in through plain setters and come out through getters, and
 * getItemType gives the list its view type. No setter checks or links fields, so winning and
 * winningCardCount, for example, can disagree.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

import defaultpackage.ItemTyped;

import java.io.Serializable;

/**
 * Implements ItemTyped so it can sit in a multi-type list. Serializable lets it be passed between
 * components; every field is a primitive or String.
 */
public class CardListBean extends BaseEntity implements ItemTyped , Serializable {

    public String title;
    public String subTitle;
    public boolean winning;
    public int winningCardCount;
    public int id;
    /**
     * refreshTime is stored as a String and never parsed here, so its format is whatever the
     * setter was given.
     */
    public String refreshTime;
    /**
     * rewardNum is a double, so fractional rewards are kept; rewardType is a bare int whose codes
     * are not defined in this class.
     */
    public double rewardNum;
    public int rewardType;
    public String subPageTitle;
    public int scratchCardCount;
    /**
     * alreadyUsed starts false and changes only through setAlreadyUsed.
     */
    public boolean alreadyUsed;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isWinning() {
        return winning;
    }

    public void setWinning(boolean winning) {
        this.winning = winning;
    }

    public int getWinningCardCount() {
        return winningCardCount;
    }

    public void setWinningCardCount(int winningCardCount) {
        this.winningCardCount = winningCardCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public double getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(double rewardNum) {
        this.rewardNum = rewardNum;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public String getSubPageTitle() {
        return subPageTitle;
    }

    public void setSubPageTitle(String subPageTitle) {
        this.subPageTitle = subPageTitle;
    }

    public int getScratchCardCount() {
        return scratchCardCount;
    }

    public void setScratchCardCount(int scratchCardCount) {
        this.scratchCardCount = scratchCardCount;
    }

    public boolean isAlreadyUsed() {
        return alreadyUsed;
    }

    public void setAlreadyUsed(boolean alreadyUsed) {
        this.alreadyUsed = alreadyUsed;
    }

    /**
     * A fixed item type of 10 for every card. Another ItemTyped type must not reuse 10, or the list will
     * treat both the same.
     */
    @Override
    public int getItemType() {
        return 10;
    }
}
