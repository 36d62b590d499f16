package com.zentetec.common.service.bean;

/**
 * Fields every ad-statistics upload carries: the attribution (union site, campaign) and the device ids.
 */
public abstract class AbsUploadBean {
    public String unionsite;
    public String campaign_id;
    public String androidId;
    public String oaid;
}
