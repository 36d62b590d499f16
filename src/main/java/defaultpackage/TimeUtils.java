package defaultpackage;

import java.util.Calendar;
import java.util.Date;

/**
 * Time helpers on millisecond values: day ends, same-day checks and durations.
 */
public class TimeUtils {

    public static Date toDate(long millis) {
        return new Date(millis);
    }

    /**
     * The last millisecond of the date's day, 23:59:59.999 in the default time zone.
     */
    public static Date getEndOfDay(Date date) {
        // Uses the default time zone and locale.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // A time of 10:15 gives 23:59:59.999 on that same day.
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * Whether both times fall on the same calendar day in the default time zone.
     */
    public static boolean isSameDay(long time1, long time2) {
        // Comparing yyyy-MM-dd strings ignores the time of day, so 00:01 and 23:59 on one date
        // match.
        return DateUtils2.format(new Date(time1), "yyyy-MM-dd")
                .equals(DateUtils2.format(new Date(time2), "yyyy-MM-dd"));
    }

    /**
     * A duration in milliseconds as whole seconds, e.g. 12345 gives "12".
     */
    public static String formatDuration(long durationMillis) {
        // Integer division truncates toward zero, so -1500 gives "-1".
        return String.valueOf(durationMillis / 1000);
    }
}
