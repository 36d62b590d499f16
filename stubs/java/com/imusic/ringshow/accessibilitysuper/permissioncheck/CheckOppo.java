// Stand-in for ringshow's Oppo permission checker (com.imusic.ringshow.accessibilitysuper).
package com.imusic.ringshow.accessibilitysuper.permissioncheck;

import android.content.Context;

/**
 * Permission checks on Oppo devices; uses the generic checks of {@link CheckBase}.
 */
public class CheckOppo extends CheckBase {
    public CheckOppo(Context context) {
        super(context);
    }
}
