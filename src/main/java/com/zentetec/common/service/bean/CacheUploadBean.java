package com.zentetec.common.service.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads kept in the local cache until they have been sent.
 */
public class CacheUploadBean<T extends AbsUploadBean> {
    public List<T> data = new ArrayList<>();
}
