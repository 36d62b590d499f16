/*
 * Contract for receiving accessibility events and numbered actions, with an optional result
 * callback.
 */
package defaultpackage;

import android.view.accessibility.AccessibilityEvent;

public interface ActionRunner {
    void onAccessibilityEvent(AccessibilityEvent event);

    void onAction(int id);

    void onActionWithParams(int id, ResultCallback callback);
}
