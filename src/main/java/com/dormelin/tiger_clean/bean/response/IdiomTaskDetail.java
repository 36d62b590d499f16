/*
 * Holds task progress counts and a list of reward tiers. setRewardList sorts the incoming list by
 * each tier's count before storing it, while every other setter only assigns.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IdiomTaskDetail extends BaseEntity{
    public int taskMaxCount;//指定任务最大次数
    public int currentCount;//指定任务当前进行次数
    public List<RewardListBean> rewardList;

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    /**
     * Returns the stored list as it is. If the public field was assigned directly, or the list was
     * changed after setRewardList, the result is not re-sorted.
     */
    public List<RewardListBean> getRewardList() {
        return rewardList;
    }

    public int getTaskMaxCount() {
        return taskMaxCount;
    }

    public void setTaskMaxCount(int taskMaxCount) {
        this.taskMaxCount = taskMaxCount;
    }

    public void setRewardList(List<RewardListBean> rewardList) {
        // Null and empty lists skip sorting and are stored unchanged.
        if(rewardList != null && rewardList.size() > 0){
            // Sorts the caller's own list in place by ascending count, so the caller sees the new
            // order too. For counts 5, 1, 3 the stored order becomes 1, 3, 5.
            Collections.sort(rewardList, new Comparator<RewardListBean>() {
                @Override
                public int compare(RewardListBean o1, RewardListBean o2) {
                    // Any comparison involving a null element returns 0.
                    if(o1==null || o2== null)
                        return 0;

                    // Returns 1 only when o1 has the larger count. Equal counts, like smaller
                    // ones, fall through to -1.
                    if(o1.getCount() > o2.getCount())
                        return 1;
                    return -1;
                }
            });
        }
        this.rewardList = rewardList;
    }

    /**
     * One reward tier. Its count is the sort key used by setRewardList.
     */
    public static class RewardListBean {
        public int id;
        public boolean withDraw;
        public int reward;
        public int count;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isWithDraw() {
            return withDraw;
        }

        public void setWithDraw(boolean withDraw) {
            this.withDraw = withDraw;
        }

        public int getReward() {
            return reward;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
