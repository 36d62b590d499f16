package com.zentetec.common.service.bean;

/**
 * A user-behaviour report; it carries only the ids.
 */
public class BehaviorUploadBean extends AbsUploadBean {
}
