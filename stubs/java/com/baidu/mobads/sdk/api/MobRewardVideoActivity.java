// Stand-in for Baidu Mobads (com.baidu.mobads.sdk, the Baidu ad SDK), which is not served:
// the SDK's own page, which the app only names. Placeholder ads open no page of their own.
package com.baidu.mobads.sdk.api;

import android.app.Activity;

public class MobRewardVideoActivity extends Activity {
}
