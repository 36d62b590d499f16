package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

/**
 * One withdrawal grade: amount in cents, its price in coins, status 1 when it can be
 * chosen, isNew 1 for the new-user grade.
 */
public class GetListBean extends BaseEntity {
    public int id;
    /**
     * Cents, so 30 is 0.3 yuan; price is in coins, not money.
     */
    public int amount;
    public int price;
    /**
     * Any value other than 1 means the grade cannot be chosen.
     */
    public int status;
    /**
     * Only 1 marks the new-user grade; an absent value stays 0.
     */
    public int isNew;

    public int getId() {
        return id;
    }

    public int getAmount() {
        return amount;
    }

    public int getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }
}
