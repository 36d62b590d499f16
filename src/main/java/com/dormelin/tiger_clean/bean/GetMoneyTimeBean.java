/*
 * Holds one withdrawal entry: an integer amount and a payment time kept as a plain String.
 */
package com.dormelin.tiger_clean.bean;

import java.io.Serializable;

public class GetMoneyTimeBean implements Serializable {
    public int amount;
    public String paymentTime;

    public GetMoneyTimeBean(int amount, String paymentTime) {
        this.amount = amount;
        this.paymentTime = paymentTime;
    }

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

    /**
     * Leaves amount at 0 and paymentTime null until the setters or direct field writes fill them.
     */
    public GetMoneyTimeBean() {
    }
}
