/*
 * Stores daily step records in the local database through one shared instance that holds the
 * application's session, keyed by a date string in yyyy.MM.dd form. save chooses between insert
 * and update by first asking hasRecord about the bean's date, and the reads return either one
 * record by date or all records. Every method is synchronized on the instance, so a save's check
 * and its write run without another of these calls in between. With no session held, calls do
 * nothing and return null or false.
 */
package com.dormelin.tiger_clean.mvp.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.dormelin.tiger_clean.MyApplication;
import com.dormelin.tiger_clean.bean.db.DaoSession;
import com.dormelin.tiger_clean.bean.db.StepCountBean;
import com.dormelin.tiger_clean.bean.db.StepCountBeanDao;

import defaultpackage.DateUtils2;

import java.util.Date;
import java.util.List;

public class StepCountModel {
    public static StepCountModel instance;
    public DaoSession daoSession;

    public StepCountModel(Context context) {
        // Only an Activity whose application is MyApplication yields a session; other contexts
        // leave the model inert.
        if (context instanceof Activity && daoSession == null) {
            Application application = ((Activity) context).getApplication();
            if (application instanceof MyApplication) {
                daoSession = ((MyApplication) application).getDaoSession();
            }
        }
    }

    /**
     * The first caller's context decides whether a session is ever held, since later calls reuse
     * the instance.
     */
    public static StepCountModel getInstance(Context context) {
        if (instance == null) {
            synchronized (StepCountModel.class) {
                if (instance == null) {
                    instance = new StepCountModel(context);
                }
            }
        }
        return instance;
    }

    /**
     * 更新一条步数记录
     * @param stepCountBean
     */
    public synchronized void update3(StepCountBean stepCountBean) {
        if (daoSession != null && stepCountBean != null) {
            daoSession.getStepCountBeanDao().update(stepCountBean);
        }
    }
    /**
     * 根据日期查询步数记录
     * @param date
     * @return
     */
    public synchronized StepCountBean queryByDate(String date) {
        StepCountBean stepCountBean = null;
        if (daoSession != null && !TextUtils.isEmpty(date)) {
            stepCountBean = daoSession.getStepCountBeanDao().queryBuilder()
                    .where(StepCountBeanDao.Properties.Date.eq(date))
                    .build()
                    .unique();
        }
        return stepCountBean;
    }

    /**
     * 保存一条记录，当天已有记录时更新
     */
    public synchronized   void save(StepCountBean step){
        if (daoSession != null && step != null) {
            // Checking by the bean's date keeps a single row per day; the lock is reentrant, so
            // calling hasRecord and update3 from here does not block.
            if (hasRecord(step.getDate())) {
                update3(step);
            } else {
                daoSession.getStepCountBeanDao().insert(step);
            }
        }
    }
    /**
     * 查询所有记录
     * @return
     */
    public synchronized    List<StepCountBean> loadAll(){
     // Returns null rather than an empty list when no session is held.
     List<StepCountBean> list= null;
        if (daoSession != null) {
             list=daoSession.loadAll(StepCountBean.class);
        }
      return list;

    }
    /**
     * 获取当前日期
     * @return
     */
    public synchronized    String getToday(){
        // Builds dates with the same pattern as the stored keys, which the queries match by exact
        // string equality.
        return DateUtils2.format(new Date(), "yyyy.MM.dd");

    }

    public synchronized  String formatDate(Date date )
    {
        return DateUtils2.format(date, "yyyy.MM.dd");

    }
    /**
     * 根据日期查询步数记录是否存在
     * @param date
     * @return
     */
    public synchronized     boolean hasRecord(String date) {
        StepCountBean stepCountBean = null;
        if (daoSession != null && !TextUtils.isEmpty(date)) {
            stepCountBean = daoSession.getStepCountBeanDao().queryBuilder()
                    .where(StepCountBeanDao.Properties.Date.eq(date))
                    .build()
                    .unique();
            return stepCountBean != null;

        }else
        {
            return false;
        }

    }

}
