/*
 * Fetches the device OAID once on a background thread and lets other threads wait briefly for it.
 * The first init call starts an OaidInitTask with this helper, the callBack and the context. On
 * Android Q and later it also opens a one-count latch that awaitResult waits on and releaseLatch
 * opens. Results go through onResult to the delegate set with setDelegate. oaidResult is held on
 * the instance and reached through the static accessors.
 */
package defaultpackage;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OaidHelper implements OaidCallback {

    // 保存设备 OAID 信息。
    public OaidResult oaidResult = null;
    public OaidCallback delegate;

    public CountDownLatch oaidLatch = null;
    /**
     * Static, so the guard in init holds across every instance, not only the one getInstance
     * returns.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public OaidHelper() {}

    public OaidHelper(byte b) {
        this();
    }

    public static final OaidHelper getInstance() {
        return OaidHelperHolder.getInstance();
    }

    public static OaidResult getOaidResult(OaidHelper oaidHelper) {
        return oaidHelper.oaidResult;
    }

    public static OaidResult setOaidResult(OaidHelper oaidHelper, OaidResult result) {
        oaidHelper.oaidResult = result;
        return result;
    }

    public static OaidCallback setDelegate(OaidHelper oaidHelper, OaidCallback callBack) {
        oaidHelper.delegate = callBack;
        return callBack;
    }

    /**
     * Waits at most 2000 ms, and only while a latch exists and is still open. Below Android Q no
     * latch is made, so this returns at once. The timeout result is ignored, so callers go on
     * either way.
     */
    public final void awaitResult() {
        try {
            if (oaidLatch != null && oaidLatch.getCount() > 0) {
                DebugLog.setAdAndKey("awaitCdOaid");
                oaidLatch.await(2000, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            DebugLog.logThrowable(e);
        }
    }

    public final void releaseLatch() {
        if (oaidLatch != null) {
            oaidLatch.countDown();
        }
    }

    public final void init(final Context context, final OaidCallback callBack) {
        try {
            // Only the first call gets past this. If that call then throws, the flag stays set and
            // later calls still return here.
            if (!initialized.compareAndSet(false, true)) {
                DebugLog.setAdAndKey("OaHelper has been initialized,return");
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                oaidLatch = new CountDownLatch(1);
            }
            Runnable task = new OaidInitTask(this, callBack, context);
            new Thread(task).start();
        } catch (Throwable e) {
            DebugLog.logThrowable(e);
            // A failure to start is reported to the delegate only, not to the callBack argument.
            onResult(false, null);
        }
    }

    @Override
    public final void onResult(boolean success, OaidResult result) {
        // Errors thrown by the delegate are logged and not passed to the caller.
        try {
            if (delegate != null) {
                delegate.onResult(success, result);
            }
        } catch (Throwable e) {
            DebugLog.logThrowable(e);
        }
    }



    public static String getManufacturer(OaidHelper oaidHelper) {
        if (!TextUtils.isEmpty(Build.MANUFACTURER)) {
            return Build.MANUFACTURER.toLowerCase();
        }
        return "";
    }


}
