package com.dormelin.tiger_clean.bean.event;

/**
 * Asks the other-device-login dialog to close, e.g. after a new login.
 */
public class OtherDeviceLoginDialogDismissEvent {
}
