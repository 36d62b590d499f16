package com.zentetec.common.service.bean;

/**
 * An ad source returned (filled) an ad.
 */
public class FillUploadBean extends AbsUploadBean {
    public String adScene;
    public String adSource;
    public String adType;
    public int adActionType;
    public String thirdAdId;
    public String priority;
    public String adId;
    public int adFillNum;
    public long adFillTime;
}
