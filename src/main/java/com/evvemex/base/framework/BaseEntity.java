/*
 * Base serializable entity whose toString renders its fields as JSON through a new Gson.
 */
package com.evvemex.base.framework;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 基础数据实体类
 */
public class BaseEntity implements Serializable {

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
