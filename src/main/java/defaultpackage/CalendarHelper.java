package defaultpackage;

import android.content.Context;

import com.haibin.calendarview.Calendar;

/**
 * Fills in what a calendar day derives from its date (the weekday), for the calendar delegate;
 * also adds reminder events to the system calendar through CalendarReminder.
 */
public final class CalendarHelper {

    /**
     * Nothing to load: the app shows no lunar dates or festivals.
     */
    public static void init(Context context) {
    }

    /**
     * Sets the weekday (0 Sunday to 6 Saturday) of the day.
     */
    public static void setup(Calendar calendar) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        // Clearing drops the current time held by getInstance, so only the set date is used.
        date.clear();
        // The calendar view counts months 1 to 12; java.util.Calendar counts them 0 to 11.
        date.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 to 6.
        calendar.setWeek(date.get(java.util.Calendar.DAY_OF_WEEK) - 1);
    }

    public static boolean addEvent(Context context, String title, String description, long startMillis, long endMillis) {
        return CalendarReminder.addEvent(context, title, description, startMillis, endMillis);
    }

    public static boolean addCalendarEvent(Context context, String title, String description, long startMillis, long endMillis) {
        return CalendarReminder.addEvent(context, title, description, startMillis, endMillis);
    }
}
