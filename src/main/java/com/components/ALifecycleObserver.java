package com.components;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

/**
 * Watches an activity's or fragment's lifecycle and tells the callback when it is destroyed.
 * A null owner is watched by nobody, so the callback never fires.
 */
public class ALifecycleObserver implements LifecycleObserver {

    /**
     * Held for onDestroy, which unhooks from this owner; a null owner is never hooked, so
     * ON_DESTROY never reaches this observer.
     */
    public LifecycleOwner owner;
    public LifecycleCallback callback;

    public ALifecycleObserver(LifecycleOwner owner, LifecycleCallback callback) {
        this.owner = owner;
        this.callback = callback;
        if (owner != null) owner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // This unhooks before the callback so the destroyed owner no longer holds this observer.
        // The callback is called unchecked, so it must not be null.
        owner.getLifecycle().removeObserver(this);
        callback.onDestroy2();
    }

    /**
     * 生命周期回调，子类按需覆盖
     */
    public static class LifecycleCallback {

        public void onDestroy2() {
        }
    }
}
