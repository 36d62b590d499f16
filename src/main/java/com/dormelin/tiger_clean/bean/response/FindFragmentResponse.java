/*
 * Carries eight string values (cycle, cycle_index, startDate, endDate, prize, size, total_size and
 * type), each reachable as a public field or through a getter and setter. The class extends
 * BaseEntity and adds no logic of its own.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

public class FindFragmentResponse extends BaseEntity {
    public String cycle;
    /**
     * No field is converted or checked. A caller that needs size, total_size or cycle_index as
     * numbers must parse the strings itself and handle null.
     */
    public String cycle_index;
    public String endDate;
    public String prize;
    public String size;
    public String startDate;
    public String total_size;
    public String type;

    public String getCycle() {
        return cycle;
    }

    public String getCycle_index() {
        return cycle_index;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPrize() {
        return prize;
    }

    public String getSize() {
        return size;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTotal_size() {
        return total_size;
    }

    public String getType() {
        return type;
    }

    /**
     * Getters come first and setters after in this class. Each setter only assigns the value it is
     * given.
     */
    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setCycle_index(String cycle_index) {
        this.cycle_index = cycle_index;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTotal_size(String total_size) {
        this.total_size = total_size;
    }

    public void setType(String type) {
        this.type = type;
    }
}
