/*
 * Draws a month-grid cell as a circle centred in the cell, plus the cell's day number. Pg derives
 * mRadius from ts and NW and switches zK to outline style. Two xf overloads then draw either a
 * filled circle with aS or a ring with zK at that radius, and the third writes the number. mRadius
 * is 0 until Pg runs.
 */
package com.dormelin.tiger_clean.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class SimpleMonthView extends MonthView {

    public int mRadius;

    public SimpleMonthView(Context context) {
        super(context);
    }

    @Override
    public void Pg() {
        // Integer division truncates before doubling. For example, min(ts, NW) = 103 gives 103 / 5
        // = 20, then 40.
        mRadius = Math.min(ts, NW) / 5 * 2;
        zK.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean xf(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + ts / 2;
        int cy = y + NW / 2;
        canvas.drawCircle(cx, cy, mRadius, aS);
        return false;
    }

    @Override
    public void xf(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + ts / 2;
        int cy = y + NW / 2;
        canvas.drawCircle(cx, cy, mRadius, zK);
    }

    @Override
    public void xf(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + ts / 2;
        float top = Ss + y;
        // Selection takes priority over scheme. After that, today uses NY, other days of the shown
        // month use hk or bL depending on scheme, and days outside it use ko.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, ng);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top,
                    calendar.isCurrentDay() ? NY : calendar.isCurrentMonth() ? hk : ko);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top,
                    calendar.isCurrentDay() ? NY : calendar.isCurrentMonth() ? bL : ko);
        }
    }

    @Override
    public void SF(int width, int height) {
    }
}
