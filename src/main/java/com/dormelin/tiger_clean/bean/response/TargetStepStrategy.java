package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

/**
 * Desc  目标步数策略
 * <p>
 */
public class TargetStepStrategy extends BaseEntity {

    //"stepValues": 大于目标步行, 增加的步行步数的策略
    //"stepValues":[2000,3000,5000,8000,10000]         # 数值, 当上报步数大于该数值并且当天首次上报步数时, 下次即认为增加目标步行到达了新的阶梯
    public int[] stepValues;

    /**
     * Ascending thresholds. Once the first report of the day exceeds one of them, the target moves
     * to the next step.
     */
    public int[] getStepValues() {
        return stepValues;
    }

    public void setStepValues(int[] stepValues) {
        this.stepValues = stepValues;
    }
}
