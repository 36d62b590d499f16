package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

/**
 * One withdrawal record: the amount in cents and the payment time as yyyy-MM-dd HH:mm:ss.
 */
public class GetMoneyRecordBean extends BaseEntity {
    public int amount;
    /**
     * Kept as received; parse it with yyyy-MM-dd HH:mm:ss before comparing or sorting records.
     */
    public String paymentTime;

    public int getAmount() {
        return amount;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }
}
