/*
 * Does the same drawing as the month version, but takes only x per cell. Circles sit at a fixed NW
 * / 2 and text at a fixed Ss baseline. wM sets mRadius and turns zK into an outline, and until it
 * runs the circles have zero radius.
 */
package com.dormelin.tiger_clean.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class SimpleWeekView extends WeekView {

    public int mRadius;

    public SimpleWeekView(Context context) {
        super(context);
    }

    @Override
    public void wM() {
        mRadius = Math.min(ts, NW) / 5 * 2;
        zK.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean xf(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + ts / 2;
        // This overload has no y parameter, so the centre is measured from the view's top.
        int cy = NW / 2;
        canvas.drawCircle(cx, cy, mRadius, aS);
        return false;
    }

    @Override
    public void xf(Canvas canvas, Calendar calendar, int x) {
        int cx = x + ts / 2;
        int cy = NW / 2;
        canvas.drawCircle(cx, cy, mRadius, zK);
    }


    @Override
    public void xf(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = Ss;
        int cx = x + ts / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, ng);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? NY : hk);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? NY : bL);
        }
    }
}
