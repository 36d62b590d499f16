package com.zentetec.common.ad.scene.inapp.base;

import java.util.Map;

import defaultpackage.DialogAdSettings;

/**
 * The data of one in-app ad dialog: the ad function it shows, the names its statistics carry, and
 * the keys of its coin-double video. AdDialogBuilder fills it and AdDialogImpl picks the dialog
 * by its class.
 */
public interface IDialogAdBean {

    /** The function id of the scene the dialog is shown in (its scene mask). */
    int getAdType();

    /** The function id of the dialog's own ad slot. */
    long getAdId();

    String getStatisticName();

    String getScene();

    String getSubScene();

    String getPosition();

    String getServiceAdScene();

    String getServiceFunEntry();

    /** True when ads are switched off: no ad is loaded and the double is granted without one. */
    boolean isSkipAll();

    /** The fixed part of the coin-double video's keys. */
    String getKeyPrefix();

    /** The part of the coin-double video's keys that changes with the page. */
    String getKeySuffix();

    /** The statistic scene of the coin-double video. */
    String getRewardType();

    String getStatisticSource();

    /** Coins the coin-double video adds when it rewards. */
    int getCoins();

    /** Coins the coin-double video adds when it ends without reward. */
    int getExtraCoins();

    void setSceneCode(int sceneCode);

    void setSubCount(int subCount);

    void setContentKey(String contentKey);

    void setPlacement(String placement);

    void setExtras(Map<String, String> extras);

    void setAdSettings(DialogAdSettings settings);
}
