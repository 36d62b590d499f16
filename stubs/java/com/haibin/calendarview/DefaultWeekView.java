// Stand-in for CalendarView (com.haibin.calendarview library).
// It is not the real library: a small version with only the calls this project makes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * The week view used when the attributes name none; drawn like DefaultMonthView.
 */
public class DefaultWeekView extends WeekView {

    public DefaultWeekView(Context context) {
        super(context);
    }

    @Override
    public boolean xf(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + ts / 2f, NW / 2f, Math.min(ts, NW) / 2f - 4, aS);
        return true;
    }

    @Override
    public void xf(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + ts / 2f, NW - 8, 4, zK);
    }

    @Override
    public void xf(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + ts / 2f, Ss,
                isSelected ? ng : calendar.isCurrentDay() ? NY : hasScheme ? hk : bL);
    }
}
