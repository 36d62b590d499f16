package com.evvemex.base.framework;

/**
 * 基础请求类
 */
public class BaseRequest extends BaseEntity {
}
