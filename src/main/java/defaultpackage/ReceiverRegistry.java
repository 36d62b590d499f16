package defaultpackage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zentetec.common.utils.thread.ThreadPool;
import com.components.NetworkChangeReceiver;

import java.util.List;

/**
 * Keeps the network, reward and clock receivers registered only while a valid config is cached.
 */
public class ReceiverRegistry {

    public int actionCode;
    public List<ConfigData.Entry> configList;
    public ConfigData.Entry cachedConfig;
    public long lastUpdateTime;
    public boolean registered;

    /**
     * 单例持有者
     */
    public static class InstanceHolder {
        public static ReceiverRegistry INSTANCE = new ReceiverRegistry();

        public static ReceiverRegistry getInstance() {
            return INSTANCE;
        }
    }

    public static ReceiverRegistry getInstance() {
        return InstanceHolder.getInstance();
    }

    public ReceiverRegistry() {
    }

    public void init(Context context) {
        // Key under which this registry reads its config and listens for changes from the event
        // dispatcher.
        actionCode = 178;
        registered = false;

        // 监听配置变化
        EventDispatcher.getInstance().register(actionCode,
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        VdsAgent.onBroadcastReceiver(this, context, intent);
                        configList = EventDispatcher.getInstance().getValue(actionCode, ConfigData.class);
                        // A broadcast means the config changed, so the hourly throttle is
                        // bypassed.
                        fetchConfig(true);
                    }
                });

        configList = EventDispatcher.getInstance().getValue(actionCode, ConfigData.class);
        // lastUpdateTime starts at zero, so this first non-forced fetch passes the throttle.
        fetchConfig(false);
    }

    /**
     * 根据配置注册或注销监听器
     */
    public final void syncState() {
        // Registration checks and changes run on the UI thread.
        ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                // Unregister errors are swallowed. registered is cleared first, so it stays false
                // even if a step throws.
                if (registered && !hasValidConfig()) {
                    try {
                        unregisterReceiver2();
                    } catch (Exception e) {

                    }
                    return;
                }

                if (!registered && hasValidConfig()) {
                    registerReceiver();
                }
            }
        });
    }

    /**
     * 获取配置，未强制刷新时一小时内最多获取一次
     */
    public final void fetchConfig(boolean configChanged) {
        if (!configChanged) {
            // 3,600,000 ms is one hour. Within it, a non-forced fetch is skipped.
            if (System.currentTimeMillis() - lastUpdateTime <= 3600000L) {
                return;
            }
        }
        ThreadPool.runOnNonUIThread(new Runnable() {
            @Override
            public void run() {
                ConfigData.Entry config = (ConfigData.Entry) EventDispatcher.pickFirst(configList, null);
                // A null first entry leaves the cache and the timestamp untouched, so the next
                // non-forced fetch tries again.
                if (config != null) {
                    lastUpdateTime = System.currentTimeMillis();
                    cachedConfig = config;
                    syncState();
                }
            }
        });
    }

    public boolean hasValidConfig() {
        return cachedConfig != null && cachedConfig.isValid();
    }

    public boolean isConfigMissing() {
        return cachedConfig == null;
    }

    private void registerReceiver() {
        // Set before the calls, so a failure part-way through still counts as registered.
        registered = true;
        NetworkChangeReceiver.registerReceiver();
        AdRewardState.getInstance().registerReceiver();
        ClockProvider.getInstance().registerReceiver();
        ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                // The overlay is started only on this ROM, but unregistering stops it on every
                // ROM.
                if (RomDetector.isRomQuaternary()) {
                    AppUsageManager.startOverlay();
                }
            }
        });
    }

    public final void unregisterReceiver2() {
        registered = false;
        NetworkChangeReceiver.unregisterReceiver();
        AdRewardState.getInstance().unregisterReceiver();
        ClockProvider.getInstance().unregisterReceiver();
        ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                AppUsageManager.stopOverlay();
            }
        });
    }
}
