/*
 * Formats the current time and parses date strings through one SimpleDateFormat kept per thread.
 * Every call first applies the pattern it is given, so the thread's formatter holds whichever
 * pattern was applied last.
 */
package defaultpackage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils3 {
    public static ThreadLocal<SimpleDateFormat> formatterCache = new ThreadLocal<>();

    public static SimpleDateFormat getFormatter() {
        SimpleDateFormat instance = formatterCache.get();

        if (instance == null) {
            // Created at most once per thread and then reused; the default pattern is replaced by
            // applyPattern on each use.
            instance = new SimpleDateFormat();
            formatterCache.set(instance);
        }

        return instance;
    }

    /**
     * @param format 如:"yyyy-MM-dd HH:mm:ss"
     */
    public static String formatCurrentTime(String format) {
        getFormatter().applyPattern(format);

        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String str = getFormatter().format(curDate);
        return str;
    }

    public static long parseTime(String dateStr, String format) {
        getFormatter().applyPattern(format);

        long timeMillis = 0;

        try {
            // A string that does not match the pattern is printed and gives 0.
            timeMillis = getFormatter().parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMillis;
    }

}
