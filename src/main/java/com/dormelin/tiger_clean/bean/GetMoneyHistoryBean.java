/*
 * Wraps one row of a typed list, pairing an item type with a payload of any type, which
 * getItemType exposes through ItemTyped.
 */
package com.dormelin.tiger_clean.bean;

import defaultpackage.ItemTyped;

import java.io.Serializable;

//提现记录Bean
public class GetMoneyHistoryBean<T> implements ItemTyped, Serializable{

    /**
     * 日期类型
     */
    public static final int ITEM_TYPE_DATE = 1;
    /**
     * 提现时间类型
     */
    public static final int ITEM_TYPE_TIME = 2;


    public int itemType;
    public T data;

    /**
     * Nothing checks that itemType is ITEM_TYPE_DATE or ITEM_TYPE_TIME, or that data suits that
     * type.
     */
    public GetMoneyHistoryBean(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
