package defaultpackage;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.zentetec.common.util.SceneStatistics;

public abstract class AbstractAdUnit implements AdInfo2, AdFallback {
    public long showTime;
    public long loadStartTime;
    public int variant = 0;
    public String childUnitId = "";
    public String placementId;
    public boolean clickReported;
    public boolean showReported;
    public AdUnitCallback callback;
    public String sceneTag;
    public String priority;
    public SceneStatistics.AdStatisticBuilder statisticBuilder;
    public double myEcpm;
    public int realEcpm;

    public void reportRequest() {
        String serviceAdScene = KeyHelper.process("");
        String serviceAdPlacement = KeyHelper.process("");

        if (statisticBuilder != null) {
            statisticBuilder.addSdkName(sdkName()).addUnitId(placementId).statistic(
                    KeyHelper.process(""));
            serviceAdScene = statisticBuilder.serviceAdScene;
            serviceAdPlacement = statisticBuilder.serviceFunEntry;
        }

        AdUploadManager.getInstance().uploadRequest(serviceAdScene, sdkName(), placementId, getActionType(), sceneTag, priority);
    }

    public SceneStatistics.AdStatisticBuilder getStatisticBuilder() {
        return statisticBuilder;
    }

    public void reportClick() {
        if (clickReported) {
            return;
        }

        clickReported = true;

        if (callback != null) {
            callback.onAdClicked(sdkName(), placementId);
        }

        String serviceAdScene = KeyHelper.process("");
        String serviceAdPlacement = KeyHelper.process("");

        if (statisticBuilder != null) {
            statisticBuilder.addSdkName(sdkName()).addUnitId(placementId).addActionType(
                    String.valueOf(getActionType())).statistic(KeyHelper.process(""));
            serviceAdScene = statisticBuilder.serviceAdScene;
            serviceAdPlacement = statisticBuilder.serviceFunEntry;
        }

        String sdkName = sdkName();
        if (sdkName.startsWith(KeyHelper.process(""))) {
            // variants 1 and 3 report under a replaced sdk name prefix
            switch (variant) {
                case 1:
                    sdkName = sdkName.replace(KeyHelper.process(""), KeyHelper.process(""));
                    break;
                case 3:
                    sdkName = sdkName.replace(KeyHelper.process(""), KeyHelper.process(""));
                    break;
            }
            AdUploadManager.getInstance().uploadClick(serviceAdScene, sdkName, childUnitId, getActionType(), sceneTag, priority);
        } else {
            AdUploadManager.getInstance().uploadClick(serviceAdScene, sdkName(), placementId, getActionType(), sceneTag, priority);
        }

        if (realEcpm > 1e-6) {
            SdkModuleC.getInstance().reportUnionOperate(placementId,
                    UROIAdEnum.Operate.ad_click,
                    sdkName(),
                    UROIAdEnum.UnionType.waterfall_floor,
                    String.valueOf(realEcpm * 100000));
        } else {
            SdkModuleC.getInstance().reportOperate(placementId,
                    UROIAdEnum.Operate.ad_click,
                    sdkName());
        }
    }

    public void reportFill() {
        if (statisticBuilder != null) {
            statisticBuilder.statistic(KeyHelper.process(""));
        }
    }

    public void reportShow() {
        if (showReported) return;
        showReported = true;

        if (callback != null) {
            callback.onAdShown(sdkName(), placementId);
        }

        String serviceAdScene = KeyHelper.process("");
        String serviceAdPlacement = KeyHelper.process("");

        if (statisticBuilder != null) {
            statisticBuilder.addChildUnitId(childUnitId).addActionType(
                    String.valueOf(getActionType()));
            SceneStatistics.AdStatisticBuilder.newInstance(statisticBuilder).addShowCount().addRealCPM(
                    String.valueOf(realEcpm)).statistic(KeyHelper.process(""));
            serviceAdScene = statisticBuilder.serviceAdScene;
            serviceAdPlacement = statisticBuilder.serviceFunEntry;
        }

        if (realEcpm > 1e-6) {
            myEcpm = (double) realEcpm;
        }

        String sdkName = sdkName();
        if (sdkName.startsWith(KeyHelper.process(""))) {
            switch (variant) {
                case 1:
                    sdkName = sdkName.replace(KeyHelper.process(""), KeyHelper.process(""));
                    break;
                case 3:
                    sdkName = sdkName.replace(KeyHelper.process(""), KeyHelper.process(""));
                    break;
            }
            AdUploadManager.getInstance().uploadShow(serviceAdScene, sdkName, childUnitId, getActionType(), sceneTag, priority, myEcpm);
        } else {
            AdUploadManager.getInstance().uploadShow(serviceAdScene, sdkName(), placementId, getActionType(), sceneTag, priority, myEcpm);
        }

        if (realEcpm > 1e-6) {
            SdkModuleC.getInstance().reportUnionOperate(placementId,
                    UROIAdEnum.Operate.ad_show,
                    sdkName(),
                    UROIAdEnum.UnionType.waterfall_floor,
                    String.valueOf(realEcpm * 100000));
        } else {
            SdkModuleC.getInstance().reportOperate(placementId,
                    UROIAdEnum.Operate.ad_show,
                    sdkName());
        }
        SdkBootstrap.getInstance().onAdShow(true, myEcpm, sceneTag);
        StartupTasks.getInstance().onAdShow(true, myEcpm, sceneTag);
        EcpmEstimator.getInstance().onAdShow(true, myEcpm, sceneTag);
        CacheWarmer.getInstance().onAdShow(true, myEcpm, sceneTag);
        Analytics.logEvent(KeyHelper.process(""), new String[] {
                KeyHelper.process(""), PriceFormatter.format(myEcpm / 1000) });

        if (statisticBuilder != null) {
            AdCacheManager.getInstance().onShow(statisticBuilder.addShowCount());
        }
    }

