/*
 * Holds prize, size and total_size as strings and type as an int, with plain accessors on a
 * BaseEntity subclass.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

public class LuckResponse extends BaseEntity {

    public String prize;
    public String size;
    public String total_size;
    /**
     * FindFragmentResponse keeps a field of the same name as a String, so a type value cannot move
     * between the two classes without conversion.
     */
    public int type;

    public String getPrize() {
        return prize;
    }

    public String getSize() {
        return size;
    }

    public String getTotal_size() {
        return total_size;
    }

    public int getType() {
        return type;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal_size(String total_size) {
        this.total_size = total_size;
    }

    public void setType(int type) {
        this.type = type;
    }
}
