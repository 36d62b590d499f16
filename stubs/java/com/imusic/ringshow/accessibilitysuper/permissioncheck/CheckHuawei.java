// Stand-in for ringshow's Huawei permission checker (com.imusic.ringshow.accessibilitysuper).
package com.imusic.ringshow.accessibilitysuper.permissioncheck;

import android.content.Context;

/**
 * Permission checks on Huawei devices; uses the generic checks of {@link CheckBase}.
 */
public class CheckHuawei extends CheckBase {
    public CheckHuawei(Context context) {
        super(context);
    }
}
