package defaultpackage;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small calendar helpers of the calendar delegate (CalendarConfig): dp to pixels, a date field as
 * a number and the length of a month.
 */
public final class ResourceUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.625 is 26.25, which gives 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The date formatted with the pattern, read as a number: "MM" of 5 March gives 3.
     */
    public static int formatDate(String pattern, Date date) {
        // Throws NumberFormatException when the pattern yields non-digits, such as "MMM".
        return Integer.parseInt(new SimpleDateFormat(pattern, Locale.getDefault()).format(date));
    }

    /**
     * Days in the month (1 to 12) of the year: February 2024 has 29.
     */
    public static int getDaysInMonth(int year, int month) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        // Calendar months start at 0, hence month - 1; clear() first drops the time fields, so
        // only the date is set.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }
}
