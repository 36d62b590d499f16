// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served:
// the SDK's own page, which the app only names. Placeholder ads open no page of their own.
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class FeedDownloadActivity extends Activity {
}
