package com.dormelin.tiger_clean;

import android.app.Application;

import com.dormelin.tiger_clean.bean.db.DaoMaster;
import com.dormelin.tiger_clean.bean.db.DaoSession;
import com.dormelin.tiger_clean.notification.StepcounterPushService;
import com.zentetec.sdk.UmengUtils;

import defaultpackage.AdSdkManager;
import defaultpackage.AppPrefs;

/**
 * The application: hands out itself and the greenDAO session over the app's database (daily step
 * records and diets), and starts the SDKs once the user has agreed (initSdks, from the splash).
 */
public class MyApplication extends Application {

    /**
     * Name of the database that holds the step and diet tables.
     */
    public static final String DB_NAME = "tiger_step.db";

    public static MyApplication instance;

    /**
     * Debug mode, switched on once by the splash strategy config.
     */
    public static boolean isDebugging;

    public DaoSession daoSession;
    /**
     * Whether the SDKs have been started; they start once per process, after the user agreement.
     */
    public boolean sdkInited;
    /**
     * Whether the user agreed in this run: set when the SDKs start, cleared by the splash once its
     * wallpaper step has returned.
     */
    public boolean agreed;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public boolean isSdkInited() {
        return sdkInited;
    }

    /**
     * Whether the app is fully started (its SDKs and statistics run), so events may be reported.
     */
    public boolean isInitialized() {
        return isSdkInited();
    }

    /**
     * Starts what may only run once the user has agreed: records the install time, starts the ad
     * SDKs, turns on data collection and starts the step notification. Runs once per process.
     */
    public void initSdks() {
        if (sdkInited) {
            return;
        }
        sdkInited = true;
        agreed = true;
        AppPrefs.initInstallTime();
        AdSdkManager.getInstance().init();
        UmengUtils.enableDataCollect();
        StepcounterPushService.start(this);
    }

    /**
     * Opens the database on first use; tables are dropped and made anew when the schema version
     * changes (DevOpenHelper).
     */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
