package com.zentetec.common.service.bean;

/**
 * An ad's app was downloaded.
 */
public class DownloadUploadBean extends AbsUploadBean {
    public String adScene;
    public String adSource;
    public String adType;
    public int adActionType;
    public String thirdAdId;
    public String priority;
    public String adId;
    public int adDownloadNum;
    public long adDownloadTime;
}
