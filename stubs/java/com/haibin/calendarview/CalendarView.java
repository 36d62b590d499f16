// Stand-in for CalendarView (com.haibin.calendarview library).
// It is not the real library: a small version with only the calls this project makes.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import defaultpackage.CalendarConfig;
import defaultpackage.CalendarHelper;

/**
 * A calendar: the weekday bar over the month view (or the week view) of the classes its
 * attributes name, read by the delegate CalendarConfig. A tapped day is selected and reported to
 * the select listener, unless the intercept listener blocks it; the month shown is reported to the
 * month listener.
 */
public class CalendarView extends LinearLayout {

    public final CalendarConfig config;
    public WeekBar weekBar;
    public MonthView monthView;
    public WeekView weekView;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        config = new CalendarConfig(context, attrs);
        config.selectedCalendar = config.getTodayWithWeek();
        weekBar = (WeekBar) create(config.getWeekBarClass(), context);
        weekBar.setup(config);
        monthView = (MonthView) create(config.getMonthViewClass(), context);
        monthView.setup(config, this);
        weekView = (WeekView) create(config.getWeekViewClass(), context);
        weekView.setup(config, this);
        weekView.setVisibility(GONE);
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, config.getWeekBarHeight()));
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(weekView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        monthView.setMonth(config.getToday().getYear(), config.getToday().getMonth());
        weekView.setWeek(config.selectedCalendar);
    }

    public static View create(Class<?> viewClass, Context context) {
        try {
            return (View) viewClass.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + viewClass, e);
        }
    }

    public int getCurYear() {
        return config.getToday().getYear();
    }

    public int getCurMonth() {
        return config.getToday().getMonth();
    }

    public int getCurDay() {
        return config.getToday().getDay();
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        config.calendarFilter = listener;
        monthView.invalidate();
        weekView.invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        config.monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        config.calendarSelectListener = listener;
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    /**
     * Selects the day and shows its month; a blocked day is only reported to the intercept
     * listener. There is no scroll animation in this stand-in.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentMonth(true);
        calendar.setCurrentDay(calendar.equals(config.getToday()));
        CalendarHelper.setup(calendar);
        config.applyScheme(calendar);
        if (monthView.SF(calendar)) {
            config.calendarFilter.onCalendarInterceptClick(calendar, false);
            return;
        }
        select(calendar, false);
    }

    /**
     * A tapped day.
     */
    public void onDayClicked(Calendar calendar) {
        if (monthView.SF(calendar)) {
            config.calendarFilter.onCalendarInterceptClick(calendar, true);
            return;
        }
        select(calendar, true);
    }

    public final void select(Calendar calendar, boolean isClick) {
        config.selectedCalendar = calendar;
        showMonth(calendar.getYear(), calendar.getMonth());
        weekView.setWeek(calendar);
        monthView.invalidate();
        if (config.calendarSelectListener != null) {
            config.calendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    /**
     * Shows the month (a month of 0 or 13 rolls over into the year before or after) and reports it
     * when it changed.
     */
    public void showMonth(int year, int month) {
        if (month < 1) {
            year--;
            month += 12;
        } else if (month > 12) {
            year++;
            month -= 12;
        }
        if (year == monthView.year && month == monthView.month) {
            return;
        }
        monthView.setMonth(year, month);
        if (config.monthChangeListener != null) {
            config.monthChangeListener.onMonthChange(year, month);
        }
    }

    /**
     * Shows one week (the selected day's) instead of the whole month, or the month again.
     */
    public void showWeek(boolean week) {
        if (week) {
            weekView.setWeek(config.selectedCalendar);
        }
        weekView.setVisibility(week ? VISIBLE : GONE);
        monthView.setVisibility(week ? GONE : VISIBLE);
    }

    public interface OnCalendarInterceptListener {
        /**
         * Whether the day is blocked: it cannot be selected.
         */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls this, because it keeps no date range. The library calls it for a
         * day outside the range set on the view.
         */
        void onCalendarOutOfRange(Calendar calendar);

        /**
         * The selected day; isClick is false when the selection came from scrollToCalendar.
         */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    // Listener types of the delegate's fields that the app never sets: year change, long click,
    // range selection, load, date selection, calendar click, padding click and scheme fetch.
    public interface wM {
    }

    public interface zy {
    }

    public interface ko {
    }

    public interface bL {
    }

    public interface eZ {
    }

    public interface Qh {
    }

    public interface Ok {
    }

    public interface Pg {
    }
}
