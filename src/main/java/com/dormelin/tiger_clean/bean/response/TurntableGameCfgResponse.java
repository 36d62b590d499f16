/*
 * Holds the big-wheel configuration: the current balance, the tasks completed so far, the task
 * ceiling and the reward slots. In the sample, five slots have count values 1 through 5 with
 * rewards 20, 50, 30, 60 and 100, so the counts run from 1 up to taskMaxCount, which is 5.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

import java.util.List;

/**
 * Desc 大转盘配置响应
 * <p>
 */
public class TurntableGameCfgResponse extends BaseEntity {

    /**
     * currentCoin : 10000
     * taskMaxCount : 5
     * rewards : [{"id":1,"reward":20,"count":1,"withDraw":true},{"id":2,"reward":50,"count":2,"withDraw":true},{"id":3,"reward":30,"count":3,"withDraw":true},{"id":4,"reward":60,"count":4,"withDraw":true},{"id":5,"reward":100,"count":5,"withDraw":true}]
     */

    public int currentCoin;//当前拥有金币数量
    /**
     * This field is absent from the sample above, so it reads as 0 unless set.
     */
    public int currentCount;//当前完成任务数，包括签到、悬浮球翻倍、开启权限等
    public int taskMaxCount;//任务最大完成次数
    /**
     * This list is null until set and is returned by reference from its getter.
     */
    public List<RewardsBean> rewards;

    public int getCurrentCoin() {
        return currentCoin;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public int getTaskMaxCount() {
        return taskMaxCount;
    }

    public List<RewardsBean> getRewards() {
        return rewards;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public void setTaskMaxCount(int taskMaxCount) {
        this.taskMaxCount = taskMaxCount;
    }

    public void setRewards(List<RewardsBean> rewards) {
        this.rewards = rewards;
    }

    /**
     * A static nested type for one reward slot. It does not extend BaseEntity, unlike the
     * enclosing class, and TurntableToCoinResponse reaches it through its turntableCfg field.
     */
    public static class RewardsBean {
        /**
         * id : 1
         * reward : 20
         * count : 1
         * withDraw : true
         */

        public int id;
        public int reward;
        /**
         * In the sample, count equals id for every slot, from 1 to 5, but the two are separate
         * fields and can differ.
         */
        public int count;
        /**
         * In this sample every slot has withDraw true, while the TurntableToCoinResponse sample
         * mixes true and false for the same ids.
         */
        public boolean withDraw;

        public int getId() {
            return id;
        }

        public int getReward() {
            return reward;
        }

        public int getCount() {
            return count;
        }

        public boolean isWithDraw() {
            return withDraw;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setWithDraw(boolean withDraw) {
            this.withDraw = withDraw;
        }
    }
}
