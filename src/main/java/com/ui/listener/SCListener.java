package com.ui.listener;

/**
 * Told the id of the app shortcut the user tapped (see SCMAct).
 */
public interface SCListener {
    void onShortcut(String shortcutId);
}
