/*
 * Wraps one list of GetListBean in a public field with a getter and setter. This class does not
 * extend BaseEntity.
 */
package com.dormelin.tiger_clean.bean.response;

import java.util.List;

public class GetListResponse {

    public List<GetListBean> recordBeanList;

    public List<GetListBean> getRecordBeanList() {
        return recordBeanList;
    }

    public void setRecordBeanList(List<GetListBean> recordBeanList) {
        this.recordBeanList = recordBeanList;
    }
}
