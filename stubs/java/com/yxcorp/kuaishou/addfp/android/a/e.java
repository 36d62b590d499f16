// Stand-in for the Kuaishou device fingerprint SDK (com.yxcorp.kuaishou.addfp), which is not
// served: only the members the app calls. It keeps the OAID handed to it and sends nothing.
package com.yxcorp.kuaishou.addfp.android.a;

import android.content.Context;

public class e {
    public static String oaid;

    public e(Context context) {
    }

    /** Takes the device's OAID. */
    public void SF(String oaid) {
        e.oaid = oaid;
    }
}
