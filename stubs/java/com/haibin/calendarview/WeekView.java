// Stand-in for CalendarView (com.haibin.calendarview library).
// It is not the real library: a small version with only the calls this project makes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import defaultpackage.CalendarHelper;

/**
 * The week of the selected day as one row. Subclasses draw the cells like a MonthView, given only
 * the cell's x. A sideways swipe shows the next or previous week, a swipe down the month view.
 */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    /**
     * Called before the cells are drawn, once their size is known.
     */
    public void wM() {
    }

    /**
     * Draws the background of the selected day; returning true also draws its scheme.
     */
    public abstract boolean xf(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    /**
     * Draws the scheme mark of a day.
     */
    public abstract void xf(Canvas canvas, Calendar calendar, int x);

    /**
     * Draws the day's text.
     */
    public abstract void xf(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    /**
     * Lays out the week that holds the day, starting on the delegate's first weekday.
     */
    public void setWeek(Calendar day) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(day.getYear(), day.getMonth() - 1, day.getDay());
        int offset = (date.get(java.util.Calendar.DAY_OF_WEEK) - config.getWeekStartWith() + 7) % 7;
        date.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        items.clear();
        for (int i = 0; i < 7; i++) {
            Calendar calendar = new Calendar();
            calendar.setYear(date.get(java.util.Calendar.YEAR));
            calendar.setMonth(date.get(java.util.Calendar.MONTH) + 1);
            calendar.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.setCurrentMonth(calendar.getMonth() == day.getMonth());
            calendar.setCurrentDay(calendar.equals(config.getToday()));
            CalendarHelper.setup(calendar);
            config.applyScheme(calendar);
            items.add(calendar);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), NW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        measureCells();
        wM();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = i * ts;
            boolean isSelected = calendar.equals(config.selectedCalendar);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                if (!isSelected || xf(canvas, calendar, x, true)) {
                    zK.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : config.getSchemeThemeColor());
                    xf(canvas, calendar, x);
                }
            } else if (isSelected) {
                xf(canvas, calendar, x, false);
            }
            xf(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    @Override
    public Calendar dayAt(float x, float y) {
        int index = (int) (x / ts);
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public void onSwipe(float dx, float dy) {
        if (Math.abs(dx) > Math.abs(dy)) {
            Calendar first = items.get(0);
            java.util.Calendar date = java.util.Calendar.getInstance();
            date.clear();
            date.set(first.getYear(), first.getMonth() - 1, first.getDay());
            date.add(java.util.Calendar.DAY_OF_MONTH, dx < 0 ? 7 : -7);
            Calendar day = new Calendar();
            day.setYear(date.get(java.util.Calendar.YEAR));
            day.setMonth(date.get(java.util.Calendar.MONTH) + 1);
            day.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
            setWeek(day);
        } else if (dy > 0) {
            calendarView.showWeek(false);
        }
    }
}
