package com.dormelin.tiger_clean.bean.event;

/**
 * Posted after the user logged out.
 */
public class LogoutEvent {
}
