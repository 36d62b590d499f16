/*
 * Holds the result of claiming a wheel prize: the balance, the coins obtained, a video flag, the
 * layout parameters, and a complete wheel configuration nested in the same reply.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

/**
 * Desc 大转盘转动获取金币(见RewardsBean:当前可领取的奖品)
 * <p>
 */
public class TurntableToCoinResponse extends BaseEntity {

    /**
     * currentCoin : 30000
     * obtainCoin : 500
     * turntableCfg : {"currentCoin":30000,"taskMaxCount":5,"rewards":[{"id":1,"reward":20,"count":1,"withDraw":false},{"id":2,"reward":50,"count":2,"withDraw":false},{"id":3,"reward":30,"count":3,"withDraw":true},{"id":4,"reward":60,"count":4,"withDraw":true},{"id":5,"reward":100,"count":5,"withDraw":false}]}
     */

    public int currentCoin;//当前拥有金币数量
    public int obtainCoin;//获得金币数量
    /**
     * A full TurntableGameCfgResponse nested inside this reply. In the sample its currentCoin
     * (30000) matches the outer currentCoin, so the balance appears twice, and the two copies are
     * set independently.
     */
    public TurntableGameCfgResponse turntableCfg;
    public boolean displayVideo;//是否展示视频
    /**
     * This field is absent from the sample. As an object reference it is null until set, so
     * callers reading layout values need a null check.
     */
    public CoinLayoutParams coinLayoutParam;

    public int getCurrentCoin() {
        return currentCoin;
    }

    public int getObtainCoin() {
        return obtainCoin;
    }

    public TurntableGameCfgResponse getTurntableCfg() {
        return turntableCfg;
    }

    public boolean isDisplayVideo() {
        return displayVideo;
    }

    public CoinLayoutParams getCoinLayoutParam() {
        return coinLayoutParam;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }

    public void setObtainCoin(int obtainCoin) {
        this.obtainCoin = obtainCoin;
    }

    public void setTurntableCfg(TurntableGameCfgResponse turntableCfg) {
        this.turntableCfg = turntableCfg;
    }

    public void setDisplayVideo(boolean displayVideo) {
        this.displayVideo = displayVideo;
    }

    public void setCoinLayoutParam(CoinLayoutParams coinLayoutParam) {
        this.coinLayoutParam = coinLayoutParam;
    }

}
