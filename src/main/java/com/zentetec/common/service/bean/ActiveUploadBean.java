package com.zentetec.common.service.bean;

/**
 * The hourly "app is active" report.
 */
public class ActiveUploadBean extends BaseUploadBean {
}
