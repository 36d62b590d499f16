/*
 * Gathers device and app details for a second-day stay request on a BaseEntity. It holds user id,
 * Android id, app name, MAC, OAID, user agent, IMEI and version, each as a public String with a
 * plain getter and setter. No field is filled or checked by the class itself, so any value never
 * set stays null.
 */
package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

public class SecondDayStayRequest extends BaseEntity {
    public String userUuid;
    /**
     * Has no comment of its own. Like the other device fields, it is a free-form String left null
     * unless set.
     */
    public String androidId;

    public String appname;

    // mac
    public String mac;

    // oaid
    public String oaid;

    // ua
    public String ua;
    //IMEI
    public String imei;

    // version
    public String version;

    public String getAndroidId() {
        return androidId;
    }

    public String getAppname() {
        return appname;
    }

    public String getImei() {
        return imei;
    }

    public String getMac() {
        return mac;
    }

    public String getOaid() {
        return oaid;
    }

    public String getUa() {
        return ua;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getVersion() {
        return version;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
