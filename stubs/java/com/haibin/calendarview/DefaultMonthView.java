// Stand-in for CalendarView (com.haibin.calendarview library).
// It is not the real library: a small version with only the calls this project makes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * The month view used when the attributes name none: a filled circle behind the selected day,
 * a dot under days with a scheme.
 */
public class DefaultMonthView extends MonthView {

    public DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    public boolean xf(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + ts / 2f, y + NW / 2f, Math.min(ts, NW) / 2f - 4, aS);
        return true;
    }

    @Override
    public void xf(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + ts / 2f, y + NW - 8, 4, zK);
    }

    @Override
    public void xf(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + ts / 2f, y + Ss,
                isSelected ? ng : calendar.isCurrentDay() ? NY : hasScheme ? hk
                        : calendar.isCurrentMonth() ? bL : ko);
    }
}
