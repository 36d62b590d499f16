package com.dormelin.tiger_clean.bean.event;

/**
 * Asks the turntable to pause and show its retain dialog.
 */
public class EventPauseTurntable {
}
