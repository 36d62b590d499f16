// Stand-in for ringshow's MeiZu permission checker (com.imusic.ringshow.accessibilitysuper).
package com.imusic.ringshow.accessibilitysuper.permissioncheck;

import android.content.Context;

/**
 * Permission checks on MeiZu devices; uses the generic checks of {@link CheckBase}.
 */
public class CheckMeiZu extends CheckBase {
    public CheckMeiZu(Context context) {
        super(context);
    }
}
