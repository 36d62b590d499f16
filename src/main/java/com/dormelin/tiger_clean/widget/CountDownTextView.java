/*
 * Shows a countdown as mm:ss while the view is attached, and posts a VideoTaskCountEvent on the
 * default EventBus when the time runs out. setCountDownTime must be called before the view is
 * attached, because the time is read only when the timer starts.
 */
package com.dormelin.tiger_clean.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import defaultpackage.VideoTaskCountEvent;
import org.greenrobot.eventbus.EventBus;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 计时器
 */

public class CountDownTextView extends AppCompatTextView {
    public TickCountDownTimer timer;
    public long countDownTime; //倒计时时间

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A time of 0 or less starts no timer and leaves the text as it is.
        if (countDownTime <= 0) {
            return;
        }
        if (timer != null) {
            timer.cancel();
        }
        // Each attach starts over from the full countDownTime; time that ran before a detach is
        // not resumed.
        timer = new TickCountDownTimer(this, countDownTime);
        timer.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here means onFinish, and so the event, does not fire for a view that leaves
        // the window before the end.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 设置倒计时的时间
     */
    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public static class TickCountDownTimer extends CountDownTimer {
        public SoftReference<CountDownTextView> viewRef;
        public SimpleDateFormat timeFormat; //时间格式

        public TickCountDownTimer(CountDownTextView view, long countDownTime) {
            //每1000毫秒跳动一次
            super(countDownTime, 1000);
            // Through the soft reference, onTick skips the text update once the view has been
            // collected.
            viewRef = new SoftReference<>(view);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            CountDownTextView afterCountDownView = viewRef.get();
            if (afterCountDownView != null) {
                if (timeFormat == null) {
                    timeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
                    // UTC keeps the zone offset out of the format. Minutes wrap at 60, so
                    // 3,725,000 ms shows 02:05.
                    timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                }
                afterCountDownView.setText(timeFormat.format(millisUntilFinished));
            }
        }

        /**
         * 计时完毕时触发
         */
        @Override
        public void onFinish() {
            EventBus.getDefault().post(new VideoTaskCountEvent());
        }
    }
}
