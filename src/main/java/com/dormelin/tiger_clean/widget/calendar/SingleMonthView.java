/*
 * Renders month cells so that the scheme overload draws a filled inner circle with a blurred outer
 * ring. Today's number is replaced by a fixed one-character label, and a diagonal stroke is drawn
 * across cells for which SF returns true. The constructor prepares ringPaint and innerPaint, and
 * Pg sets both radii from ts and NW and enlarges ng's text. The xf overloads read that state when
 * drawing, except the four-argument overload, which draws nothing.
 */
package com.dormelin.tiger_clean.widget.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class SingleMonthView extends MonthView {

    public Paint innerPaint = new Paint();
    public Paint ringPaint = new Paint();
    public int mSpaceSize;
    public int mOuterRadius;
    public int mInnerRadius;

    public SingleMonthView(Context context) {
        super(context);
        ringPaint.setAntiAlias(true);
        // Copies zK's colour as it is at construction time, so later changes to zK do not reach
        // the ring.
        ringPaint.setColor(zK.getColor());
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(dipToPx(context, 1));
        // BlurMaskFilter is not rendered under hardware acceleration, so the view uses a software
        // layer to draw the ring's glow.
        setLayerType(View.LAYER_TYPE_SOFTWARE, ringPaint);
        ringPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));

        innerPaint.setColor(0xFF9F9F9F);
        innerPaint.setAntiAlias(true);
        innerPaint.setStrokeWidth(dipToPx(context, 2));
        innerPaint.setFakeBoldText(true);
        mSpaceSize = dipToPx(context, 18);
    }

    @Override
    public void Pg() {
        // For min(ts, NW) = 120, inner is 120 / 6 * 2 = 40 and outer is 120 / 5 * 2 = 48, which
        // leaves an 8 px gap between fill and ring.
        mInnerRadius = Math.min(ts, NW) / 6 * 2;
        mOuterRadius = Math.min(ts, NW) / 5 * 2;

        ng.setTextSize(dipToPx(getContext(), 17));
    }

    @Override
    public boolean xf(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + ts / 2;
        int cy = y + NW / 2;
        canvas.drawCircle(cx, cy, mInnerRadius, aS);
        canvas.drawCircle(cx, cy, mOuterRadius, ringPaint);
        return true;
    }

    @Override
    public void xf(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    public void xf(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        // Lifts the text 1 dp above the Ss baseline offset by this cell's y.
        float baselineY = Ss + y - dipToPx(getContext(), 1);
        int cx = x + ts / 2;

        // Selected cells show a one-character label instead of the number, and today gets a
        // different label from other days.
        if (isSelected) {
            canvas.drawText( calendar.isCurrentDay() ? "今" : "选",
                    cx,
                    baselineY,
                    ng);
        } else if (hasScheme) {
            canvas.drawText( calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? NY : calendar.isCurrentMonth() ? hk : ko);
        } else {
            canvas.drawText( calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? NY : calendar.isCurrentMonth() ? bL : ko);
        }

        // The line runs corner to corner, inset by mSpaceSize on every side. At 18 dp and density
        // 2 the inset is 36 px, so ts and NW must exceed 72 px for it to slope downward.
        if (SF(calendar)) {
            canvas.drawLine(x + mSpaceSize,
                    y + mSpaceSize,
                    x + ts - mSpaceSize,
                    y + NW - mSpaceSize,
                    innerPaint);
        }
    }

    /**
     * Rounds to the nearest pixel. For example, 18 dp at density 2.75 is 49.5, and adding 0.5 then
     * truncating gives 50.
     */
    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
