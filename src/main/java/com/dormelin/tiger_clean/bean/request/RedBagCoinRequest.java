/*
 * Adds a list of TextAmount units to whatever BaseRedBagRequest already holds. The setter keeps
 * the list it is given.
 */
package com.dormelin.tiger_clean.bean.request;

import defaultpackage.TextAmount;

import java.util.List;

public class RedBagCoinRequest extends BaseRedBagRequest {
    public List<TextAmount> units;

    public List<TextAmount> getUnits() {
        return units;
    }

    public void setUnits(List<TextAmount> units) {
        this.units = units;
    }
}
