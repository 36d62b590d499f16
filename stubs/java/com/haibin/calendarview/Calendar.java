// Stand-in for CalendarView (com.haibin.calendarview library).
// It is not the real library: a small version with only the calls this project makes.
package com.haibin.calendarview;

import android.text.TextUtils;

import java.util.List;

/**
 * One day of the calendar: year, month (1 to 12), day, the weekday (0 Sunday to 6 Saturday),
 * whether it is today or in the month shown, and its scheme (a mark with text and colour).
 */
public final class Calendar {

    public int year;
    public int month;
    public int day;
    public int week;
    public boolean currentDay;
    public boolean currentMonth;
    public String scheme;
    public int schemeColor;
    public List<String> schemes;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public List<String> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<String> schemes) {
        this.schemes = schemes;
    }

    public boolean hasScheme() {
        return !TextUtils.isEmpty(scheme) || (schemes != null && !schemes.isEmpty());
    }

    /**
     * Takes over the scheme of another calendar; an empty scheme text becomes the default text.
     */
    public void xf(Calendar other, String defaultScheme) {
        setScheme(TextUtils.isEmpty(other.getScheme()) ? defaultScheme : other.getScheme());
        setSchemeColor(other.getSchemeColor());
        setSchemes(other.getSchemes());
    }

    /**
     * Removes the scheme.
     */
    public void xf() {
        setScheme("");
        setSchemeColor(0);
        setSchemes(null);
    }

    /**
     * Midnight of the day in the default time zone.
     */
    public long getTimeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar other = (Calendar) o;
        return other.year == year && other.month == month && other.day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /**
     * The day as "yyyyMMdd", the key of the scheme map.
     */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }
}
