package com.dormelin.tiger_clean.bean.event;

/**
 * Posted after a successful login.
 */
public class LoginEvent {
}
