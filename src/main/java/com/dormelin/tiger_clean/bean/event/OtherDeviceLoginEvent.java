package com.dormelin.tiger_clean.bean.event;

/**
 * Posted when a reply says the account logged in on another device (code 702).
 */
public class OtherDeviceLoginEvent {
}
