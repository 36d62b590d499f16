/*
 * Runs as a started service that, on creation, registers a broadcast receiver and then posts a
 * step-count notification. pushStepNotice builds the text from the stored previous step count: a
 * login prompt when login is needed, otherwise the steps left to the next reward tier from the
 * step reward config. Each notification sent is marked on and carries that count before going to
 * StepNotifier. start chooses the start call by platform version.
 */
package com.dormelin.tiger_clean.notification;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.dormelin.tiger_clean.bean.event.StepCountNotityBean;
import com.dormelin.tiger_clean.bean.response.ConfigResponse;

import defaultpackage.AppPrefs;
import defaultpackage.ConfigManager;
import defaultpackage.StepNotifier;
import defaultpackage.UserManager;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StepcounterPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The receiver is registered before the notification goes out, and each onCreate registers
        // a fresh instance.
        registerReceiver();

        pushStepNotice();
    }

    //注册广播接收者
    private void registerReceiver() {
        NotificationBroadcast notificationBroadcast = new NotificationBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.dormelin.stepmoney.notification");
        registerReceiver(notificationBroadcast, intentFilter);
    }

    //发送通知栏通知
    public final void pushStepNotice() {
        int todayFinalStep = AppPrefs.getPreviousStepCount();

        StepCountNotityBean stepCountNotityBean = new StepCountNotityBean();
        String message = "";
        boolean needLogin = UserManager.getInstance().needLogin();
        if (needLogin) {
            message = "请登录！";
        } else {
            ConfigResponse.StepRewardCfgBean stepRewardCfgBean = ConfigManager.getInstance().getStepRewardCfg();
            // With no reward config the method returns early and no notification is shown, not
            // even one with an empty message.
            if (stepRewardCfgBean == null) {
                return;
            }
            List<ConfigResponse.StepRewardCfgBean.CfgListBean> cfgList = stepRewardCfgBean.getCfgList();
            // Sorts the tier list in place, ascending by step number, so index 0 is the lowest
            // tier and size - 1 the highest; the lookups below rely on this order.
            Collections.sort(cfgList, new Comparator<ConfigResponse.StepRewardCfgBean.CfgListBean>() {
                @Override
                public int compare(ConfigResponse.StepRewardCfgBean.CfgListBean lhs, ConfigResponse.StepRewardCfgBean.CfgListBean rhs) {
                    int diff = lhs.getStepNum() - rhs.getStepNum();
                    if (diff > 0) {
                        return 1;
                    } else if (diff < 0) {
                        return -1;
                    }
                    return 0;
                }
            });

            //提示距离下一档奖励还差的步数
            int size = cfgList.size();
            // Index 0 is read, so at least one tier is expected. With tiers 1000, 3000 and 6000, a
            // count of 500 gives 500 steps left to tier 1000, 2500 falls in (1000, 3000] and gives
            // 500 left to tier 3000, and 6000 or more matches no branch, so the message stays
            // empty.
            if (todayFinalStep <= cfgList.get(0).getStepNum()) {
                message = "还差" + (cfgList.get(0).getStepNum() - todayFinalStep)
                        + "步领" + cfgList.get(0).getRewardCoin() + "金币,加油加油";
            } else if (todayFinalStep < cfgList.get(size - 1).getStepNum()) {
                for (int i = 1; i < size; i++) {
                    // A count equal to an inner tier's step number matches the range that ends at
                    // that tier, as at the first tier.
                    if (todayFinalStep > cfgList.get((i - 1)).getStepNum() && todayFinalStep <= cfgList.get(i).getStepNum()) {
                        message = "还差" + (cfgList.get(i).getStepNum() - todayFinalStep)
                                + "步领" + cfgList.get(i).getRewardCoin() + "金币，加油加油";
                    }
                }
            }
        }

        stepCountNotityBean.setMessage(message);
        stepCountNotityBean.setOnOff(true);
        stepCountNotityBean.setStepCount(todayFinalStep);
        StepNotifier.getInstance().showNotification(this, stepCountNotityBean);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, StepcounterPushService.class);
        // Android O and later get a foreground-service start; older versions get a plain start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
