package defaultpackage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.zentetec.common.service.bean.ActiveUploadBean;
import com.zentetec.common.service.bean.BehaviorUploadBean;
import com.zentetec.common.service.bean.ClickUploadBean;
import com.zentetec.common.service.bean.DownloadUploadBean;
import com.zentetec.common.service.bean.FillUploadBean;
import com.zentetec.common.service.bean.InstallUploadBean;
import com.zentetec.common.service.bean.LogicRequestUploadBean;
import com.zentetec.common.service.bean.LtvUploadBean;
import com.zentetec.common.service.bean.PageEventUploadBean;
import com.zentetec.common.service.bean.RequestUploadBean;
import com.zentetec.common.service.bean.ShowUploadBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdUploadManager {
    public static final String TAG = StringCodec.decodeString("");
    public long lastActiveTime;
    public boolean initialized;
    public long lastTickTime;
    public boolean debug;
    public Long ltvStartTime;
    public int lastLtv;
    public Context context;

    public static class InstanceHolder {
        public static AdUploadManager instance = new AdUploadManager();
    }

    public AdUploadManager() {
    }

    public static AdUploadManager getInstance() {
        return InstanceHolder.instance;
    }

    public void uploadInstall(String adScene, String source, String adId, int adActionType, String thirdAdId, String priority) {
        if (this.initialized) {
            if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(adId)) {
                InstallUploadBean installUploadBean = new InstallUploadBean();
                installUploadBean.adScene = adScene;
                installUploadBean.adSource = AdSourceParser.getAdSource(source);
                installUploadBean.adType = AdSourceParser.getAdType(source);
                installUploadBean.adActionType = adActionType;
                installUploadBean.thirdAdId = thirdAdId;
                installUploadBean.priority = priority;
                if (TextUtils.equals(source, StringCodec.decodeString("")) || TextUtils.equals(source, StringCodec.decodeString(""))) {
                    installUploadBean.adId = CommonParams.getAppName() + StringCodec.decodeString("") + StringCodec.decodeString("");
                } else if (TextUtils.equals(source, StringCodec.decodeString("")) || TextUtils.equals(source, StringCodec.decodeString(""))) {
                    installUploadBean.adId = CommonParams.getAppName() + StringCodec.decodeString("") + StringCodec.decodeString("");
                } else {
                    installUploadBean.adId = adId;
                }
                installUploadBean.adInstallNum = 1;
                installUploadBean.adInstallTime = TimeProvider.getInstance().currentTimeMillis();
                installUploadBean.unionsite = AppUsageManager.getInstance().getSceneId();
                installUploadBean.campaign_id = AppUsageManager.getInstance().getUserId();
                installUploadBean.androidId = AppUsageManager.getInstance().getDeviceId();
                installUploadBean.oaid = AppUsageManager.getInstance().getSessionId();
                UploadQueueManager.getInstance().addInstall(installUploadBean);
                log(StringCodec.decodeString("") + adScene + StringCodec.decodeString("") + source + StringCodec.decodeString("") + adId);
            }
        }
    }

    public void uploadDownload(String adScene, String source, String adId, int adActionType, String thirdAdId, String priority) {
        if (this.initialized) {
            if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(adId)) {
                DownloadUploadBean downloadUploadBean = new DownloadUploadBean();
                downloadUploadBean.adScene = adScene;
                downloadUploadBean.adSource = AdSourceParser.getAdSource(source);
                downloadUploadBean.adType = AdSourceParser.getAdType(source);
                downloadUploadBean.adActionType = adActionType;
                downloadUploadBean.thirdAdId = thirdAdId;
                downloadUploadBean.priority = priority;
                if (TextUtils.equals(source, StringCodec.decodeString("")) || TextUtils.equals(source, StringCodec.decodeString(""))) {
                    downloadUploadBean.adId = CommonParams.getAppName() + StringCodec.decodeString("") + StringCodec.decodeString("");
                } else if (TextUtils.equals(source, StringCodec.decodeString("")) || TextUtils.equals(source, StringCodec.decodeString(""))) {
                    downloadUploadBean.adId = CommonParams.getAppName() + StringCodec.decodeString("") + StringCodec.decodeString("");
                } else {
                    downloadUploadBean.adId = adId;
                }
                downloadUploadBean.adDownloadNum = 1;
                downloadUploadBean.adDownloadTime = TimeProvider.getInstance().currentTimeMillis();
                downloadUploadBean.unionsite = AppUsageManager.getInstance().getSceneId();
                downloadUploadBean.campaign_id = AppUsageManager.getInstance().getUserId();
                downloadUploadBean.androidId = AppUsageManager.getInstance().getDeviceId();
                downloadUploadBean.oaid = AppUsageManager.getInstance().getSessionId();
                UploadQueueManager.getInstance().addDownload(downloadUploadBean);
                log(StringCodec.decodeString("") + adScene + StringCodec.decodeString("") + source + StringCodec.decodeString("") + adId);
            }
        }
    }

    public Context getContext() {
        return this.context;
    }

    // Triggers a forced active upload at most once per minute
    public void tickActiveUpload() {
        if (this.lastTickTime <= 0L) {
            this.lastTickTime = System.currentTimeMillis();
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastTickTime >= 60000L) {
            this.lastTickTime = currentTimeMillis;
            uploadActive(true);
        }
    }

    public void uploadFill(String adScene, String source, String adId, int adActionType, String thirdAdId, String priority) {
        if (this.initialized) {
            if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(adId)) {
                FillUploadBean fillUploadBean = new FillUploadBean();
                fillUploadBean.adScene = adScene;
                fillUploadBean.adSource = AdSourceParser.getAdSource(source);
                fillUploadBean.adType = AdSourceParser.getAdType(source);
                fillUploadBean.adActionType = adActionType;
                fillUploadBean.thirdAdId = thirdAdId;
                fillUploadBean.priority = priority;
                if (TextUtils.equals(source, StringCodec.decodeString("")) || TextUtils.equals(source, StringCodec.decodeString(""))) {
                    fillUploadBean.adId = CommonParams.getAppName() + StringCodec.decodeString("") + StringCodec.decodeString("");
                } else if (TextUtils.equals(source, StringCodec.decodeString("")) || TextUtils.equals(source, StringCodec.decodeString(""))) {
                    fillUploadBean.adId = CommonParams.getAppName() + StringCodec.decodeString("") + StringCodec.decodeString("");
                } else {
                    fillUploadBean.adId = adId;
                }
                fillUploadBean.adFillNum = 1;
                fillUploadBean.adFillTime = TimeProvider.getInstance().currentTimeMillis();
                fillUploadBean.unionsite = AppUsageManager.getInstance().getSceneId();
                fillUploadBean.campaign_id = AppUsageManager.getInstance().getUserId();
                fillUploadBean.androidId = AppUsageManager.getInstance().getDeviceId();
                fillUploadBean.oaid = AppUsageManager.getInstance().getSessionId();
                UploadQueueManager.getInstance().addFill(fillUploadBean);
                log(StringCodec.decodeString("") + adScene + StringCodec.decodeString("") + source + StringCodec.decodeString("") + adId);
            }
        }
    }

    public void setUploader(UploadListener uploadListener) {
        UploadDispatcher.getInstance().setUploader(uploadListener);
    }

    /**
     * Logs the install time after a login (debug builds only).
     */
    public void log(long installTime) {
        log(String.valueOf(installTime));
    }

    public void log(String message) {
        if (this.debug) {
            Log.e(TAG, message);
        }
    }

    // Uploads the active event at most once per hour; unforced uploads also need an AB flag and the enabled switch
    public void uploadActive(boolean force) {
        if (!this.initialized) {
            return;
        }
        if (System.currentTimeMillis() - this.lastActiveTime < 3600000L) {
            return;
        }
        if (!force && (TextUtils.isEmpty(CommonParams.getAbFlag()) || !CommonParams.isEnabled())) {
            return;
        }
        ActiveUploadBean activeUploadBean = new ActiveUploadBean();
        CommonParams.fillUploadBean(activeUploadBean);
        new UploadRequest<>(StringCodec.decodeString(""), activeUploadBean).send();
        log(StringCodec.decodeString(""));
        this.lastActiveTime = System.currentTimeMillis();
    }

    public void uploadBehavior(boolean flag, boolean secondFlag, double value) {
        if (!this.initialized) {
            log(StringCodec.decodeString(""));
            return;
        }
        BehaviorUploadBean behaviorUploadBean = new BehaviorUploadBean();
        behaviorUploadBean.androidId = AppUsageManager.getInstance().getDeviceId();
        behaviorUploadBean.oaid = AppUsageManager.getInstance().getSessionId();
        UploadQueueManager.getInstance().addBehavior(behaviorUploadBean);
        log(StringCodec.decodeString(""));
    }

    public void uploadBehaviorEvent(boolean flag, boolean secondFlag, double value) {
        if (!this.initialized) {
            log(StringCodec.decodeString(""));
            return;
        }
        BehaviorUploadBean behaviorUploadBean = new BehaviorUploadBean();
        behaviorUploadBean.androidId = AppUsageManager.getInstance().getDeviceId();
        behaviorUploadBean.oaid = AppUsageManager.getInstance().getSessionId();
        UploadQueueManager.getInstance().addBehaviorEvent(behaviorUploadBean);
        log(StringCodec.decodeString(""));
        int count = AdConfigManager.getInstance().getCount();
        uploadPageEvent(StringCodec.decodeString(""), new String[]{StringCodec.decodeString(""), String.valueOf(count)});
    }

    public void uploadClick(String adScene, String source, String adId, int adActionType, String thirdAdId, String priority) {
        if (this.initialized) {
            if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(adId)) {
                ClickUploadBean clickUploadBean = new ClickUploadBean();
                clickUploadBean.adScene = adScene;
                clickUploadBean.adSource = AdSourceParser.getAdSource(source);
                clickUploadBean.adType = AdSourceParser.getAdType(source);
                clickUploadBean.adActionType = adActionType;
                clickUploadBean.thirdAdId = thirdAdId;
                clickUploadBean.priority = priority;
                if (TextUtils.equals(source, StringCodec.decodeString("")) || TextUtils.equals(source, StringCodec.decodeString(""))) {
                    clickUploadBean.adId = CommonParams.getAppName() + StringCodec.decodeString("") + StringCodec.decodeString("");
                } else if (TextUtils.equals(source, StringCodec.decodeString("")) || TextUtils.equals(source, StringCodec.decodeString(""))) {
                    clickUploadBean.adId = CommonParams.getAppName() + StringCodec.decodeString("") + StringCodec.decodeString("");
                } else {
                    clickUploadBean.adId = adId;
                }
                clickUploadBean.adClickNum = 1;
                clickUploadBean.adClickTime = TimeProvider.getInstance().currentTimeMillis();
                clickUploadBean.unionsite = AppUsageManager.getInstance().getSceneId();
                clickUploadBean.campaign_id = AppUsageManager.getInstance().getUserId();
                clickUploadBean.androidId = AppUsageManager.getInstance().getDeviceId();
                clickUploadBean.oaid = AppUsageManager.getInstance().getSessionId();
                UploadQueueManager.getInstance().addClick(clickUploadBean);
                log(StringCodec.decodeString("") + adScene + StringCodec.decodeString("") + source + StringCodec.decodeString("") + adId);
            }
        }
    }

    // LTV is only reported within a day of the stored start time and when it has changed
    public void uploadLtv() {
        String appId = AppUsageManager.getInstance().getAppId();
        if (TextUtils.isEmpty(appId)) {
            log(StringCodec.decodeString(""));
            return;
        }
        if (!appId.contains(StringCodec.decodeString(""))) {
            log(StringCodec.decodeString(""));
            return;
        }
        if (!AdConfigManager.getInstance().isUploadEnabled()) {
            return;
        }
        if (this.ltvStartTime == null) {
            this.ltvStartTime = FlagStore.getInstance().getLong(StringCodec.decodeString(""), 0L);
        }
        if (this.ltvStartTime <= 0L) {
            return;
        }
        if (System.currentTimeMillis() - this.ltvStartTime > 86400000L) {
            return;
        }
        Double revenue = CacheManager.getInstance().getRevenue();
        if (revenue == null) {
            return;
        }
        int ltv = (int) (revenue * AdConfigManager.getInstance().getRate() / 10.0);
        if (ltv == 0) {
            log(StringCodec.decodeString("") + revenue + StringCodec.decodeString("")
                    + AdConfigManager.getInstance().getRate());
            return;
        }
        if (this.lastLtv == ltv) {
            log(StringCodec.decodeString("") + ltv + StringCodec.decodeString("") + revenue
                    + StringCodec.decodeString("") + AdConfigManager.getInstance().getRate());
            return;
        }
        this.lastLtv = ltv;
        LtvUploadBean ltvUploadBean = new LtvUploadBean();
        ltvUploadBean.ltv24h = ltv;
        ltvUploadBean.androidId = AppUsageManager.getInstance().getDeviceId();
        ltvUploadBean.oaid = AppUsageManager.getInstance().getSessionId();
        UploadQueueManager.getInstance().addLtv(ltvUploadBean);
        log(StringCodec.decodeString("") + ltvUploadBean.ltv24h + StringCodec.decodeString("") + revenue
                + StringCodec.decodeString("") + AdConfigManager.getInstance().getRate());
    }

    public void uploadLogicRequest(String adScene, String thirdAdId) {
        if (this.initialized) {
            tickActiveUpload();
            if (!TextUtils.isEmpty(thirdAdId)) {
                LogicRequestUploadBean logicRequestUploadBean = new LogicRequestUploadBean();
                logicRequestUploadBean.adScene = adScene;
                logicRequestUploadBean.thirdAdId = thirdAdId;
                logicRequestUploadBean.adReqNum = 1;
                logicRequestUploadBean.adReqTime = TimeProvider.getInstance().currentTimeMillis();
                logicRequestUploadBean.unionsite = AppUsageManager.getInstance().getSceneId();
                logicRequestUploadBean.campaign_id = AppUsageManager.getInstance().getUserId();
                logicRequestUploadBean.androidId = AppUsageManager.getInstance().getDeviceId();
                logicRequestUploadBean.oaid = AppUsageManager.getInstance().getSessionId();
                UploadQueueManager.getInstance().addLogicRequest(logicRequestUploadBean);
                log(StringCodec.decodeString("") + adScene + StringCodec.decodeString("") + thirdAdId);
            }
        }
    }

    // Params are key/value pairs; pairs with an empty key or value are skipped
    public void uploadPageEvent(String event, String... params) {
        if (this.initialized) {
            if (TextUtils.isEmpty(event) || params == null || params.length % 2 != 0) {
                log(StringCodec.decodeString(""));
                return;
            }
            List dataList = new ArrayList<>();
            HashMap paramMap = new HashMap<>();
            for (int i = 0; i < params.length; i += 2) {
                if (!TextUtils.isEmpty(params[i]) && !TextUtils.isEmpty(params[i + 1])) {
                    paramMap.put(params[i], params[i + 1]);
                }
            }
            dataList.add(paramMap);
            PageEventUploadBean pageEventUploadBean = new PageEventUploadBean();
            pageEventUploadBean.time = String.valueOf(TimeProvider.getInstance().currentTimeMillis());
            pageEventUploadBean.event = event;
            pageEventUploadBean.data = GsonUtils.toJson(dataList);
            pageEventUploadBean.unionsite = AppUsageManager.getInstance().getSceneId();
            pageEventUploadBean.campaign_id = AppUsageManager.getInstance().getUserId();
            pageEventUploadBean.androidId = AppUsageManager.getInstance().getDeviceId();
            pageEventUploadBean.oaid = AppUsageManager.getInstance().getSessionId();
            UploadQueueManager.getInstance().addPageEvent(pageEventUploadBean);
            log(StringCodec.decodeString(""));
        }
    }

    public void uploadRequest(String adScene, String source, String adId, int adActionType, String thirdAdId, String priority) {
        uploadRequest(adScene, source, adId, thirdAdId, priority);
    }

    public void uploadLoadStart(String adScene, String source, String adId, String thirdAdId, String priority) {
        uploadRequest(adScene, source, adId, thirdAdId, priority);
    }

    public void uploadLoaded(String adScene, String source, String adId, int adActionType, String thirdAdId, String priority) {
        uploadFill(adScene, source, adId, adActionType, thirdAdId, priority);
    }

    public void uploadStage(String adScene, String source, String adId, int adActionType, String thirdAdId, String priority) {
        uploadLogicRequest(adScene, thirdAdId);
    }

    public void uploadRequest(String adScene, String source, String adId, String thirdAdId, String priority) {
        if (this.initialized) {
            if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(adId)) {
                RequestUploadBean requestUploadBean = new RequestUploadBean();
                requestUploadBean.adScene = adScene;
                requestUploadBean.adSource = AdSourceParser.getAdSource(source);
                requestUploadBean.adType = AdSourceParser.getAdType(source);
                requestUploadBean.thirdAdId = thirdAdId;
                requestUploadBean.priority = priority;
                if (TextUtils.equals(source, StringCodec.decodeString("")) || TextUtils.equals(source, StringCodec.decodeString(""))) {
                    requestUploadBean.adId = CommonParams.getAppName() + StringCodec.decodeString("") + StringCodec.decodeString("");
                } else if (TextUtils.equals(source, StringCodec.decodeString("")) || TextUtils.equals(source, StringCodec.decodeString(""))) {
                    requestUploadBean.adId = CommonParams.getAppName() + StringCodec.decodeString("") + StringCodec.decodeString("");
                } else {
                    requestUploadBean.adId = adId;
                }
                requestUploadBean.adReqNum = 1;
                requestUploadBean.adReqTime = TimeProvider.getInstance().currentTimeMillis();
                requestUploadBean.unionsite = AppUsageManager.getInstance().getSceneId();
                requestUploadBean.campaign_id = AppUsageManager.getInstance().getUserId();
                requestUploadBean.androidId = AppUsageManager.getInstance().getDeviceId();
                requestUploadBean.oaid = AppUsageManager.getInstance().getSessionId();
                UploadQueueManager.getInstance().addRequest(requestUploadBean);
                log(StringCodec.decodeString("") + adScene + StringCodec.decodeString("") + source + StringCodec.decodeString("") + adId);
            }
        }
    }

    public void uploadShow(String adScene, String source, String adId, int adActionType, String thirdAdId, String priority, double ecpm) {
        if (this.initialized) {
            if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(adId)) {
                ShowUploadBean showUploadBean = new ShowUploadBean();
                showUploadBean.adScene = adScene;
                showUploadBean.adSource = AdSourceParser.getAdSource(source);
                showUploadBean.adType = AdSourceParser.getAdType(source);
                showUploadBean.adActionType = adActionType;
                showUploadBean.thirdAdId = thirdAdId;
                showUploadBean.priority = priority;
                if (ecpm != 0.0d) {
                    showUploadBean.adEcpm = (float) ecpm;
                }
                if (TextUtils.equals(source, StringCodec.decodeString("")) || TextUtils.equals(source, StringCodec.decodeString(""))) {
                    showUploadBean.adId = CommonParams.getAppName() + StringCodec.decodeString("") + StringCodec.decodeString("");
                } else if (TextUtils.equals(source, StringCodec.decodeString("")) || TextUtils.equals(source, StringCodec.decodeString(""))) {
                    showUploadBean.adId = CommonParams.getAppName() + StringCodec.decodeString("") + StringCodec.decodeString("");
                } else {
                    showUploadBean.adId = adId;
                }
                showUploadBean.adShowNum = 1;
                showUploadBean.adShowTime = TimeProvider.getInstance().currentTimeMillis();
                showUploadBean.unionsite = AppUsageManager.getInstance().getSceneId();
                showUploadBean.campaign_id = AppUsageManager.getInstance().getUserId();
                showUploadBean.androidId = AppUsageManager.getInstance().getDeviceId();
                showUploadBean.oaid = AppUsageManager.getInstance().getSessionId();
                UploadQueueManager.getInstance().addShow(showUploadBean);
                log(StringCodec.decodeString("") + adScene + StringCodec.decodeString("") + source + StringCodec.decodeString("") + adId);
                uploadLtv();
            }
        }
    }

    public void init(Context context, String appKey, String abFlag, String channel, boolean debug, boolean enabled) {
        this.context = context;
        this.debug = debug;
        CommonParams.setChannel(channel);
        CommonParams.setAppKey(appKey);
        CommonParams.setAbFlag(abFlag);
        CommonParams.setEnabled(enabled);
        UploadScheduler.getInstance().init(context);
        this.initialized = true;
        log(StringCodec.decodeString(""));
    }

    public void onTick(long time) {
        uploadActive(false);
    }

    public interface UploadListener {
        void uploadInstall(List<InstallUploadBean> beans, UploadCallback callback);

        void uploadFill(List<FillUploadBean> beans, UploadCallback callback);

        void uploadShow(List<ShowUploadBean> beans, UploadCallback callback);

        void uploadDownload(List<DownloadUploadBean> beans, UploadCallback callback);

        void uploadBehaviorEvent(BehaviorUploadBean bean, UploadCallback callback);

        void uploadLogicRequest(List<LogicRequestUploadBean> beans, UploadCallback callback);

        void uploadRequest(List<RequestUploadBean> beans, UploadCallback callback);

        void uploadPageEvent(List<PageEventUploadBean> beans, UploadCallback callback);

        void uploadActive(ActiveUploadBean bean, UploadCallback callback);

        void uploadBehavior(BehaviorUploadBean bean, UploadCallback callback);

        void uploadLtv(LtvUploadBean bean, UploadCallback callback);

        void uploadClick(List<ClickUploadBean> beans, UploadCallback callback);
    }

    public interface UploadCallback {
        void onResult(String result);
    }
}
