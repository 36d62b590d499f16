package com.dormelin.tiger_clean.bean.event;

/**
 * Posted when a reply carries code 801 (the daily limit is reached).
 */
public class Http801Event {
}
