package defaultpackage;

import android.annotation.SuppressLint;

import com.evvemex.base.framework.BaseResponse;
import com.dormelin.tiger_clean.bean.PlayGuideStrategyBeanManager;
import com.dormelin.tiger_clean.bean.request.QueryConfigRequest;
import com.dormelin.tiger_clean.bean.request.QueryConfigRequestV2;
import com.dormelin.tiger_clean.bean.response.ConfigResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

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
        // Read first so sections missing from the response keep their stored values.
        ConfigResponse config = AppPrefs.getConfig();
        config.updateValue(response);
        // Writes the merged config back; the section getters below read it from AppPrefs.
        AppPrefs.setConfig(config);
        return config;
    }

    public ConfigResponse updateConfig(ConfigResponse response) {
        return saveConfig(response);
    }

    /**
     * Asks for the remote config with this id, read as the given class, and hands it to its user
     * once it arrives: the strategies of the play config (118) replace those of
     * PlayGuideStrategyBeanManager. A failed request leaves everything as it was.
     */
    @SuppressLint("CheckResult")
    public void requestConfig(int configId, Class<?> configClass) {
        QueryConfigRequestV2 request = new QueryConfigRequestV2();
        request.setAppname(AppContextHolder.getAppName());
        // The subscription is not kept, so the request cannot be cancelled; CheckResult is
        // suppressed for that reason.
        ApiManager.getApi().queryConfigItem(configId, request).compose(SchedulerTransformer.create())
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement data) throws Exception {
                        // A JSON null yields null here, which fails the instanceof check and
                        // changes nothing.
                        Object config = new Gson().fromJson(data, configClass);
                        // Config of any other class is parsed and then dropped.
                        if (config instanceof PlayStrategyConfig && ((PlayStrategyConfig) config).strategies != null) {
                            PlayGuideStrategyBeanManager manager = PlayGuideStrategyBeanManager.getInstance();
                            // Cleared first so old strategies are not kept next to the new ones;
                            // an empty list leaves strategyList null.
                            manager.strategyList = null;
                            for (PlayStrategyConfig.Strategy strategy : ((PlayStrategyConfig) config).strategies) {
                                manager.addStrategy(strategy);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged.
                        Logger3.log("requestConfig", String.valueOf(throwable));
                    }
                });
    }

    public ConfigResponse.DebrisCfgBean getDebrisConfig() {
        // Each getter reads the stored config afresh, so it reflects the last saveConfig.
        return AppPrefs.getConfig().getDebrisCfg();
    }

    public ConfigResponse.StepRewardCfgBean getStepRewardCfg() {
        return AppPrefs.getConfig().getStepRewardCfg();
    }

    public ConfigResponse.TargetStepCfgBean getTargetStepCfg() {
        return AppPrefs.getConfig().getTargetStepCfg();
    }
}
