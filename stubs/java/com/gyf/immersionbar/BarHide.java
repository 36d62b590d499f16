// Stand-in for ImmersionBar's BarHide (com.gyf.immersionbar library).
// It is not the real library; it only holds the choices this project uses.
package com.gyf.immersionbar;

/**
 * Which system bar ImmersionBar.hideBar(...) hides.
 */
public enum BarHide {
    /** Hides the status bar. */
    FLAG_HIDE_STATUS_BAR,
    /** Hides the navigation bar. */
    FLAG_HIDE_NAVIGATION_BAR
}
