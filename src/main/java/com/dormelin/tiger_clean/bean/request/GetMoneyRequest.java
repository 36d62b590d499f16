package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

/**
 * Withdraws coins: amount is in cents (100 = 1 yuan), version is the app version name.
 */
public class GetMoneyRequest extends BaseEntity {
    public String userUuid;
    public String appname;
    /**
     * Cents as an int, so 0.3 yuan is sent as 30; there are no fractional cents.
     */
    public int amount;
    /**
     * The version name as text, not the numeric version code.
     */
    public String version;

    public String getUserUuid() {
        return userUuid;
    }

    public String getAppname() {
        return appname;
    }

    public int getAmount() {
        return amount;
    }

    public String getVersion() {
        return version;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
