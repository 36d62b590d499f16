// Stand-in for ByteDance's download library (com.ss.android.downloadlib, part of Pangle), which is not served:
// the SDK's own page, which the app only names. Placeholder ads open no page of their own.
package com.ss.android.downloadlib.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}
