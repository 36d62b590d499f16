// Stand-in for Tencent GDT (com.qq.e, the Tencent ad SDK), which is not served:
// the SDK's own page, which the app only names. Placeholder ads open no page of their own.
package com.qq.e.ads;

import android.app.Activity;

public class RewardvideoPortraitADActivity extends Activity {
}
