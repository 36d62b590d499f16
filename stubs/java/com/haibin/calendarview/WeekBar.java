// Stand-in for CalendarView (com.haibin.calendarview library).
// It is not the real library: a small version with only the calls this project makes.
package com.haibin.calendarview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import defaultpackage.CalendarConfig;

/**
 * The row of weekday names over the days, starting on the delegate's first weekday.
 */
public class WeekBar extends LinearLayout {

    public static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void setup(CalendarConfig config) {
        setBackgroundColor(config.getWeekBackground());
        removeAllViews();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(getContext());
            name.setGravity(Gravity.CENTER);
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.getWeekTextSize());
            name.setTextColor(config.getWeekTextColor());
            // getWeekStartWith() is 1 for Sunday, 2 for Monday, 7 for Saturday.
            name.setText(WEEK_NAMES[(config.getWeekStartWith() - 1 + i) % 7]);
            addView(name, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
