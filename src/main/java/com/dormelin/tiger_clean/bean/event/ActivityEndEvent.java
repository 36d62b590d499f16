package com.dormelin.tiger_clean.bean.event;

/**
 * Posted when the activity dialog reports that the activity has ended.
 */
public class ActivityEndEvent {
}
