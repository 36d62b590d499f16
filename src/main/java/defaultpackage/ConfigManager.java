package defaultpackage;

import com.evvemex.base.framework.BaseResponse;
import com.dormelin.tiger_clean.bean.request.QueryConfigRequest;
import com.dormelin.tiger_clean.bean.request.QueryConfigRequestV2;
import com.dormelin.tiger_clean.bean.response.ConfigResponse;

import io.reactivex.Observable;

/**
 * The app's remote config: fetched with query and queryV2, merged into the config kept through
 * {@link AppPrefs#getConfig()}/{@link AppPrefs#setConfig(ConfigResponse)}, and read by section.
 */
public class ConfigManager {
    public static ConfigManager instance;

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public Observable<BaseResponse<ConfigResponse>> query(QueryConfigRequest request) {
        return ApiManager.getApi().query(request);
    }

    public Observable<BaseResponse<ConfigResponse>> queryV2(QueryConfigRequestV2 request) {
        return ApiManager.getApi().queryV2(request);
    }

    /**
     * Lays the non-empty sections of the response over the stored config, stores it and returns
     * it; check {@link ConfigResponse#isConfigReady()} on the result.
     */
    public ConfigResponse saveConfig(ConfigResponse response) {
        ConfigResponse config = AppPrefs.getConfig();
        config.updateValue(response);
        AppPrefs.setConfig(config);
        return config;
    }

    public ConfigResponse updateConfig(ConfigResponse response) {
        return saveConfig(response);
    }

    /**
     * Asks for the remote config with this id (118: the play strategies). This build has no API
     * for configs by id, so nothing is requested and no strategy reaches
     * PlayGuideStrategyBeanManager, which then recommends no play.
     */
    public void requestConfig(int configId, Class<?> configClass) {
    }

    public ConfigResponse.DebrisCfgBean getDebrisConfig() {
        return AppPrefs.getConfig().getDebrisCfg();
    }

    public ConfigResponse.StepRewardCfgBean getStepRewardCfg() {
        return AppPrefs.getConfig().getStepRewardCfg();
    }

    public ConfigResponse.TargetStepCfgBean getTargetStepCfg() {
        return AppPrefs.getConfig().getTargetStepCfg();
    }
}
