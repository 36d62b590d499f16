package com.facecm.xy.bean;

import com.zentetec.common.ad.scene.inapp.base.IDialogAdBean;

import java.util.Map;

import defaultpackage.DialogAdSettings;

/**
 * What every ad dialog's data has: the ad slot, the scene it is shown in and the names its
 * statistics carry (module = play mode, adScene, giftScene = dialog scene, pageTag = entrance).
 */
public abstract class BaseDialogAdBean implements IDialogAdBean {
    public long adId;
    public long sceneMask;
    public String module;
    public String adScene;
    public String giftScene;
    public String pageTag;
    /** Statistic scene of the coin-double video; empty when the scene names none. */
    public String rewardScene = "";
    public long videoAdId;
    public int sceneCode;
    public int subCount;
    public String contentKey;
    public String placement;
    public Map<String, String> extras;
    public DialogAdSettings adSettings;

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public void setSceneMask(long sceneMask) {
        this.sceneMask = sceneMask;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setAdScene(String adScene) {
        this.adScene = adScene;
    }

    public void setGiftScene(String giftScene) {
        this.giftScene = giftScene;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public void setRewardScene(String rewardScene) {
        this.rewardScene = rewardScene;
    }

    public void setVideoAdId(long videoAdId) {
        this.videoAdId = videoAdId;
    }

    @Override
    public void setSceneCode(int sceneCode) {
        this.sceneCode = sceneCode;
    }

    @Override
    public void setSubCount(int subCount) {
        this.subCount = subCount;
    }

    @Override
    public void setContentKey(String contentKey) {
        this.contentKey = contentKey;
    }

    @Override
    public void setPlacement(String placement) {
        this.placement = placement;
    }

    @Override
    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    @Override
    public void setAdSettings(DialogAdSettings adSettings) {
        this.adSettings = adSettings;
    }

    /**
     * The narrowing cast keeps only the low 32 bits of sceneMask.
     */
    @Override
    public int getAdType() {
        return (int) sceneMask;
    }

    @Override
    public long getAdId() {
        return adId;
    }

    /**
     * module serves as both the statistic name and the reward type; changing it changes both.
     */
    @Override
    public String getStatisticName() {
        return module;
    }

    @Override
    public String getScene() {
        return adScene;
    }

    @Override
    public String getSubScene() {
        return giftScene;
    }

    /**
     * pageTag serves as both the position and the key suffix.
     */
    @Override
    public String getPosition() {
        return pageTag;
    }

    /**
     * The service ad scene is contentKey, as set through setContentKey.
     */
    @Override
    public String getServiceAdScene() {
        return contentKey;
    }

    /**
     * placement serves as both the fun entry and the statistic source.
     */
    @Override
    public String getServiceFunEntry() {
        return placement;
    }

    @Override
    public boolean isSkipAll() {
        // Without settings nothing is skipped.
        return adSettings != null && adSettings.skipAll;
    }

    @Override
    public String getKeyPrefix() {
        // The key prefix is rewardScene, so it is empty unless a scene names one.
        return rewardScene;
    }

    @Override
    public String getKeySuffix() {
        return pageTag;
    }

    @Override
    public String getRewardType() {
        return module;
    }

    @Override
    public String getStatisticSource() {
        return placement;
    }

    /**
     * The base bean gives 0 coins. CoinResultAdBean and SignInAdBean override this with their own
     * fields.
     */
    @Override
    public int getCoins() {
        return 0;
    }

    @Override
    public int getExtraCoins() {
        return 0;
    }
}
