/*
 * Wraps one list of GetMoneyRecordBean, reachable as a public field or through its getter and
 * setter. This class does not extend BaseEntity.
 */
package com.dormelin.tiger_clean.bean.response;

import java.util.List;

public class GetMoneyRecordResponse {
    public List<GetMoneyRecordBean> recordBeanList;
    public List<GetMoneyRecordBean> getRecordBeanList() {
        return recordBeanList;
    }

    public void setRecordBeanList(List<GetMoneyRecordBean> recordBeanList) {
        this.recordBeanList = recordBeanList;
    }
}
