/*
 * Carries the outcome of an update check: whether an update exists, whether it is forced, and
 * whether a user started the check rather than a background check. Fields are public and also
 * reachable through getter and setter pairs.
 */
package com.dormelin.tiger_clean.update;

import com.evvemex.base.framework.BaseEntity;

public class CheckUpdateResultEvent extends BaseEntity {


    public boolean hasUpdate;
    public boolean force;

    //是否为用户手动检查更新，不是则为后台自动检查
    public boolean isManual;

    public CheckUpdateResultEvent(boolean hasUpdate, boolean force, boolean isManual) {
        this.hasUpdate = hasUpdate;
        this.force = force;
        this.isManual = isManual;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public boolean isManual() {
        return isManual;
    }

    public void setManual(boolean manual) {
        isManual = manual;
    }
}
