// Stand-in for CalendarView (com.haibin.calendarview library).
// It is not the real library: a small version with only the calls this project makes.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

/**
 * The delegate's default year view class. This stand-in shows no year view, so it draws nothing.
 */
public class DefaultYearView extends View {

    public DefaultYearView(Context context) {
        super(context);
    }
}
