/*
 * Loads app configuration by running two requests through the shared ConfigManager and merging
 * them into one response. queryConfig builds the second request from the app name alone and zips
 * both results. It hands the merged result to the manager and keeps what the manager returns in
 * configResponse. When that result reports ready, it pushes the idiom ad percentage into
 * IdiomFragment and posts a ConfigChangeEvent on the default EventBus. The two step getters read
 * from the manager, so they reflect its state rather than the configResponse field.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.dormelin.tiger_clean.bean.request.QueryConfigRequest;
import com.dormelin.tiger_clean.bean.request.QueryConfigRequestV2;
import com.dormelin.tiger_clean.bean.response.ConfigResponse;
import com.dormelin.tiger_clean.mvp.view.fragment.IdiomFragment;

import defaultpackage.AppContextHolder;
import io.reactivex.Observable;
import defaultpackage.Analytics;
import defaultpackage.ConfigChangeEvent;
import defaultpackage.ConfigContract;
import defaultpackage.ConfigManager;
import defaultpackage.Consumer;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.RxSchedulers;
import defaultpackage.SchedulerTransformer;

public class IConfigPresenter extends BasePresenter<Object> implements ConfigContract {
    /**
     * Null until a query succeeds with a non-null merged response; after that it holds the
     * manager's updated config, whether or not that config is ready.
     */
    public ConfigResponse configResponse;
    /**
     * The ConfigManager singleton, so config stored through it is shared with other users of the
     * same instance.
     */
    public ConfigManager configModel;

    /**
     * Delegates to the manager, so the result comes from whatever the manager holds and not from
     * configResponse.
     */
    public ConfigResponse.TargetStepCfgBean getTargetStepCfg() {
        return configModel.getTargetStepCfg();
    }

    public ConfigResponse.StepRewardCfgBean getStepRewardCfg() {
        return configModel.getStepRewardCfg();
    }

    public IConfigPresenter(Context context) {
        super(context);
        configModel = ConfigManager.getInstance();
    }

    @Override
    public void queryConfig(QueryConfigRequest requestConfig) {
        Observable<ConfigResponse> queryCfg = configModel.query(requestConfig).compose(SchedulerTransformer.create());

        // The second request carries only the app name, while the first is used exactly as the
        // caller passed it.
        QueryConfigRequestV2 queryConfigRequestV2 = new QueryConfigRequestV2();
        queryConfigRequestV2.setAppname(AppContextHolder.getAppName());

        Observable<ConfigResponse> queryCfgV2 = configModel.queryV2(queryConfigRequestV2).compose(SchedulerTransformer.create());

        // zip emits only after both requests have succeeded; if either one fails, the error
        // consumer runs and no config is stored. Results are handled on the main thread because
        // they touch a fragment setting and post an event. The second config's non-null parts
        // are laid over the first.
        addDisposable(Observable.zip(queryCfg, queryCfgV2, (config, configV2) -> {
            config.updateValue(configV2);
            return config;
        }).observeOn(RxSchedulers.get().mainThread()).subscribe(new Consumer<ConfigResponse>() {
            @Override
            public void accept(ConfigResponse response) throws Exception {
                if (response != null) {
                    configResponse = configModel.updateConfig(response);
                    // A response that is not ready is still stored, but it sets nothing on the
                    // fragment and posts no event.
                    if (configResponse.isConfigReady()) {
                        IdiomFragment.setDisplayAdPercent(configResponse.getIdiomDisplayAdPercent());
                        EventBus.getDefault().post(new ConfigChangeEvent());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only ApiException failures are tracked. Code 1001 counts as a parse error, and
                // code 1002 with the network flag down counts as a local network failure. Any
                // other code is sent with its display message, or unknown. Other throwables are
                // dropped silently.
                if (throwable instanceof ApiException) {
                    ApiException apiException = (ApiException) throwable;
                    if ("1001".equals(apiException.getCode())) {
                        Analytics.track("apiAnalysisError", new String[]{"apiName", "query", "reason", "json_error"});
                    } else if ("1002".equals(apiException.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                        Analytics.track("apiException", new String[]{"code", apiException.getCode(), "apiName", "query", "reason", "本地网络不可用"});
                    } else
                        Analytics.track("apiException", new String[]{"code", apiException.getCode(), "apiName", "query", "reason", TextUtils.isEmpty(apiException.getDisplayMessage()) ? "unknown" : apiException.getDisplayMessage()});
                }
            }
        }));


    }
}
