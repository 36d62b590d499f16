/*
 * Carries the result of a sign-in request as a response entity: the user's uuid, coin amounts, the
 * sign count against a maximum, date strings for the sign period, a layout parameter object and a
 * per-entry coin list. Every value is a public field with a matching getter and setter, and
 * nothing is derived or checked here.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

import java.util.List;

public class UserSignResponse extends BaseEntity{
    public String userUuid;
    public int maxCount;
    public String appname;
    public int obtainCoin;
    public int currentCoin;
    /**
     * Nested layout parameters travel with the response as an object, and this class only stores
     * the reference.
     */
    public CoinLayoutParams coinLayoutParam;
    public int signCount;
    /**
     * Both sign dates stay as unparsed strings, so any comparison or formatting happens in the
     * caller.
     */
    public String nextSignDate;
    public String signStartDate;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
    /**
     * List of per-entry sign coin info; it stays null if never set, since no default list is
     * created.
     */
    public List<SignCoinsInfoBean> signCoinsInfo;

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public int getObtainCoin() {
        return obtainCoin;
    }

    public void setObtainCoin(int obtainCoin) {
        this.obtainCoin = obtainCoin;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }

    public CoinLayoutParams getCoinLayoutParam() {
        return coinLayoutParam;
    }

    public void setCoinLayoutParam(CoinLayoutParams coinLayoutParam) {
        this.coinLayoutParam = coinLayoutParam;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public String getNextSignDate() {
        return nextSignDate;
    }

    public void setNextSignDate(String nextSignDate) {
        this.nextSignDate = nextSignDate;
    }

    public String getSignStartDate() {
        return signStartDate;
    }

    public void setSignStartDate(String signStartDate) {
        this.signStartDate = signStartDate;
    }

    public List<SignCoinsInfoBean> getSignCoinsInfo() {
        return signCoinsInfo;
    }

    public void setSignCoinsInfo(List<SignCoinsInfoBean> signCoinsInfo) {
        this.signCoinsInfo = signCoinsInfo;
    }

}
