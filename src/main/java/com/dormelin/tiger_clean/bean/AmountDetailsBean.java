/*
 * Carries one red envelope record as three strings (amount, name and time), with no parsing or
 * checking, so each value keeps whatever format its producer used.
 */
package com.dormelin.tiger_clean.bean;

import com.evvemex.base.framework.BaseEntity;

import java.io.Serializable;

public class AmountDetailsBean extends BaseEntity implements Serializable {
    /**
     * The amount is text, so callers must parse it before doing arithmetic or comparing sizes.
     */
    public String redEnvelopeAmount;
    public String redEnvelopeName;
    public String redEnvelopeTime;

    public String getRedEnvelopeAmount() {
        return redEnvelopeAmount;
    }

    public String getRedEnvelopeName() {
        return redEnvelopeName;
    }

    public String getRedEnvelopeTime() {
        return redEnvelopeTime;
    }

    public void setRedEnvelopeAmount(String redEnvelopeAmount) {
        this.redEnvelopeAmount = redEnvelopeAmount;
    }

    public void setRedEnvelopeName(String redEnvelopeName) {
        this.redEnvelopeName = redEnvelopeName;
    }

    public void setRedEnvelopeTime(String redEnvelopeTime) {
        this.redEnvelopeTime = redEnvelopeTime;
    }
}
