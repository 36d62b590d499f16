package com.zentetec.common.service.bean;

/**
 * An ad's app was installed.
 */
public class InstallUploadBean extends AbsUploadBean {
    public String adScene;
    public String adSource;
    public String adType;
    public int adActionType;
    public String thirdAdId;
    public String priority;
    public String adId;
    public int adInstallNum;
    public long adInstallTime;
}
