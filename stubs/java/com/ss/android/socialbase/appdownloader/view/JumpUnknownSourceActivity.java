// Stand-in for ByteDance's app downloader (com.ss.android.socialbase, part of Pangle), which is not served:
// the SDK's own page, which the app only names. Placeholder ads open no page of their own.
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

public class JumpUnknownSourceActivity extends Activity {
}
