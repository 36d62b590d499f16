/*
 * Stateless static helpers that read, build, round or parse java.util.Calendar values, partly
 * through Hutool's DateTime, DateModifier and DateParser.
 */
package defaultpackage;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateModifier;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.format.DateParser;
import cn.hutool.core.util.StrUtil;

import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;

public class CalendarUtil {

    /**
     * Day of week is special-cased to (firstDayOfWeek + 6) % 7; for a Monday-first week that is (2
     * + 6) % 7 = 1, Calendar.SUNDAY. Other fields use getActualMaximum, so a 30-day month gives 30
     * for DAY_OF_MONTH.
     */
    public static int getMaxValue(Calendar calendar, int field) {
        if (Calendar.DAY_OF_WEEK == field) {
            return (calendar.getFirstDayOfWeek() + 6) % 7;
        }
        return calendar.getActualMaximum(field);
    }

    /**
     * Day of week returns the calendar's first day of week; other fields use getActualMinimum.
     */
    public static int getMinValue(Calendar calendar, int field) {
        if (Calendar.DAY_OF_WEEK == field) {
            return calendar.getFirstDayOfWeek();
        }
        return calendar.getActualMinimum(field);
    }

    /**
     * A Hutool DateTime converts itself; any other Date goes through its millis into a default
     * Calendar. A null date throws NullPointerException.
     */
    public static Calendar toCalendar2(Date date) {
        if (date instanceof DateTime) {
            return ((DateTime)date).toCalendar();
        } else {
            return toCalendarMillis(date.getTime());
        }
    }

    public static Calendar toCalendarMillis(long timeMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMillis);
        return cal;
    }

    public static Calendar ceilingTo(Calendar calendar, DateField dateField) {
        return DateModifier.modify(calendar, dateField.getValue(), DateModifier.ModifyType.CEILING);
    }

    public static Calendar ceilingToDay(Calendar calendar) {
        return ceilingTo(calendar, DateField.DAY_OF_MONTH);
    }

    public static boolean isAm(Calendar calendar) {
        return calendar.get(Calendar.AM_PM) == Calendar.AM;
    }

    /**
     * Counts whole years between two millis values and throws when the birthday is later. The year
     * difference drops by one when the compare month is earlier, or the month matches and the day
     * is earlier: difference 20, birth day 15, compare day 10 gives 19. When both days are the
     * last of their months the day test is skipped, so a birthday on the 29th of a 29-day month
     * counts as reached on the 28th of a 28-day one.
     */
    public static int getAge(long birthday, long dateToCompare) {
        if (birthday > dateToCompare) {
            throw new IllegalArgumentException("Birthday is after dateToCompare!");
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(dateToCompare);
            int yearCompare = cal.get(Calendar.YEAR);
            int monthCompare = cal.get(Calendar.MONTH);
            int dayOfMonthCompare = cal.get(Calendar.DAY_OF_MONTH);
            boolean isLastDayOfMonthCompare = dayOfMonthCompare == cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            cal.setTimeInMillis(birthday);
            int age = yearCompare - cal.get(Calendar.YEAR);
            int monthBirth = cal.get(Calendar.MONTH);
            if (monthCompare == monthBirth) {
                int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
                boolean isLastDayOfMonthBirth = dayOfMonthBirth == cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                if (!isLastDayOfMonthCompare || !isLastDayOfMonthBirth) {
                    if (dayOfMonthCompare < dayOfMonthBirth) {
                        --age;
                    }
                }
            } else if (monthCompare < monthBirth) {
                --age;
            }

            return age;
        }
    }

    /**
     * Clears the calendar first so fields absent from the text stay unset, uses the parser's zone
     * and locale, parses from index 0, and returns null when parse reports failure.
     */
    public static Calendar parseCalendar(CharSequence str, boolean lenient, DateParser parser) {
        Calendar c = Calendar.getInstance(parser.getTimeZone(), parser.getLocale());
        c.clear();
        c.setLenient(lenient);
        return !parser.parse(StrUtil.str(str), new ParsePosition(0), c) ? null : c;
    }
}
