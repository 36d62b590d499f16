package com.zentetec.common.service.bean;

/**
 * A page event: its name, time and the key/value data as JSON.
 */
public class PageEventUploadBean extends AbsUploadBean {
    public String time;
    public String event;
    public String data;
}
