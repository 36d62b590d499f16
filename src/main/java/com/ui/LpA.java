package com.ui;

import android.app.Activity;

/**
 * A page of the scene ad pages that the ad cache only names, to tell ad pages from the app's own.
 */
public class LpA extends Activity {
}
