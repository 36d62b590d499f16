package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

/**
 * Submits a withdrawal of one grade; the amount is passed as the text the user picked.
 */
public class GoldPayRequest extends BaseEntity {
    public String userUuid;
    public String appname;
    /**
     * Text as the user picked it, unlike GetMoneyRequest.amount, which is an int in cents. Grade
     * is text as well.
     */
    public String amount;
    public String grade;
    public String version;

    public String getUserUuid() {
        return userUuid;
    }

    public String getAppname() {
        return appname;
    }

    public String getAmount() {
        return amount;
    }

    public String getGrade() {
        return grade;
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

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
