package com.zentetec.common.service.bean;

/**
 * A logical ad request of a scene, before any ad source is asked.
 */
public class LogicRequestUploadBean extends AbsUploadBean {
    public String adScene;
    public String thirdAdId;
    public int adReqNum;
    public long adReqTime;
}
