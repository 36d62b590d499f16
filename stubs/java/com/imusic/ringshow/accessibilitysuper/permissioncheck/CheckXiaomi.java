// Stand-in for ringshow's Xiaomi permission checker (com.imusic.ringshow.accessibilitysuper).
package com.imusic.ringshow.accessibilitysuper.permissioncheck;

import android.content.Context;

/**
 * Permission checks on Xiaomi devices; uses the generic checks of {@link CheckBase}.
 */
public class CheckXiaomi extends CheckBase {
    public CheckXiaomi(Context context) {
        super(context);
    }
}
