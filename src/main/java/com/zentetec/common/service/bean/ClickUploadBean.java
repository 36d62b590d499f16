package com.zentetec.common.service.bean;

/**
 * An ad was clicked.
 */
public class ClickUploadBean extends AbsUploadBean {
    public String adScene;
    public String adSource;
    public String adType;
    public int adActionType;
    public String thirdAdId;
    public String priority;
    public String adId;
    public int adClickNum;
    public long adClickTime;
}
