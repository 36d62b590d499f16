package defaultpackage;

/**
 * Callbacks of a permission repair run.
 */
public interface RepairListener {

    interface Listener {
        /** Percentage of the run done, 0 to 100. */
        void onProgress(int progress);

        /** Index of the permission the run is now working on. */
        void onStepChanged(int step);

        /** One permission was handled; successCount counts the fixed ones so far in this run. */
        void onSinglePermissionFixed(RepairItem item, boolean isSuccess, int successCount);

        /**
         * True only when every permission of the run was fixed.
         */
        void onFinished(boolean isSuccess);

        /**
         * Called right after onStepChanged for the same item.
         */
        void onItemStart(RepairItem item);
    }
}
