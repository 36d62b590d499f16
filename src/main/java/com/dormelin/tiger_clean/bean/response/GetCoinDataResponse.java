/*
 * Holds three gold coin totals (accumulated, current and today) plus a record map from String keys
 * to lists of DateBean entries. Each entry carries a creation time string, an int change and a
 * reason string.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

import java.util.List;
import java.util.TreeMap;

public class GetCoinDataResponse extends BaseEntity {
    public int accumulatedGoldcoinNumber;
    public int currentGoldcoinNumber;
    /**
     * TreeMap orders its keys by natural String order, so iteration is lexicographic. For example,
     * keys "10" and "2" come out as "10" then "2", not in numeric order.
     */
    public TreeMap<String, List<DateBean>> record;
    public int todayGoldcoinNumber;

    public int getAccumulatedGoldcoinNumber() {
        return accumulatedGoldcoinNumber;
    }

    public void setAccumulatedGoldcoinNumber(int accumulatedGoldcoinNumber) {
        this.accumulatedGoldcoinNumber = accumulatedGoldcoinNumber;
    }

    public int getCurrentGoldcoinNumber() {
        return currentGoldcoinNumber;
    }

    public void setCurrentGoldcoinNumber(int currentGoldcoinNumber) {
        this.currentGoldcoinNumber = currentGoldcoinNumber;
    }

    public TreeMap<String, List<DateBean>> getRecord() {
        return record;
    }

    public void setRecord(TreeMap<String, List<DateBean>> record) {
        this.record = record;
    }

    public int getTodayGoldcoinNumber() {
        return todayGoldcoinNumber;
    }

    public void setTodayGoldcoinNumber(int todayGoldcoinNumber) {
        this.todayGoldcoinNumber = todayGoldcoinNumber;
    }

    /**
     * Static nested, so it can be created without an enclosing GetCoinDataResponse. Unlike the
     * outer class, it does not extend BaseEntity.
     */
    public static class DateBean {
        public String createTime;
        /**
         * No sign or range rule is enforced on this int. createTime and reason are kept as raw
         * strings and never parsed here.
         */
        public int goldcoinNumberChange;
        public String reason;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getGoldcoinNumberChange() {
            return goldcoinNumberChange;
        }

        public void setGoldcoinNumberChange(int goldcoinNumberChange) {
            this.goldcoinNumberChange = goldcoinNumberChange;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
