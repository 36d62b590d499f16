/*
 * Draws a week row where the scheme overload paints a rounded pill with a circle set into its
 * lower end, and the day number is centred on that circle. wM sizes mRadius from ts and sets ng's
 * text size. mOffset is fixed at 3 dp in the constructor and pads the pill around the circle. The
 * text overload recomputes the circle's centre height so numbers line up with it. The
 * four-argument overload draws nothing.
 */
package com.dormelin.tiger_clean.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class SingleWeekView extends WeekView {

    public Paint selectedPaint = new Paint();

    public int mRadius;
    public int mOffset;


    public SingleWeekView(Context context) {
        super(context);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(Color.parseColor("#7FFFFFFF"));
        selectedPaint.setStyle(Paint.Style.FILL);
        mOffset = dp2px(context, 3);
    }

    public final float getCenterX(int x) {
        return x + ts / 2.0f;
    }


    @Override
    public void wM() {
        // For example, ts = 100 gives 100 * 0.65 / 2 = 32.5, which is cut to 32.
        mRadius = (int) (ts * 0.65f / 2);
        ng.setTextSize(dp2px(getContext(), 16));
    }

    @Override
    public boolean xf(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Traced with ts = 100, mRadius = 32 and mOffset = 6: start is x + 18 - 6 = x + 12 and end
        // is x + 88. The pill is therefore centred on x + 50, and its corner radius 38 is half its
        // width.
        int selectedStart = (int) (x + (ts - 2 * mRadius) / 2f - mOffset);
        int selectedTop = dp2px(getContext(), 1);
        int selectedBttom = (int) (NW - dp2px(getContext(), 1));
        int selectedEnd = (int) (selectedStart + 2 * (mRadius + mOffset));
        canvas.drawRoundRect(selectedStart,selectedTop,selectedEnd,selectedBttom,mRadius + mOffset,mRadius + mOffset,selectedPaint);

        int cx = (int) getCenterX(x);
        // The centre sits mRadius + mOffset above the pill's bottom, which leaves an mOffset gap
        // below the circle and beside it.
        int cy = selectedBttom - (mRadius+mOffset);
        canvas.drawCircle(cx, cy, mRadius, aS);
        return false;
    }

    @Override
    public void xf(Canvas canvas, Calendar calendar, int x) {
    }

    @Override
    public void xf(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        String text = String.valueOf(calendar.getDay());

        Rect textRect = new Rect();
        // Matches the circle centre's height from the scheme overload, so each number lines up
        // with its circle.
        int baselineY = (int) (NW - dp2px(getContext(), 1) - (mRadius+mOffset));
        int cx = (int) (getCenterX(x));

        // Bounds are always measured with NY, whichever paint draws the text. Half their height is
        // added so the glyphs straddle the centre line.
        NY.getTextBounds(text,0,text.length(),textRect);
        float baseY = baselineY+textRect.height()/2f;
        if (isSelected) {
            canvas.drawText(text, cx,baseY, ng);
        } else if (!SF(calendar)) {
            canvas.drawText(text, cx,baseY, hk);
        } else {
            canvas.drawText(text, cx,baseY, ko);
        }
    }
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