    public void reportAdStage() {
        String serviceAdScene = KeyHelper.process("");
        String serviceAdPlacement = KeyHelper.process("");

        if (statisticBuilder != null) {
            statisticBuilder.addSdkName(sdkName()).addUnitId(placementId).statistic(
                    KeyHelper.process(""));
            serviceAdScene = statisticBuilder.serviceAdScene;
            serviceAdPlacement = statisticBuilder.serviceFunEntry;
        }

        AdUploadManager.getInstance().uploadStage(serviceAdScene, sdkName(), placementId, getActionType(), sceneTag, priority);
    }

    @Override
    public void destroy() {
        callback = null;
        AdCacheManager.getInstance().release(statisticBuilder);
    }

    @Override
    public double getMyEcpm() {
        return myEcpm;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public double getRealEcpm() {
        return realEcpm;
    }

    public void reportTimedEvent() {
        String serviceAdScene = KeyHelper.process("");
        String serviceAdPlacement = KeyHelper.process("");

        if (statisticBuilder != null) {
            statisticBuilder.addSdkName(sdkName()).addUnitId(placementId).addRealCPM(
                    String.valueOf(realEcpm)).statistic(KeyHelper.process(""));

            statisticBuilder.statistic(KeyHelper.process(""));

            serviceAdScene = statisticBuilder.serviceAdScene;
            serviceAdPlacement = statisticBuilder.serviceFunEntry;

            showTime = System.currentTimeMillis();

            String timeStatistic = BaseAd.getTimeStatistic(showTime - loadStartTime);

            if (!TextUtils.isEmpty(timeStatistic)) {
                SceneStatistics.AdStatisticBuilder.newInstance(statisticBuilder).addKeyValue(
                        KeyHelper.process(""), timeStatistic).addKeyValue(
                        KeyHelper.process(""), KeyHelper.process("")).statistic(
                        KeyHelper.process(""));
            }
        }

        AdUploadManager.getInstance().uploadLoaded(serviceAdScene, sdkName(), placementId, getActionType(), sceneTag, priority);

        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    @Override
    public void setMyEcpm(double myEcpm) {
        this.myEcpm = myEcpm;
    }

    @Override
    public void setPriority(String priority) {
        this.priority = priority;
    }

    public boolean isAllowed() {
        if (AppUsageManager.configLoader.isOverlayPermitted()) {
            String value = AppUsageManager.configLoader.getConfigValue(sdkName());
            if (TextUtils.equals(value, KeyHelper.process(""))) {
                return false;
            } else if (TextUtils.equals(value, KeyHelper.process(""))) {
                return true;
            }
        }

        return true;
    }

    public void reportDismiss() {
        if (statisticBuilder != null) {
            statisticBuilder.addSdkName(sdkName()).addUnitId(placementId).statistic(
                    KeyHelper.process(""));
        }

        if (callback != null) {
            callback.onAdDismissed();
        }
    }

    public void setCallback(AdUnitCallback callback) {
        this.callback = callback;
    }

    public void setStatisticBuilder(SceneStatistics.AdStatisticBuilder statisticBuilder) {
        this.statisticBuilder = statisticBuilder;
    }

    @Override
    public void load(String activityNameAtAppLovinAd) {

    }

    public void loadAd(String placementId, long timeout, ViewGroup viewGroup) {
        this.placementId = placementId;

        String serviceAdScene = KeyHelper.process("");
        String serviceAdPlacement = KeyHelper.process("");

        if (statisticBuilder != null) {
            statisticBuilder.addSdkName(sdkName()).addUnitId(placementId).statistic(
                    KeyHelper.process(""));
            serviceAdScene = statisticBuilder.serviceAdScene;
            serviceAdPlacement = statisticBuilder.serviceFunEntry;
            loadStartTime = System.currentTimeMillis();
        }

        AdUploadManager.getInstance().uploadLoadStart(serviceAdScene, sdkName(), this.placementId, sceneTag, priority);
    }

    public int getActionType() {
        return -1;
    }

    public void reportError(String code) {
        if (statisticBuilder != null) {
            statisticBuilder.addSdkName(sdkName()).addError(code).addUnitId(
                    placementId).addSdkName(sdkName()).statistic(KeyHelper.process(
                    ""));
        }
        if (callback != null) {
            callback.onAdFailed();
        }
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setSceneTag(String sceneTag) {
        this.sceneTag = sceneTag;
    }

    public interface AdUnitCallback {
        void onAdClicked(String source, String adsourceid);

        void onAdFailed();

        void onAdLoaded();

        void onAdShown(String source, String adsourceid);

        void onAdDismissed();
    }

}
