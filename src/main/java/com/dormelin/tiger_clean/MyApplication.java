package com.dormelin.tiger_clean;

import android.app.Application;

import com.dormelin.tiger_clean.bean.db.DaoMaster;
import com.dormelin.tiger_clean.bean.db.DaoSession;

/**
 * The application: hands out itself and the greenDAO session over the app's database (daily step
 * records and diets).
 */
public class MyApplication extends Application {

    /**
     * Name of the database that holds the step and diet tables.
     */
    public static final String DB_NAME = "tiger_step.db";

    public static MyApplication instance;

    public DaoSession daoSession;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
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
