/*
 * Date and time helpers for strings in the "yyyy-MM-dd HH:mm:ss" form. Parsing and day checks use
 * per-thread formatters, while isOverMinutes, elapsedMillis and currentDateTime each build a fresh
 * formatter on every call. All calls use the JVM default time zone and read the current system
 * clock.
 */
package defaultpackage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 工具
 */
public class AccountHelper {
    /**
     * SimpleDateFormat keeps mutable state while parsing and formatting, so each thread gets its
     * own instance instead of sharing one.
     */
    public final static ThreadLocal<SimpleDateFormat> dateTimeFormat  =
            new ThreadLocal<SimpleDateFormat>() {
                @Override
                public SimpleDateFormat initialValue() {
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                }
            };

    public final static ThreadLocal<SimpleDateFormat> dateFormat  =
            new ThreadLocal<SimpleDateFormat>() {
                @Override
                public SimpleDateFormat initialValue() {
                    return new SimpleDateFormat("yyyy-MM-dd");
                }
            };


    /**
     * Returns null instead of throwing when the text does not fit the pattern, so callers must
     * check for null.
     */
    public static Date parseDateTime(String dateTime) {
        try {
            return dateTimeFormat.get().parse(dateTime);
        } catch (ParseException ignored) {
            return null;
        }
    }

    public static boolean isToday(String date) {
        Date d1 = parseDateTime(date);
        Date d2 = new Date();
        // Both instants are reduced to their "yyyy-MM-dd" day strings in the default time zone, so
        // 23:59 the previous day and 00:01 today count as different days. An unparsable input
        // gives false.
        return d1 != null && dateFormat.get().format(d2).equals(dateFormat.get().format(d1));
    }

    public static boolean isOverMinutes(String time, int minutes) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Formatting now and parsing it back drops the milliseconds, so the difference counts
            // only whole seconds, matching the precision of the parsed input.
            Date date = dateFormat.parse(dateFormat.format(new Date(System.currentTimeMillis())));
            Date date1 = dateFormat.parse(time);
            long diff = date.getTime() - date1.getTime(); //时间差的毫秒数
            // Java long division truncates toward zero. For example, diff 90061000 ms gives 1 day,
            // 1 hour, 1 minute and 1 second, and a future time gives parts that are zero or
            // negative.
            long days = diff / (1000 * 60 * 60 * 24); //计算差多少天
            long hours = diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60); //计算差多少小时
            long minute = diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60); //计算差多少分钟
            long second = diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / 1000; //计算差多少秒
            // The whole difference in minutes, counting days and hours, is compared with minutes.
            // For example, 0 h 25 min against minutes 30 is false.
            if (days * 24 * 60 + hours * 60 + minute >= minutes)
                return true;
        } catch (ParseException e) {
            e.printStackTrace();

        }
        // Reached when the threshold is not met or the input could not be parsed, so a malformed
        // time counts as not over.
        return false;
    }

    /**
     * Same as {@link #isOverMinutes(String, int)}.
     */
    public static boolean isExpired(String time, int minutes) {
        return isOverMinutes(time, minutes);
    }

    public static long elapsedMillis(String time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // The milliseconds are truncated here in the same way as in isOverMinutes.
            Date date = dateFormat.parse(dateFormat.format(new Date(System.currentTimeMillis())));
            Date date1 = dateFormat.parse(time);
            long diff = date.getTime() - date1.getTime(); //时间差的毫秒数
            long days = diff / (1000 * 60 * 60 * 24); //计算差多少天
            long hours = diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60); //计算差多少小时
            long minute = diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60); //计算差多少分钟
            long second = diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / 1000; //计算差多少秒
            long elapsed = 0;
            // Days, hours, minutes and seconds are summed. For example, 1 h 2 min 3 s gives
            // 3723000. A time in the future gives 0.
            if (days * 24 + hours > 0)
                elapsed += (days * 24 + hours) * 60 * 60 * 1000;
            if (minute > 0)
                elapsed += minute * 60 * 1000;
            if (second > 0) elapsed += second * 1000;
            return elapsed;
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure gives 0, the same value returned for a future time, so callers
            // cannot tell the two cases apart.
            return 0;
        }
    }


    /**
     * Formats the current clock to whole seconds, in the same pattern that parseDateTime and
     * isOverMinutes accept.
     */
    public static String currentDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentTime = dateFormat.format(new Date(System.currentTimeMillis()));
        return currentTime;
    }
}
