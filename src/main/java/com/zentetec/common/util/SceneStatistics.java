package com.zentetec.common.util;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zentetec.common.utils.thread.ThreadPool;

import defaultpackage.KeyHelper;
import defaultpackage.AppContextHolder;
import defaultpackage.NetworkUtils;
import defaultpackage.KeyValueStore2;
import defaultpackage.ReceiverRegistry;
import defaultpackage.Analytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SceneStatistics {
    static {
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KEY_SCENE = KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KEY_SOURCE = KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KEY_EVENT_TYPE = KeyHelper.process("");
        KEY_CHANNEL = KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
    }

    public static class AdStatisticBuilder implements Serializable {

        public static AdStatisticBuilder newInstance(AdStatisticBuilder adStatisticBuilder) {
            if (adStatisticBuilder == null) {
                return new AdStatisticBuilder();
            }
            AdStatisticBuilder builder = new AdStatisticBuilder();
            builder.mHashMap.clear();
            builder.mHashMap.putAll(adStatisticBuilder.mHashMap);
            builder.mSpShowCount = adStatisticBuilder.mSpShowCount;
            builder.mSpShowCountReward = adStatisticBuilder.mSpShowCountReward;
            builder.serviceAdScene = adStatisticBuilder.serviceAdScene;
            builder.serviceFunEntry = adStatisticBuilder.serviceFunEntry;
            return builder;
        }

        public static AdStatisticBuilder newInstance(String playMode, String adScene, String adSceneDialog, String entrance) {
            AdStatisticBuilder adStatisticBuilder = new AdStatisticBuilder();
            adStatisticBuilder.addPlayMode(playMode);
            adStatisticBuilder.addAdScene(adScene);
            adStatisticBuilder.addAdSceneDialog(adSceneDialog);
            adStatisticBuilder.addEntrance(entrance);
            return adStatisticBuilder;
        }

        public static AdStatisticBuilder newInstance(HashMap hashMap, String SPShowCount, String SPShowCountReward, String serviceAdScene, String serviceFunEntry) {
            AdStatisticBuilder adStatisticBuilder = new AdStatisticBuilder();
            adStatisticBuilder.mHashMap.clear();
            adStatisticBuilder.mHashMap.putAll(hashMap);
            adStatisticBuilder.mSpShowCount = SPShowCount;
            adStatisticBuilder.mSpShowCountReward = SPShowCountReward;
            adStatisticBuilder.serviceAdScene = serviceAdScene;
            adStatisticBuilder.serviceFunEntry = serviceFunEntry;
            return adStatisticBuilder;
        }

        @SerializedName("sSSC")
        public String mSpShowCount;

        @SerializedName("sSSCR")
        public String mSpShowCountReward;

        /**
         * 服务层展示场景
         **/
        @SerializedName("sAS")
        public String serviceAdScene;

        /**
         * 服务层入口来源
         */
        @SerializedName("sSFE")
        public String serviceFunEntry;

        @SerializedName("sHM")
        public HashMap<String, String> mHashMap = new HashMap<>();

        public AdStatisticBuilder addActionType(String actionType) {
            if (!TextUtils.isEmpty(actionType)) {
                mHashMap.put(KeyHelper.process(""), actionType);
            }
            return this;
        }

        public AdStatisticBuilder addAdScene(String adScene) {
            if (!TextUtils.isEmpty(adScene)) {
                mHashMap.put(KeyHelper.process(""), adScene);
            }
            return this;
        }

        public AdStatisticBuilder addAdSceneDialog(String adSceneDialog) {
            if (!TextUtils.isEmpty(adSceneDialog)) {
                mHashMap.put(KeyHelper.process(""), adSceneDialog);
            }
            return this;
        }

        public AdStatisticBuilder addChildUnitId(String childUnitId) {
            if (!TextUtils.isEmpty(childUnitId)) {
                mHashMap.put(KeyHelper.process(""), childUnitId);
            }
            return this;
        }

        public AdStatisticBuilder addEntrance(String entrance) {
            if (!TextUtils.isEmpty(entrance)) {
                mHashMap.put(KeyHelper.process(""), entrance);
            }
            return this;
        }

        public AdStatisticBuilder addError(String error) {
            if (!TextUtils.isEmpty(error)) {
                mHashMap.put(KeyHelper.process(""), error);
            }
            return this;
        }

        public AdStatisticBuilder addFail(String fail) {
            if (!TextUtils.isEmpty(fail)) {
                mHashMap.put(KeyHelper.process(""), fail);
            }
            return this;
        }

        public AdStatisticBuilder addKeyValue(String key, String value) {
            mHashMap.put(key, value);
            return this;
        }

        public AdStatisticBuilder addKeyValues(Map<String, String> keyValues) {
            if (keyValues != null && !keyValues.isEmpty()) {
                mHashMap.putAll(keyValues);
            }
            return this;
        }

        public AdStatisticBuilder addOuterAdFormat(String outerAdFormat) {
            if (!TextUtils.isEmpty(outerAdFormat)) {
                mHashMap.put(KeyHelper.process(""), outerAdFormat);
            }
            return this;
        }

        public AdStatisticBuilder addOuterFuncType(String outerFuncType) {
            if (!TextUtils.isEmpty(outerFuncType)) {
                mHashMap.put(KeyHelper.process(""), outerFuncType);
            }
            return this;
        }

        public AdStatisticBuilder addPlayMode(String playMode) {
            if (!TextUtils.isEmpty(playMode)) {
                mHashMap.put(KeyHelper.process(""), playMode);
            }
            return this;
        }

        public AdStatisticBuilder addRealCPM(String realCPM) {
            if (!TextUtils.isEmpty(realCPM)) {
                mHashMap.put(KeyHelper.process(""), realCPM);
            }
            return this;
        }

        public AdStatisticBuilder addSdkName(String sdkName) {
            if (!TextUtils.isEmpty(sdkName)) {
                mHashMap.put(KeyHelper.process(""), sdkName);
            }
            return this;
        }

        public AdStatisticBuilder addShowCount() {
            if (!TextUtils.isEmpty(mSpShowCount)) {
                int time = KeyValueStore2.getInstance().getInt(mSpShowCount, 0);
                mHashMap.put(KeyHelper.process(""), String.valueOf(time));
            }
            return this;
        }

        public AdStatisticBuilder addShowCountReward() {
            if (!TextUtils.isEmpty(mSpShowCountReward)) {
                int time = KeyValueStore2.getInstance().getInt(mSpShowCountReward, 0);
                mHashMap.put(KeyHelper.process(""), String.valueOf(time + 1));
            }
            return this;
        }

        public AdStatisticBuilder addUnitId(String unitId) {
            if (!TextUtils.isEmpty(unitId)) {
                mHashMap.put(KeyHelper.process(""), unitId);
            }
            return this;
        }

        public String getEntrance() {
            if (mHashMap != null) {
                return mHashMap.get(KeyHelper.process(""));
            }
            return null;
        }

        public String getValueByKey(String key) {
            return mHashMap.get(key);
        }

        public void setSpShowCount(String SPShowCount) {
            mSpShowCount = SPShowCount;
        }

        public void setSpShowCountReward(String SPShowCountReward) {
            mSpShowCountReward = SPShowCountReward;
        }

        public void statistic(String eventID) {
            List<String> list = new ArrayList<>();
            for (Map.Entry entry : mHashMap.entrySet()) {
                list.add((String) entry.getKey());
                list.add((String) entry.getValue());
            }
            String[] keyValues = new String[list.size()];
            list.toArray(keyValues);
            if (!ReceiverRegistry.getInstance().isConfigMissing()) {
                if (ReceiverRegistry.getInstance().hasValidConfig()) {
                    Analytics.report(eventID, keyValues);
                }
            }
        }
    }

    public static final String KEY_CHANNEL;
    public static final String KEY_EVENT_TYPE;
    public static final String KEY_FUNC;
    public static final String KEY_PLACEMENT;
    public static final String KEY_PLAY_MODE;
    public static final String KEY_SCENE;
    public static final String KEY_SCENE_TYPE;
    public static final String KEY_SOURCE;
    public static final String KEY_STATE;
    public static final String KEY_TIME;
    public static final String KEY_SERVICE_AD_SCENE;
    public static final String KEY_SERVICE_FUN_ENTRY;
    public static final String KEY_SERVICE_AD_SCENE_REWARD;

    static {
        KEY_SCENE_TYPE = KeyHelper.process("");
        KEY_TIME = KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KEY_STATE = KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KEY_PLAY_MODE = KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KEY_PLACEMENT = KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KEY_FUNC = KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KEY_SERVICE_AD_SCENE = KeyHelper.process("");
        KEY_SERVICE_AD_SCENE_REWARD = KeyHelper.process("");
        KEY_SERVICE_FUN_ENTRY = KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
        KeyHelper.process("");
    }

    public static void reportStatistic(final String eventID, final String... keyValues) {
        // Report right away when the check passes, otherwise hand the report to the UI thread
        if (NetworkUtils.isAvailable(AppContextHolder.getContext())) {
            Analytics.report(eventID, keyValues);
        } else {
            ThreadPool.runUITask(new Runnable() {
                @Override
                public void run() {
                    Analytics.report(eventID, keyValues);
                }
            });
        }
    }
}
