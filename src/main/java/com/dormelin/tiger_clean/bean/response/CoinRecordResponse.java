/*
 * Holds a coin summary of current balance, today's gain and total gain, together with a list of
 * change records, each with an int change amount, a reason text and a creation time. The three
 * totals and the list are stored independently: nothing recomputes a total from the records or
 * checks that they agree.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

import java.util.List;

/**
 * 钱币记录
 */
public class CoinRecordResponse extends BaseEntity {

    /**
     * 当前金币余额
     */
    public int currentGoldcoinNumber;

    /**
     * 当日获得金币
     */
    public int todayGoldcoinNumber;

    /**
     * 累计获得金币
     */
    public int accumulatedGoldcoinNumber;

    /**
     * 金币记录列表
     */
    public List<RecordBean> record;

    /**
     * RecordBean is a static nested plain class that, unlike its outer class, does not extend
     * BaseEntity; createTime stays a String and is never parsed here.
     */
    public static class RecordBean {
        public int goldcoinNumberChange; // 积分数变化
        public String reason; // 金币积分变化原因
        public String createTime; // 创建时间

        public String getCreateTime() {
            return createTime;
        }

        public int getGoldcoinNumberChange() {
            return goldcoinNumberChange;
        }

        public String getReason() {
            return reason;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGoldcoinNumberChange(int goldcoinNumberChange) {
            this.goldcoinNumberChange = goldcoinNumberChange;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    public int getCurrentGoldcoinNumber() {
        return currentGoldcoinNumber;
    }

    public int getTodayGoldcoinNumber() {
        return todayGoldcoinNumber;
    }

    public int getAccumulatedGoldcoinNumber() {
        return accumulatedGoldcoinNumber;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object; it is
     * null until setRecord is called or the field is filled.
     */
    public List<RecordBean> getRecord() {
        return record;
    }

    public void setCurrentGoldcoinNumber(int currentGoldcoinNumber) {
        this.currentGoldcoinNumber = currentGoldcoinNumber;
    }

    public void setTodayGoldcoinNumber(int todayGoldcoinNumber) {
        this.todayGoldcoinNumber = todayGoldcoinNumber;
    }

    public void setAccumulatedGoldcoinNumber(int accumulatedGoldcoinNumber) {
        this.accumulatedGoldcoinNumber = accumulatedGoldcoinNumber;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

}
