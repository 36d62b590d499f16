package com.zentetec.common.service.bean;

/**
 * An ad request sent to one ad source.
 */
public class RequestUploadBean extends AbsUploadBean {
    public String adScene;
    public String adSource;
    public String adType;
    public String thirdAdId;
    public String priority;
    public String adId;
    public int adReqNum;
    public long adReqTime;
}
