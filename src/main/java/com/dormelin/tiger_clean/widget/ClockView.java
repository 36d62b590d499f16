/*
 * Counts down to endTime, an instant on the System.currentTimeMillis clock, and shows the
 * remaining time, switching to content when time runs out. Ticking starts in onAttachedToWindow,
 * so endTime, content, the display mode and the listener should be set before the view is
 * attached. One tick runs at once, then each tick reposts itself on the next whole second of
 * uptime until detached is set.
 */
package com.dormelin.tiger_clean.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

//用于倒计时显示
@SuppressLint("AppCompatCustomView")
public class ClockView extends TextView {
    //显示时分秒模式
    public static int FORMAT_FULL;
    //显示分秒模式
    public static int FORMAT_MINUTES_SECONDS = 1;

    //是否销毁
    public boolean detached;
    public long endTime;
    public ClockListener clockListener;
    //倒计时结束后显示的文字
    public String content;
    public Handler handler;
    //刷新钟表的runnable
    public Runnable tickRunnable;
    //显示模式
    public int formatType;

    public interface ClockListener {
        void onFinish();

        void onFiveMinutesLeft();
    }

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        detached = false;
        super.onAttachedToWindow();

        // A new Handler is created on each attach and bound to the looper of the attaching thread.
        handler = new Handler();
        getVisibility();
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                if (detached) {
                    return;
                }
                long now = System.currentTimeMillis();
                //剩余五分钟时回调
                if (now / 1000 == endTime / 1000 - 5 * 60 && clockListener != null) {
                    // This compares whole seconds, so it fires only on a tick that lands in the
                    // second exactly 300 s before endTime's second.
                    clockListener.onFiveMinutesLeft();
                }
                long seconds = (endTime - now) / 1000;
                // Division truncates toward zero, so 0 covers anything from 999 ms left to 999 ms
                // overdue. An endTime further in the past takes the negative branch and keeps
                // ticking with content shown.
                if (seconds == 0) {
                    setText(content);
                    // This sets detached, so the tick posted below returns at once and onFinish is
                    // delivered only once.
                    onDetachedFromWindow();
                    if (clockListener != null) {
                        clockListener.onFinish();
                    }
                } else if (seconds < 0) {
                    setText(content);
                } else {
                    setText(formatTime(seconds));
                }
                invalidate();
                // 对齐到下一个整秒刷新
                long uptimeMillis = SystemClock.uptimeMillis();
                // Example: an uptime of 12345 ms schedules the next tick at 13000.
                long next = uptimeMillis + (1000 - uptimeMillis % 1000);
                handler.postAtTime(tickRunnable, next);
            }
        };
        tickRunnable.run();
    }

    public final String formatTime(long countdownSeconds) {
        StringBuffer timeText = new StringBuffer();
        long day = countdownSeconds / (24 * 60 * 60);
        long hour = countdownSeconds % (24 * 60 * 60) / (60 * 60);
        long minute = countdownSeconds % (60 * 60) / 60;
        long second = countdownSeconds % 60;
        String.valueOf(day);
        String sHour = String.valueOf(hour);
        sHour = padTwoDigits(sHour);
        String sMinute = String.valueOf(minute);
        sMinute = padTwoDigits(sMinute);
        String sSecond = String.valueOf(second);
        sSecond = padTwoDigits(sSecond);
        // formatType starts at 0, which equals the uninitialized FORMAT_FULL, so full mode is the
        // default. Example: 3725 s shows 01:02:05 in full mode, 02:05 in minutes-seconds mode and
        // 05 otherwise. Days are dropped, so 90000 s shows 01:00:00.
        if (formatType == FORMAT_FULL) {
            timeText.append(sHour).append(":").append(sMinute).append(":").append(sSecond);
        } else if (formatType == FORMAT_MINUTES_SECONDS) {
            timeText.append(sMinute).append(":").append(sSecond);
        } else {
            timeText.append(sSecond);
        }
        return timeText.toString();
    }

    public static String padTwoDigits(String number) {
        // Only single characters are padded; longer values pass through unchanged.
        if (number.length() == 1) {
            return "0" + number;
        } else {
            return number;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //更新销毁状态
        detached = true;
    }

    public void setClockListener(ClockListener clockListener) {
        this.clockListener = clockListener;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * 设置当前文本显示模式
     */
    public void setType(int type) {
        this.formatType = type;
    }
}
