package com.zentetec.common.service.bean;

/**
 * An upload that also carries the app and device description, filled by CommonParams.fillUploadBean.
 */
public class BaseUploadBean extends AbsUploadBean {
    public String version;
    public String appname;
    public String imei;
    public Long installDate;
    public String deviceVersion;
    public String phoneBrand;
    public String device_code;
    public String channel;
    public String sys_version;
    public String ab;
}
