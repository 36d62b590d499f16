package com.dormelin.tiger_clean.bean.event;

/**
 * Asks the main screen to close the app.
 */
public class CloseAppEvent {
}
