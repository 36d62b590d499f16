/*
 * Gives screens one shared access point to diet records in the local database session, which is
 * taken from the application when the model is first built. Writes go through update2 and insert2,
 * and reads look up one record by its date key. Each call does nothing, or returns null, while no
 * session is held.
 */
package com.dormelin.tiger_clean.mvp.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dormelin.tiger_clean.MyApplication;
import com.dormelin.tiger_clean.bean.db.DaoSession;
import com.dormelin.tiger_clean.bean.db.HealthyDietBean;
import com.dormelin.tiger_clean.bean.db.HealthyDietBeanDao;

/**
 * 饮食的model 层
 *
 */
public class HealthyDietModel {
    /**
     * dao层服务接口
     */
    public DaoSession daoSession;
    /**
     * 实例化model
     */
    public static HealthyDietModel instance;

    /**
     * 从Application获取dao会话的构造函数
     *
     * @param context
     */
    public HealthyDietModel(Context context) {
        // A session is obtained only from an Activity whose application is MyApplication; any
        // other Context leaves daoSession null.
        if (context instanceof Activity && daoSession == null) {
            Application application = ((Activity) context).getApplication();
            if (application instanceof MyApplication) {
                daoSession = ((MyApplication) application).getDaoSession();
            }
        }
    }

    /**
     * 获取实例化model
     *
     * @param context
     * @return
     */
    public static HealthyDietModel getInstance(Context context) {
        // Double-checked creation: only the first call's context is used, and later calls return
        // the same object whatever context they pass.
        if (instance == null) {
            synchronized (HealthyDietModel.class) {
                if (instance == null) {
                    instance = new HealthyDietModel(context);
                }
            }
        }
        return instance;
    }

    /**
     * 更新一条饮食数据
     *
     * @param BinaryBean
     */
    public void update2(HealthyDietBean BinaryBean) {
        if (daoSession != null && BinaryBean != null) {
            daoSession.getHealthyDietBeanDao().update(BinaryBean);
        }
    }

    /**
     * 插入一条饮食数据
     */
    public void insert2(HealthyDietBean healthyDietBean){
        if (daoSession != null && healthyDietBean != null) {
            daoSession.getHealthyDietBeanDao().insert(healthyDietBean);
        }
    }

    /**
     * 根据日期查询饮食数据
     *
     * @param date
     * @return
     */
    public HealthyDietBean queryByDate(Long date) {
        HealthyDietBean healthyDietBean = null;
        // Dates of zero or below are skipped and give null; unique() returns null when no row has
        // this date.
        if (daoSession != null && date>0) {
            healthyDietBean = daoSession.getHealthyDietBeanDao().queryBuilder()
                    .where(HealthyDietBeanDao.Properties.Date.eq(date))
                    .build()
                    .unique();
        }
        return healthyDietBean;
    }
}
