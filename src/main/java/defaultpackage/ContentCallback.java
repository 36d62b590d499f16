package defaultpackage;

import android.view.View;

public interface ContentCallback extends RepairListener.Listener {
    void setListener(final PageEventListener pageEventListener);

    void onViewAttached(final View view);

    void onDismiss();

    void onTabChanged(final int index);

    interface PageEventListener {
        void onRewardEarned(final RepairResourceHolder type, final int count);

        void onVisibilityChanged(final boolean visible);

        void onClose();
    }

    interface ItemEventListener {
        void onPositionChanged(final int position);

        void onCountChanged(final int count);

        void onAdItemShown(final RepairItem item);

        void onAdItemResult(final RepairItem item, final boolean success, final int code);

        void onStateChanged(final boolean enabled);
    }
}
