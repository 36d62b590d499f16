/*
 * A ViewPager whose swiping stays off until setSlide(true).
 */
package com.dormelin.tiger_clean.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止滑动的ViewPager
 */
public class ViewPagerSlideForbid extends ViewPager {
    // 是否可以滑动
    public boolean slideEnabled = false;

    public ViewPagerSlideForbid(Context context) {
        super(context);
    }

    public ViewPagerSlideForbid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled the short-circuit skips the pager's own handling entirely, so it never
        // intercepts or starts a drag and touches reach the page content.
        return slideEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slideEnabled && super.onTouchEvent(ev);
    }


    public void setSlide(boolean slideEnabled) {
        this.slideEnabled = slideEnabled;
    }
}
