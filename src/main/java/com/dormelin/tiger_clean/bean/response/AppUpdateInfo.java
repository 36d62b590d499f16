/*
 * Holds one app update description: version names and codes, a force-update flag, a download
 * address, a formCache flag, and a feature text that its getter turns into a list. Every field is
 * public and each setter stores its argument unchanged, so nothing ties minVersionCode to
 * newestVersionCode or forceUpdate to either.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class AppUpdateInfo extends BaseEntity implements Serializable {

    public int cfgId; //版本id
    public String cfgName; //版本名称
    public boolean forceUpdate; // 是否强制更新
    public String minVersion; //最小版本
    public int minVersionCode; //最小版本code
    public String newestVersion; //最新版本
    public int newestVersionCode; //最新版本code
    public String newestVersionDesc; //新功能描述，以 ##### 分隔
    public String newestVersionUrl; //新版本地址
    public boolean formCache;

    public int getCfgId() {
        return cfgId;
    }

    public String getCfgName() {
        return cfgName;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public String getNewestVersion() {
        return newestVersion;
    }

    public int getNewestVersionCode() {
        return newestVersionCode;
    }

    /**
     * Splits the stored text on each "#####", so "Fix#####Speed" gives ["Fix", "Speed"]; split
     * drops trailing empty pieces, so "Fix#####" gives ["Fix"]. The text must be set first, since
     * split is called on it directly. Each call builds a new fixed-size list through
     * Arrays.asList, so add or remove on it throws UnsupportedOperationException.
     */
    public List<String> getNewestVersionDesc() {
        List<String> items = Arrays.asList(newestVersionDesc.split("#####"));
        return items;
    }

    public String getNewestVersionUrl() {
        return newestVersionUrl;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isFormCache() {
        return formCache;
    }

    public void setCfgId(int cfgId) {
        this.cfgId = cfgId;
    }

    public void setCfgName(String cfgName) {
        this.cfgName = cfgName;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setFormCache(boolean formCache) {
        this.formCache = formCache;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public void setMinVersionCode(int minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    public void setNewestVersion(String newestVersion) {
        this.newestVersion = newestVersion;
    }

    public void setNewestVersionCode(int newestVersionCode) {
        this.newestVersionCode = newestVersionCode;
    }

    public void setNewestVersionDesc(String newestVersionDesc) {
        this.newestVersionDesc = newestVersionDesc;
    }

    public void setNewestVersionUrl(String newestVersionUrl) {
        this.newestVersionUrl = newestVersionUrl;
    }
}
