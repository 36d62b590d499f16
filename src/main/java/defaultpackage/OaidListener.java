/*
 * Handles the result of an OAID lookup: it logs whether the identifier is supported, stores a
 * non-empty identifier in OaidManager's static field, and releases a shared latch so waiting code
 * can continue. The finally block stops any controller it was given and, when the stored
 * identifier is non-empty and does not start with KWE, passes it to SF on a new e.
 */
package defaultpackage;

import android.content.Context;
import android.text.TextUtils;

import com.yxcorp.kuaishou.addfp.android.a.e;

public final class OaidListener implements OaidCallback {

    public Context context;

    public OaidListener(OaidManager arfKeySupplier, Context context) {
        this.context = context;
    }

    @Override
    public final void onResult(boolean supported, Controller controller) {
        try {
            // When supported is false but a controller is present, the else branch still reads the
            // name from the controller.
            if (!supported && controller == null) {
                DebugLog.setAdAndKey("not support OAID");
            } else {
                String oaid = controller.getName();
                DebugLog.setAdAndKey("get OAID " + oaid);
                if (!TextUtils.isEmpty(oaid)) {
                    OaidManager.oaid = oaid;
                }
            }
            // Reached only when the branch above completes; a throwable there is logged instead.
            OaidLatch.getInstance().releaseLatch();
        } catch (Throwable e) {
            DebugLog.logThrowable(e);
        } finally {
            try {
                if (controller != null) {
                    controller.stop();
                }
                // Reads the static field, so an identifier stored by an earlier call is passed on
                // even when this call found none.
                if (!TextUtils.isEmpty(OaidManager.oaid) && !OaidManager.oaid.startsWith("KWE")) {
                    new e(context).SF(OaidManager.oaid);
                }
            } catch (Throwable t) {
                // ignore
            }
        }
    }
}
