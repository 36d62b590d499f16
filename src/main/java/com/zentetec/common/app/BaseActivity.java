package com.zentetec.common.app;

import android.app.Activity;

/**
 * Base of the ad library's own pages (e.g. the native-ad page com.ui.Ada).
 */
public class BaseActivity extends Activity {
}
