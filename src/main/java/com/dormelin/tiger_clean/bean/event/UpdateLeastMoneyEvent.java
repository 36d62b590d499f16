package com.dormelin.tiger_clean.bean.event;

/**
 * Posted after a withdrawal of the given amount.
 */
public class UpdateLeastMoneyEvent {
    /**
     * This is the amount withdrawn; listeners read the field directly, since there is no getter.
     */
    public int amount;

    public UpdateLeastMoneyEvent(int amount) {
        this.amount = amount;
    }
}
