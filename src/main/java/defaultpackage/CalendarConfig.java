package defaultpackage;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.DefaultMonthView;
import com.haibin.calendarview.DefaultWeekView;
import com.haibin.calendarview.DefaultYearView;
import com.haibin.calendarview.R;
import com.haibin.calendarview.WeekBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CalendarConfig {

    //日历内边距
    public int calendarPadding;
    //标记文本颜色
    public int schemeTextColor;
    //标记农历文本颜色
    public int schemeLunarTextColor;
    //标记主题色
    public int schemeThemeColor;
    //自定义MonthView的类名
    public String monthViewClassName;
    //自定义YearView的类名
    public String yearViewClassName;
    //自定义WeekView的类名
    public String weekViewClassName;
    //自定义WeekBar的类名
    public String weekBarClassName;
    //星期栏文本大小
    public int weekTextSize;
    //周栏高度
    public int weekBarHeight;
    //周线间距
    public int weekLineMargin;
    //默认标记文本
    public String schemeText;
    //月视图是否可滚动
    public boolean monthScrollable;
    //周视图是否可滚动
    public boolean weekScrollable;
    //年视图是否可滚动
    public boolean yearScrollable;
    //月视图自动选择日期模式
    public int monthAutoSelectDay;
    //月视图显示模式
    public int monthShowMode;
    //一周的起始日
    public int weekStartWith;
    public boolean selectable;
    public boolean extraFlag;
    //日期选择模式
    public int selectMode;
    //多选情况下允许选择的最多天数
    public int maxMultiSelectSize;
    //选择范围的最小值
    public int minSelectRange;
    //选择范围的最大值
    public int maxSelectRange;
    //星期栏背景颜色
    public int weekBackground;
    //星期栏线的颜色
    public int weekLineBackground;
    //年视图的背景颜色
    public int yearViewBackground;
    //周文本颜色（一，二，三。。。）
    public int weekTextColor;
    //当天文本颜色
    public int currentDayTextColor;
    //当天农历字体颜色
    public int currentDayLunarTextColor;
    //选择主题色
    public int selectedThemeColor;
    //选择的文本颜色
    public int selectedTextColor;
    //选择的农历文本颜色
    public int selectedLunarTextColor;
    //当前月份日期文本颜色
    public int currentMonthTextColor;
    //非当前月份日期文本颜色
    public int otherMonthTextColor;
    //当前月份农历文本颜色
    public int currentMonthLunarTextColor;
    //非当前月份农历文本颜色
    public int otherMonthLunarTextColor;
    //日历最小年份
    public int minYear;
    //日历最大年份
    public int maxYear;
    //日历最小年份月份
    public int minYearMonth;
    //日历最大年份月份
    public int maxYearMonth;
    //日历最小年份天
    public int minYearDay;
    //日历最大年份天
    public int maxYearDay;
    //日历日期文本大小
    public int dayTextSize;
    //日历农历文本大小
    public int lunarTextSize;
    //日历卡高度
    public int calendarHeight;
    //日历卡是否充满父布局
    public boolean calendarMatchParent;
    //年视图月份文本大小
    public int yearViewMonthTextSize;
    //年视图日期文本大小
    public int yearViewDayTextSize;
    //年视图月份文本颜色
    public int yearViewMonthTextColor;
    //年视图日期文本颜色
    public int yearViewDayTextColor;
    //年视图标记颜色
    public int yearViewSchemeColor;
    //年视图周文本颜色
    public int yearViewWeekTextColor;
    //年视图当天文本颜色
    public int yearViewCurrentDayTextColor;
    //年视图选择文本颜色
    public int yearViewSelectTextColor;
    //年视图周文本大小
    public int yearViewWeekTextSize;
    //年视图月份高度
    public int yearViewMonthHeight;
    //年视图周高度
    public int yearViewWeekHeight;
    //年视图内边距
    public int yearViewPadding;
    //年视图月份上间距
    public int yearViewMonthMarginTop;
    //年视图月份下间距
    public int yearViewMonthMarginBottom;

    //最小年月到今天所在月份的月数
    public int monthOffset;

    //日历改变监听
    public CalendarView.OnMonthChangeListener monthChangeListener;

    public CalendarView.wM yearChangeListener;

    //日历项被长按监听
    public CalendarView.zy calendarLongClickListener;
    public CalendarView.ko calendarRangeListener;
    //日历项被选择监听
    public CalendarView.OnCalendarSelectListener calendarSelectListener;
    //日历过滤器
    public CalendarView.OnCalendarInterceptListener calendarFilter;
    public CalendarView.bL calendarLoadListener;
    //拦截选择日期
    public CalendarView.eZ calendarInterceptor;

    public CalendarView.Qh calendarClickListener;

    //日历被点击监听

    public CalendarView.Ok dayClickListener;

    //周栏类
    public Class<?> weekBarClass;
    //自定义YearView的类路径
    public Class<?> yearViewClass;
    //自定义MonthView的类路径
    public Class<?> monthViewClass;
    //自定义WeekView的类路径
    public Class<?> weekViewClass;
    //点击的日历
    public Calendar selectedCalendar;
    //初始化定位日历（当前日历）
    public Calendar lastCalendar;
    //初始日历
    public Calendar startCalendar;
    //结束日历
    public Calendar endCalendar;
    //提示内容，如标记事件
    public Map<String, Calendar> schemes;

    //今天的日历
    public Calendar today;

    public CalendarView.Pg schemeFetcher;

    public Map<String, Calendar> schemeCache = new HashMap<>();

    public CalendarConfig(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);

        CalendarHelper.init(context);

        calendarPadding = (int) typedArray.getDimension(R.styleable.CalendarView_calendar_padding, 0);
        schemeTextColor = typedArray.getColor(R.styleable.CalendarView_scheme_text_color, 0xFFFFFFFF);
        schemeLunarTextColor = typedArray.getColor(R.styleable.CalendarView_scheme_lunar_text_color, 0xFFE1E1E1);
        schemeThemeColor = typedArray.getColor(R.styleable.CalendarView_scheme_theme_color, 0x50CFCFCF);
        monthViewClassName = typedArray.getString(R.styleable.CalendarView_month_view);
        yearViewClassName = typedArray.getString(R.styleable.CalendarView_year_view);
        weekViewClassName = typedArray.getString(R.styleable.CalendarView_week_view);
        weekBarClassName = typedArray.getString(R.styleable.CalendarView_week_bar_view);
        weekTextSize = typedArray.getDimensionPixelSize(R.styleable.CalendarView_week_text_size, ResourceUtils.dpToPx(context, 12));
        weekBarHeight = (int) typedArray.getDimension(R.styleable.CalendarView_week_bar_height, ResourceUtils.dpToPx(context, 40));
        weekLineMargin = (int) typedArray.getDimension(R.styleable.CalendarView_week_line_margin, ResourceUtils.dpToPx(context, 0));
        schemeText = typedArray.getString(R.styleable.CalendarView_scheme_text);
        if (TextUtils.isEmpty(schemeText))
            schemeText = "C";
        monthScrollable = typedArray.getBoolean(R.styleable.CalendarView_month_view_scrollable, true);
        weekScrollable = typedArray.getBoolean(R.styleable.CalendarView_week_view_scrollable, true);
        yearScrollable = typedArray.getBoolean(R.styleable.CalendarView_year_view_scrollable, true);
        monthAutoSelectDay = typedArray.getInt(R.styleable.CalendarView_month_view_auto_select_day, 0);
        monthShowMode = typedArray.getInt(R.styleable.CalendarView_month_view_show_mode, 0);
        weekStartWith = typedArray.getInt(R.styleable.CalendarView_week_start_with, 1);
        selectMode = typedArray.getInt(R.styleable.CalendarView_select_mode, 0);
        maxMultiSelectSize = typedArray.getInt(R.styleable.CalendarView_max_multi_select_size, Integer.MAX_VALUE);
        minSelectRange = typedArray.getInt(R.styleable.CalendarView_min_select_range, -1);
        maxSelectRange = typedArray.getInt(R.styleable.CalendarView_max_select_range, -1);

        setSelectRange(minSelectRange, maxSelectRange);

        weekBackground = typedArray.getColor(R.styleable.CalendarView_week_background, 0xFFFFFFFF);
        weekLineBackground = typedArray.getColor(R.styleable.CalendarView_week_line_background, 0);
        yearViewBackground = typedArray.getColor(R.styleable.CalendarView_year_view_background, 0xFFFFFFFF);
        weekTextColor = typedArray.getColor(R.styleable.CalendarView_week_text_color, 0xFF333333);
        currentDayTextColor = typedArray.getColor(R.styleable.CalendarView_current_day_text_color, 0xFFFF0000);
        currentDayLunarTextColor = typedArray.getColor(R.styleable.CalendarView_current_day_lunar_text_color, 0xFFFF0000);
        selectedThemeColor = typedArray.getColor(R.styleable.CalendarView_selected_theme_color, 0x50CFCFCF);
        selectedTextColor = typedArray.getColor(R.styleable.CalendarView_selected_text_color, 0xFF111111);
        selectedLunarTextColor = typedArray.getColor(R.styleable.CalendarView_selected_lunar_text_color, 0xFF111111);
        currentMonthTextColor = typedArray.getColor(R.styleable.CalendarView_current_month_text_color, 0xFF111111);
        otherMonthTextColor = typedArray.getColor(R.styleable.CalendarView_other_month_text_color, 0xFFe1e1e1);
        currentMonthLunarTextColor = typedArray.getColor(R.styleable.CalendarView_current_month_lunar_text_color, 0xFFe1e1e1);
        otherMonthLunarTextColor = typedArray.getColor(R.styleable.CalendarView_other_month_lunar_text_color, 0xFFe1e1e1);
        minYear = typedArray.getInt(R.styleable.CalendarView_min_year, 1971);
        maxYear = typedArray.getInt(R.styleable.CalendarView_max_year, 2055);
        minYearMonth = typedArray.getInt(R.styleable.CalendarView_min_year_month, 1);
        maxYearMonth = typedArray.getInt(R.styleable.CalendarView_max_year_month, 12);
        minYearDay = typedArray.getInt(R.styleable.CalendarView_min_year_day, 1);
        maxYearDay = typedArray.getInt(R.styleable.CalendarView_max_year_day, -1);
        dayTextSize = typedArray.getDimensionPixelSize(R.styleable.CalendarView_day_text_size, ResourceUtils.dpToPx(context, 16));
        lunarTextSize = typedArray.getDimensionPixelSize(R.styleable.CalendarView_lunar_text_size, ResourceUtils.dpToPx(context, 10));
        calendarHeight = (int) typedArray.getDimension(R.styleable.CalendarView_calendar_height, ResourceUtils.dpToPx(context, 56));
        calendarMatchParent = typedArray.getBoolean(R.styleable.CalendarView_calendar_match_parent, false);
        yearViewMonthTextSize = typedArray.getDimensionPixelSize(R.styleable.CalendarView_year_view_month_text_size, ResourceUtils.dpToPx(context, 18));
        yearViewDayTextSize = typedArray.getDimensionPixelSize(R.styleable.CalendarView_year_view_day_text_size, ResourceUtils.dpToPx(context, 7));
        yearViewMonthTextColor = typedArray.getColor(R.styleable.CalendarView_year_view_month_text_color, 0xFF111111);
        yearViewDayTextColor = typedArray.getColor(R.styleable.CalendarView_year_view_day_text_color, 0xFF111111);
        yearViewSchemeColor = typedArray.getColor(R.styleable.CalendarView_year_view_scheme_color, schemeThemeColor);
        yearViewWeekTextColor = typedArray.getColor(R.styleable.CalendarView_year_view_week_text_color, 0xFF333333);
        yearViewCurrentDayTextColor = typedArray.getColor(R.styleable.CalendarView_year_view_current_day_text_color, currentDayTextColor);
        yearViewSelectTextColor = typedArray.getColor(R.styleable.CalendarView_year_view_select_text_color, 0xFF333333);
        yearViewWeekTextSize = typedArray.getDimensionPixelSize(R.styleable.CalendarView_year_view_week_text_size, ResourceUtils.dpToPx(context, 8));
        yearViewMonthHeight = typedArray.getDimensionPixelSize(R.styleable.CalendarView_year_view_month_height, ResourceUtils.dpToPx(context, 32));
        yearViewWeekHeight = typedArray.getDimensionPixelSize(R.styleable.CalendarView_year_view_week_height, ResourceUtils.dpToPx(context, 0));
        yearViewPadding = (int) typedArray.getDimension(R.styleable.CalendarView_year_view_padding, ResourceUtils.dpToPx(context, 6));
        yearViewMonthMarginTop = (int) typedArray.getDimension(R.styleable.CalendarView_year_view_month_margin_top, ResourceUtils.dpToPx(context, 4));
        yearViewMonthMarginBottom = (int) typedArray.getDimension(R.styleable.CalendarView_year_view_month_margin_bottom, ResourceUtils.dpToPx(context, 4));

        if (minYear <= 1900) {
            minYear = 1900;
        }
        if (maxYear >= 2099) {
            maxYear = 2099;
        }
        typedArray.recycle();
        initialize();
    }

    public final void initialize() {
        today = new Calendar();

        Date date = new Date();
        today.setYear(ResourceUtils.formatDate("yyyy", date));
        today.setMonth(ResourceUtils.formatDate("MM", date));
        today.setDay(ResourceUtils.formatDate("dd", date));
        today.setCurrentDay(true);

        CalendarHelper.setup(today);
        setYearRange(minYear, minYearMonth, maxYear, maxYearMonth);

        try {
            weekBarClass = TextUtils.isEmpty(weekBarClassName) ? WeekBar.class : Class.forName(weekBarClassName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            yearViewClass = TextUtils.isEmpty(yearViewClassName) ? DefaultYearView.class : Class.forName(yearViewClassName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            monthViewClass = TextUtils.isEmpty(monthViewClassName) ? DefaultMonthView.class : Class.forName(monthViewClassName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            weekViewClass = TextUtils.isEmpty(weekViewClassName) ? DefaultWeekView.class : Class.forName(weekViewClassName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getMinYearDay() {
        return minYearDay;
    }

    public Class<?> getWeekViewClass() {
        return weekViewClass;
    }

    public int getOtherMonthLunarTextColor() {
        return otherMonthLunarTextColor;
    }

    public int getWeekTextSize() {
        return weekTextSize;
    }

    public int getYearViewMonthMarginTop() {
        return yearViewMonthMarginTop;
    }

    public int getWeekStartWith() {
        return weekStartWith;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public int getYearViewWeekTextSize() {
        return yearViewWeekTextSize;
    }

    public int getSelectedLunarTextColor() {
        return selectedLunarTextColor;
    }

    public int getMinSelectRange() {
        return minSelectRange;
    }

    public int getYearViewMonthHeight() {
        return yearViewMonthHeight;
    }

    public int getWeekBarHeight() {
        return weekBarHeight;
    }

    public final List<Calendar> getRangeCalendars() {
        if (selectMode != 2) {
            return null;
        }
        List<Calendar> range = new ArrayList<>();
        if (startCalendar == null || endCalendar == null) {
            return range;
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(startCalendar.getYear(), startCalendar.getMonth() - 1, startCalendar.getDay());

        long minTime = calendar.getTimeInMillis();
        calendar.set(endCalendar.getYear(), endCalendar.getMonth() - 1, endCalendar.getDay());
        long maxTime = calendar.getTimeInMillis();
        while (minTime <= maxTime) {
            calendar.setTimeInMillis(minTime);
            Calendar item = new Calendar();
            item.setYear(calendar.get(java.util.Calendar.YEAR));
            item.setMonth(calendar.get(java.util.Calendar.MONTH) + 1);
            item.setDay(calendar.get(java.util.Calendar.DAY_OF_MONTH));
            CalendarHelper.setup(item);
            applyScheme(item);
            if (calendarFilter == null || !calendarFilter.onCalendarIntercept(item)) {
                range.add(item);
            }
            minTime += 86400000L;
        }
        applySchemes(range);
        return range;
    }

    public int getYearViewWeekTextColor() {
        return yearViewWeekTextColor;
    }

    public int getMinYearMonth() {
        return minYearMonth;
    }

    public final Calendar getMinCalendar() {
        Calendar min = new Calendar();
        min.setYear(minYear);
        min.setMonth(minYearMonth);
        min.setDay(minYearDay);
        min.setCurrentDay(min.equals(today));
        CalendarHelper.setup(min);
        return min;
    }

    public int getMonthAutoSelectDay() {
        return monthAutoSelectDay;
    }

    public boolean getMonthScrollable() {
        return monthScrollable;
    }

    public int getCurrentMonthLunarTextColor() {
        return currentMonthLunarTextColor;
    }

    public Class<?> getWeekBarClass() {
        return weekBarClass;
    }

    public void setWeekStartWith(int weekStartWith) {
        this.weekStartWith = weekStartWith;
    }

    public int getCalendarPadding() {
        return calendarPadding;
    }

    public int getCalendarHeight() {
        return calendarHeight;
    }

    public int getCurrentDayLunarTextColor() {
        return currentDayLunarTextColor;
    }

    public final Calendar getMaxCalendar() {
        Calendar max = new Calendar();
        max.setYear(maxYear);
        max.setMonth(maxYearMonth);
        max.setDay(maxYearDay);
        max.setCurrentDay(max.equals(today));
        CalendarHelper.setup(max);
        return max;
    }

    public void setWeekScrollable(boolean scrollable) {
        this.weekScrollable = scrollable;
    }

    public int getMinYear() {
        return minYear;
    }

    public int getMonthShowMode() {
        return monthShowMode;
    }

    public int getSchemeThemeColor() {
        return schemeThemeColor;
    }

    public int getYearViewSelectTextColor() {
        return yearViewSelectTextColor;
    }

    public boolean getSelectable() {
        return selectable;
    }

    public int getWeekBackground() {
        return weekBackground;
    }

    public int getMaxYear() {
        return maxYear;
    }

    public int getCurrentMonthTextColor() {
        return currentMonthTextColor;
    }

    public Class<?> getYearViewClass() {
        return yearViewClass;
    }

    public boolean getCalendarMatchParent() {
        return calendarMatchParent;
    }

    public final void updateScheme() {
        if (schemes == null || schemes.size() <= 0) {
            clearSelection();
            return;
        }
        String key = selectedCalendar.toString();
        if (schemes.containsKey(key)) {
            Calendar scheme = schemes.get(key);
            selectedCalendar.xf(scheme, getSchemeText());
        }
    }

    public int getSelectMode() {
        return selectMode;
    }

    public int getMaxMultiSelectSize() {
        return maxMultiSelectSize;
    }

    public String getSchemeText() {
        return schemeText;
    }

    public int getYearViewDayTextSize() {
        return yearViewDayTextSize;
    }

    public int getWeekLineBackground() {
        return weekLineBackground;
    }

    public int getMaxYearDay() {
        return maxYearDay;
    }

    public int getYearViewDayTextColor() {
        return yearViewDayTextColor;
    }

    public int getSchemeTextColor() {
        return schemeTextColor;
    }

    public int getYearViewWeekHeight() {
        return yearViewWeekHeight;
    }

    public int getYearViewBackground() {
        return yearViewBackground;
    }

    public int getDayTextSize() {
        return dayTextSize;
    }

    public int getSelectedThemeColor() {
        return selectedThemeColor;
    }

    public int getMaxYearMonth() {
        return maxYearMonth;
    }

    public int getWeekTextColor() {
        return weekTextColor;
    }

    public int getWeekLineMargin() {
        return weekLineMargin;
    }

    public int getYearViewSchemeColor() {
        return yearViewSchemeColor;
    }

    public String getYearViewClassName() {
        return yearViewClassName;
    }

    public int getOtherMonthTextColor() {
        return otherMonthTextColor;
    }

    public int getCurrentDayTextColor() {
        return currentDayTextColor;
    }

    public Class<?> getMonthViewClass() {
        return monthViewClass;
    }

    public int getYearViewMonthTextColor() {
        return yearViewMonthTextColor;
    }

    public boolean getYearScrollable() {
        return yearScrollable;
    }

    public Calendar getToday() {
        return today;
    }

    public int getYearViewMonthMarginBottom() {
        return yearViewMonthMarginBottom;
    }

    public int getYearViewCurrentDayTextColor() {
        return yearViewCurrentDayTextColor;
    }

    public int getMaxSelectRange() {
        return maxSelectRange;
    }

    public int getYearViewPadding() {
        return yearViewPadding;
    }

    public boolean getWeekScrollable() {
        return weekScrollable;
    }

    public int getSchemeLunarTextColor() {
        return schemeLunarTextColor;
    }

    public int getYearViewMonthTextSize() {
        return yearViewMonthTextSize;
    }

    public int getLunarTextSize() {
        return lunarTextSize;
    }

    /**
     * 设置日历的最大和最小日期
     */
    public final void setYearRange(int minYear, int minYearMonth, int maxYear, int maxYearMonth) {
        this.minYear = minYear;
        this.minYearMonth = minYearMonth;
        this.maxYear = maxYear;
        this.maxYearMonth = maxYearMonth;
        if (this.maxYear < today.getYear()) {
            this.maxYear = today.getYear();
        }
        if (maxYearDay == -1) {
            maxYearDay = ResourceUtils.getDaysInMonth(this.maxYear, this.maxYearMonth);
        }
        monthOffset = (today.getYear() - this.minYear) * 12 + today.getMonth() - minYearMonth;
    }

    public void setMonthShowMode(int monthShowMode) {
        this.monthShowMode = monthShowMode;
    }

    public void setMaxMultiSelectSize(int maxMultiSelectSize) {
        this.maxMultiSelectSize = maxMultiSelectSize;
    }

    public void setYearScrollable(boolean yearScrollable) {
        this.yearScrollable = yearScrollable;
    }

    public void setWeekBarClass(Class<?> weekBarClass) {
        this.weekBarClass = weekBarClass;
    }

    public void setWeekViewClass(Class<?> weekViewClass) {
        this.weekViewClass = weekViewClass;
    }

    public Calendar getTodayWithWeek() {
        Calendar calendar = new Calendar();
        calendar.setYear(today.getYear());
        calendar.setWeek(today.getWeek());

        calendar.setMonth(today.getMonth());
        calendar.setDay(today.getDay());
        calendar.setCurrentDay(true);
        CalendarHelper.setup(calendar);
        return calendar;
    }

    public void setCalendarHeight(int height) {
        calendarHeight = height;
    }

    public void setMonthScrollable(boolean monthScrollable) {
        this.monthScrollable = monthScrollable;
    }

    public final void setSelectRange(int minSelectRange, int maxSelectRange) {
        if (minSelectRange > maxSelectRange && maxSelectRange > 0) {
            this.maxSelectRange = minSelectRange;
            this.minSelectRange = minSelectRange;
            return;
        }
        if (minSelectRange <= 0) {
            this.minSelectRange = -1;
        } else {
            this.minSelectRange = minSelectRange;
        }
        if (maxSelectRange <= 0) {
            this.maxSelectRange = -1;
        } else {
            this.maxSelectRange = maxSelectRange;
        }
    }

    public void setMonthViewClass(Class<?> monthViewClass) {
        this.monthViewClass = monthViewClass;
    }

    public void clearSelection() {
        selectedCalendar.xf();
    }

    public final void applyScheme(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        if (schemes == null || schemes.size() == 0) {
            return;
        }
        String key = calendar.toString();
        if (schemes.containsKey(key)) {
            calendar.xf(schemes.get(key), getSchemeText());
        }
    }

    public final void applySchemes(List<Calendar> schemes) {
        if (this.schemes == null || this.schemes.size() == 0) {
            return;
        }
        for (Calendar calendar : schemes) {
            if (this.schemes.containsKey(calendar.toString())) {
                Calendar d = this.schemes.get(calendar.toString());
                if (d == null) {
                    continue;
                }
                calendar.setScheme(TextUtils.isEmpty(d.getScheme()) ? getSchemeText(): d.getScheme());
                calendar.setSchemeColor(d.getSchemeColor());
                calendar.setSchemes(d.getSchemes());
            } else {
                calendar.setScheme("");
                calendar.setSchemeColor(0);
                calendar.setSchemes(null);
            }
        }
    }
}
