/*
 * Sends app-open analytics events each time the app comes to the foreground. A style "app" event
 * needs hasRecordActivity to be false and 30 seconds since lastRecordActivityTime; a style "all"
 * event needs only 30 seconds since lastRecordAppOpenTime.
 */
package defaultpackage;

import android.app.Activity;

/**
 * 应用启动记录
 */
public class AppOpenTracker extends ForegroundTracker {
    @Override
    public void onAppForeground(Activity activity) {
        super.onAppForeground(activity);

        //记录活动应该判断应用外
        long now = System.currentTimeMillis();
        // Both checks use the same timestamp, so one foreground can send both events, either one,
        // or neither.
        if (!hasRecordActivity(activity) && now - lastRecordActivityTime > 30 * 1000) {
            recordActivity(false);
        }

        //记录应用启动应该不判断应用外
        if (now - lastRecordAppOpenTime > 30 * 1000) {
            recordActivity(true);
        }
    }

    public final void recordActivity(boolean firstOpen) {
        if (LogTag.isLogEnabled()) {
            DebugLogger.log(LogTag.TAG, firstOpen ? "记录应用启动" : "记录应用启动（除应用外）");
        }

        String typeKey = "style";
        String style = firstOpen ? "all" : "app";
        // The same event is sent twice, once with value -1 and once without, both with the style
        // pair.
        Analytics.trackWithValue("app_open", -1, new String[]{typeKey, style});
        Analytics.track("app_open", new String[]{typeKey, style});

        //新老用户启动
        boolean isNew = LogTag.isNewUser();
        if (isNew) {
            Analytics.trackWithValue("app_new_open", -1, new String[]{typeKey, style});
        } else {
            Analytics.trackWithValue("app_exist_open", -1, new String[]{typeKey, style});
        }
    }
}
