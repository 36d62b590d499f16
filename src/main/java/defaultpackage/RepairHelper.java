package defaultpackage;

/**
 * Passes the steps of a repair run to its listener and counts the permissions fixed in the run.
 */
public class RepairHelper {
    public RepairListener.Listener listener;
    public int successCount;

    public void setListener(RepairListener.Listener listener) {
        this.listener = listener;
    }

    /**
     * Starts a new count; called before each run.
     */
    public void reset() {
        successCount = 0;
    }

    public void onItemStart(RepairItem item, int step) {
        if (listener != null) {
            // The step change is sent before the item start, so listeners see the new index first.
            listener.onStepChanged(step);
            listener.onItemStart(item);
        }
    }

    /**
     * Reports the result of one permission and the share of the run done after it.
     */
    public void onItemResult(RepairItem item, boolean isSuccess, int done, int total) {
        if (isSuccess) {
            successCount++;
        }
        if (listener != null) {
            listener.onSinglePermissionFixed(item, isSuccess, successCount);
            // Integer division: 2 of 3 done gives 66. A run with no items reports 100.
            listener.onProgress(total == 0 ? 100 : done * 100 / total);
        }
    }

    public void onFinished(int total) {
        if (listener != null) {
            // Success means every item of the run was fixed; with total 0 and nothing fixed, that
            // is true.
            listener.onFinished(successCount == total);
        }
    }
}
