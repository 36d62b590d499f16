// Stand-in for CalendarView (com.haibin.calendarview library).
// It is not the real library: a small version with only the calls this project makes.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Vertical layout holding a CalendarView over the content; the calendar shows either its whole
 * month (expanded) or one week (swiping up on the month shrinks it, down on the week expands it).
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Expands the calendar to its whole month.
     */
    public void bL() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                ((CalendarView) child).showWeek(false);
            }
        }
    }
}
