package defaultpackage;

import java.text.ParseException;
import java.util.Date;

/**
 * Date helpers over {@link DateUtils3}'s per-thread formatter: now formatted or cut to a
 * pattern, parsing, and whole days between dates.
 */
public class DateUtils2 {

    public static String format(Date date, String pattern) {
        // The pattern stays on this thread's shared formatter, so every call sets its own before
        // using it.
        DateUtils3.getFormatter().applyPattern(pattern);
        return DateUtils3.getFormatter().format(date);
    }

    /**
     * The current time formatted with the pattern, e.g. "2020-05-01" for "yyyy-MM-dd".
     */
    public static String format(String pattern) {
        return DateUtils3.formatCurrentTime(pattern);
    }

    public static String today(String pattern) {
        return format(pattern);
    }

    public static String formatToday(String pattern) {
        return format(pattern);
    }

    public static String getCurrentDate(String pattern) {
        return format(pattern);
    }

    /**
     * Parses the text with the pattern; text that does not parse throws.
     */
    public static Date parse(String text, String pattern) throws ParseException {
        DateUtils3.getFormatter().applyPattern(pattern);
        return DateUtils3.getFormatter().parse(text);
    }

    /**
     * The current time cut to the pattern's precision, e.g. midnight today for "yyyy-MM-dd".
     */
    public static Date todayDate(String pattern) throws ParseException {
        // Formatting and then parsing drops the fields the pattern lacks.
        return parse(format(pattern), pattern);
    }

    /**
     * Whole days from start to end, e.g. 2020-05-01 to 2020-05-03 gives 2.
     */
    public static int daysBetween(Date start, Date end) {
        // Rounds to the nearest day: 36 hours give 2, 35 hours give 1, a 23-hour day gives 1; an
        // end before the start gives a negative count.
        return (int) Math.round((end.getTime() - start.getTime()) / (24 * 60 * 60 * 1000d));
    }

    public static boolean isToday(Date date) {
        return TimeUtils.isSameDay(date.getTime(), System.currentTimeMillis());
    }
}
