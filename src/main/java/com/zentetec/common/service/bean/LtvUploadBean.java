package com.zentetec.common.service.bean;

/**
 * The lifetime value earned in the first 24 hours after the start time.
 */
public class LtvUploadBean extends AbsUploadBean {
    public int ltv24h;
}
