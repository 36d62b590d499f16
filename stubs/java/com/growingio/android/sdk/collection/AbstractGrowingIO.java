// Stand-in for GrowingIO's AbstractGrowingIO entry point (GrowingIO Android SDK).
// It is not the real library: it collects and sends nothing.
package com.growingio.android.sdk.collection;

import java.util.UUID;

/**
 * The agent's settings object. Its setters change nothing; no data is collected.
 */
public class AbstractGrowingIO {

    private static final AbstractGrowingIO INSTANCE = new AbstractGrowingIO();

    /** Random visitor id, made once per process. */
    private final String visitUserId = UUID.randomUUID().toString();

    private AbstractGrowingIO() {
    }

    /**
     * Returns the single instance.
     */
    public static AbstractGrowingIO getInstance() {
        return INSTANCE;
    }

    /**
     * Returns this for chaining.
     */
    public AbstractGrowingIO setAndroidIdEnable(boolean enable) {
        return this;
    }

    /**
     * Returns this for chaining.
     */
    public AbstractGrowingIO setImeiEnable(boolean enable) {
        return this;
    }

    /**
     * Turns data collection off; nothing is collected anyway.
     */
    public void disableDataCollect() {
    }

    /**
     * Turns data collection on; nothing is collected anyway.
     */
    public void enableDataCollect() {
    }

    /**
     * Returns the visitor id: a random UUID string that stays the same for this process.
     */
    public String getVisitUserId() {
        return visitUserId;
    }
}
