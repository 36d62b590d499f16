// Stand-in for CalendarView (com.haibin.calendarview library).
// It is not the real library: a small version with only the calls this project makes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import defaultpackage.CalendarHelper;
import defaultpackage.ResourceUtils;

/**
 * One month as a grid of whole weeks, the days of the neighbouring months filling the first and
 * last week. Subclasses draw the cells: the selected background, the scheme and the text.
 * A sideways swipe shows the next or previous month, a swipe up the week view.
 */
public abstract class MonthView extends BaseView {

    public int year;
    public int month;

    public MonthView(Context context) {
        super(context);
    }

    /**
     * Called before the cells are drawn, once their size is known.
     */
    public void Pg() {
    }

    /**
     * Called at the start of each cell with its top-left corner.
     */
    public void SF(int x, int y) {
    }

    /**
     * Draws the background of the selected day; returning true also draws its scheme.
     */
    public abstract boolean xf(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /**
     * Draws the scheme mark of a day.
     */
    public abstract void xf(Canvas canvas, Calendar calendar, int x, int y);

    /**
     * Draws the day's text.
     */
    public abstract void xf(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /**
     * Lays out the month (1 to 12) of the year, weeks starting on the delegate's first weekday.
     */
    public void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        int offset = (date.get(java.util.Calendar.DAY_OF_WEEK) - config.getWeekStartWith() + 7) % 7;
        int rows = (offset + ResourceUtils.getDaysInMonth(year, month) + 6) / 7;
        date.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        items.clear();
        for (int i = 0; i < rows * 7; i++) {
            Calendar calendar = new Calendar();
            calendar.setYear(date.get(java.util.Calendar.YEAR));
            calendar.setMonth(date.get(java.util.Calendar.MONTH) + 1);
            calendar.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.setCurrentMonth(calendar.getMonth() == month);
            calendar.setCurrentDay(calendar.equals(config.getToday()));
            CalendarHelper.setup(calendar);
            config.applyScheme(calendar);
            items.add(calendar);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), items.size() / 7 * NW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        measureCells();
        Pg();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = i % 7 * ts;
            int y = i / 7 * NW;
            SF(x, y);
            boolean isSelected = calendar.equals(config.selectedCalendar);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                if (!isSelected || xf(canvas, calendar, x, y, true)) {
                    zK.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : config.getSchemeThemeColor());
                    xf(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                xf(canvas, calendar, x, y, false);
            }
            xf(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public Calendar dayAt(float x, float y) {
        int index = (int) (y / NW) * 7 + (int) (x / ts);
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public void onSwipe(float dx, float dy) {
        if (Math.abs(dx) > Math.abs(dy)) {
            calendarView.showMonth(year, dx < 0 ? month + 1 : month - 1);
        } else if (dy < 0) {
            calendarView.showWeek(true);
        }
    }
}
