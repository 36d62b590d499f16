// Stand-in for CalendarView (com.haibin.calendarview library).
// It is not the real library: a small version with only the calls this project makes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import defaultpackage.CalendarConfig;

/**
 * What the month and the week view share: the paints, the cell size, the days laid out and the
 * touch handling (a tap picks a day, a swipe goes on to the next or previous page).
 */
public abstract class BaseView extends View {

    public CalendarConfig config;
    public CalendarView calendarView;

    /** Text of the days in the month shown. */
    public Paint bL = new Paint();
    /** Text of the days of other months. */
    public Paint ko = new Paint();
    /** Text of today. */
    public Paint NY = new Paint();
    /** Text of days with a scheme. */
    public Paint hk = new Paint();
    /** Text of the selected day. */
    public Paint ng = new Paint();
    /** Background of days with a scheme. */
    public Paint zK = new Paint();
    /** Background of the selected day. */
    public Paint aS = new Paint();

    /** Cell width. */
    public int ts;
    /** Cell height. */
    public int NW;
    /** Baseline of the day text within a cell. */
    public float Ss;

    public List<Calendar> items = new ArrayList<>();

    public float downX;
    public float downY;

    public BaseView(Context context) {
        super(context);
        for (Paint paint : new Paint[]{bL, ko, NY, hk, ng}) {
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
        }
        zK.setAntiAlias(true);
        zK.setStyle(Paint.Style.FILL);
        aS.setAntiAlias(true);
        aS.setStyle(Paint.Style.FILL);
        bL.setColor(0xFF111111);
        ko.setColor(0xFFE1E1E1);
        NY.setColor(0xFFFF0000);
        hk.setColor(0xFFFFFFFF);
        ng.setColor(0xFF111111);
        zK.setColor(0x50CFCFCF);
        aS.setColor(0x50CFCFCF);
    }

    /**
     * Takes the colours, the text size and the cell height from the delegate.
     */
    public void setup(CalendarConfig config, CalendarView calendarView) {
        this.config = config;
        this.calendarView = calendarView;
        bL.setColor(config.getCurrentMonthTextColor());
        ko.setColor(config.getOtherMonthTextColor());
        NY.setColor(config.getCurrentDayTextColor());
        hk.setColor(config.getSchemeTextColor());
        ng.setColor(config.getSelectedTextColor());
        zK.setColor(config.getSchemeThemeColor());
        aS.setColor(config.getSelectedThemeColor());
        for (Paint paint : new Paint[]{bL, ko, NY, hk, ng}) {
            paint.setTextSize(config.getDayTextSize());
        }
        NW = config.getCalendarHeight();
    }

    /**
     * Whether the intercept listener blocks the day.
     */
    public boolean SF(Calendar calendar) {
        return config != null && config.calendarFilter != null && config.calendarFilter.onCalendarIntercept(calendar);
    }

    /**
     * Sets the cell width from the view's width and the text baseline from the cell height.
     */
    public final void measureCells() {
        ts = getWidth() / 7;
        Paint.FontMetrics metrics = bL.getFontMetrics();
        Ss = NW / 2f - (metrics.ascent + metrics.descent) / 2f;
    }

    /**
     * The day under the point, or null.
     */
    public abstract Calendar dayAt(float x, float y);

    /**
     * A swipe: dx and dy from the touch-down point to the lift.
     */
    public abstract void onSwipe(float dx, float dy);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            if (Math.abs(dx) > ts || Math.abs(dy) > NW) {
                onSwipe(dx, dy);
            } else {
                Calendar calendar = dayAt(event.getX(), event.getY());
                if (calendar != null) {
                    calendarView.onDayClicked(calendar);
                }
                performClick();
            }
        }
        return true;
    }
}
