package defaultpackage;

import android.content.Context;

/**
 * Holds the result of the last PermissionRequest: whether all its permissions were granted.
 */
public class PermissionState {
    public static PermissionState instance;

    public boolean granted;

    /**
     * Synchronized so that concurrent first calls share one instance.
     */
    public static synchronized PermissionState getInstance() {
        if (instance == null) {
            instance = new PermissionState();
        }
        return instance;
    }

    /**
     * The context is unused; this returns the same instance as getInstance().
     */
    public static PermissionState getInstance(Context context) {
        return getInstance();
    }

    public boolean isGranted() {
        return granted;
    }

    public void setGranted(boolean granted) {
        this.granted = granted;
    }

    /**
     * Forgets the last result once a repair run has ended.
     */
    public void clear() {
        // After clear, isGranted reads false until the next PermissionRequest sets it.
        granted = false;
    }
}
