// Stand-in for ringshow's Vivo permission checker (com.imusic.ringshow.accessibilitysuper).
package com.imusic.ringshow.accessibilitysuper.permissioncheck;

import android.content.Context;

/**
 * Permission checks on Vivo devices; uses the generic checks of {@link CheckBase}.
 */
public class CheckVivo extends CheckBase {
    public CheckVivo(Context context) {
        super(context);
    }
}
