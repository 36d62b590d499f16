package defaultpackage;

import android.app.Activity;

import com.test.rommatch.entity.AutoPermission;
import com.zentetec.common.utils.thread.ThreadPool;

import java.util.List;

/**
 * Goes through the permissions one at a time: an open one counts as fixed at once; for a closed
 * one it opens the system settings page and checks every second until the permission is open
 * (fixed) or the user is back on the page with it still closed (failed). Each result goes to the
 * RepairHelper, the number fixed to the Callback at the end. Ends without reporting once
 * ExecutionGuard is stopped.
 */
public class PermissionFixTask implements Runnable {
    /**
     * Milliseconds between checks, and also the delay before the first check.
     */
    public static final long CHECK_INTERVAL = 1000;

    public Activity activity;
    public List<AutoPermission> permissions;
    public RepairHelper helper;
    public Callback callback;
    public int index;
    public int fixedCount;
    public RepairItem current;
    public boolean leftPage;

    public interface Callback {
        void onFinish(int count);
    }

    public PermissionFixTask(Activity activity, List<AutoPermission> permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    /**
     * The first check is posted, so the page has finished resuming before anything is reported.
     */
    public void start(RepairHelper helper, Callback callback) {
        this.helper = helper;
        this.callback = callback;
        // Resets progress so the task starts from the first permission again.
        index = 0;
        fixedCount = 0;
        current = null;
        ThreadPool.runUITask(this, CHECK_INTERVAL);
    }

    @Override
    public void run() {
        // Ends the loop quietly: nothing is reported and nothing is posted again.
        if (ExecutionGuard.isStopped() || activity.isFinishing()) {
            return;
        }
        // An empty list reports 0 fixed on the first check.
        if (index >= permissions.size()) {
            // The helper gets the total count, the callback the number fixed.
            helper.onFinished(permissions.size());
            callback.onFinish(fixedCount);
            return;
        }
        if (current == null) {
            current = new RepairItem(permissions.get(index).getType());
            leftPage = false;
            helper.onItemStart(current, index);
            // An open permission needs no settings page; the check below counts it fixed in this
            // same run.
            if (!ExecutionGuard.isGranted(activity, current.getType())) {
                ExecutionGuard.openSettings(activity, current.getType());
            }
        }
        boolean granted = ExecutionGuard.isGranted(activity, current.getType());
        // Losing focus means the settings page has come to the front.
        if (!activity.hasWindowFocus()) {
            leftPage = true;
        }
        // Coming back to the page after leaving it, with the permission still closed, counts as
        // failed.
        if (granted || (leftPage && activity.hasWindowFocus())) {
            if (granted) {
                fixedCount++;
            }
            // index goes up before onItemResult, so the count of items done is reported, e.g. 1
            // after the first.
            index++;
            RepairItem item = current;
            // Cleared so the next run starts the next permission.
            current = null;
            helper.onItemResult(item, granted, index, permissions.size());
        }
        // Posted again after every check until the list ends or the guard stops.
        ThreadPool.runUITask(this, CHECK_INTERVAL);
    }
}
