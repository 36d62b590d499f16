package com.zentetec.common.service.bean;

/**
 * An ad was shown; adEcpm is set when the price is known.
 */
public class ShowUploadBean extends AbsUploadBean {
    public String adScene;
    public String adSource;
    public String adType;
    public int adActionType;
    public String thirdAdId;
    public String priority;
    public String adId;
    public int adShowNum;
    public long adShowTime;
    public float adEcpm;
}
