/*
 * Turns a single touch gesture into a tap, a left swipe or a right swipe and reports it to
 * OnSlideListener when the finger lifts. Down records the start X, each move overwrites the last
 * X, and up compares the two against a 5dp threshold. While a gesture runs the view asks its
 * parent not to intercept touches, so a scrolling container does not take horizontal drags, and it
 * lets go on up.
 */
package com.dormelin.tiger_clean.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.dormelin.tiger.R;

import defaultpackage.DensityUtils2;

public class DrawEntranceView extends RelativeLayout {

    public DrawEntranceView(Context context) {
        this(context, null);
    }

    public DrawEntranceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawEntranceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        Bitmap update = BitmapFactory.decodeResource(getResources(), R.drawable.ww);
        Bitmap init = BitmapFactory.decodeResource(getResources(), R.drawable.yn);
    }

    public final void init() {
    }

    public float moveX = 0;
    public float downX;

    /**
     * 触摸事件的监听
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Repeated on every event, so the request holds for the whole gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                float downY = event.getY();
                // Resetting moveX lets up detect a gesture with no move events as a tap.
                moveX = 0;

                Log.i("onTouch", "down");
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                float curDownY = event.getY();

                Log.i("onTouch", "move");
                break;
            case MotionEvent.ACTION_UP:
                // Example at density 2 (5dp = 10px): down at 100 and last move at 80 gives 20 >
                // 10, a left swipe; a last move within 10px either side of the start counts as a
                // tap.
                if (moveX == 0) {
                    if (slideListener != null) {
                        slideListener.onTap();
                    }
                } else if (downX - moveX > DensityUtils2.dp2px(getContext(), 5F)) {
                    if (slideListener != null) {
                        slideListener.onSlideLeft();
                    }
                } else if (downX - moveX < -DensityUtils2.dp2px(getContext(), 5F)) {
                    if (slideListener != null) {
                        slideListener.onSlideRight();
                    }
                } else {
                    if (slideListener != null) {
                        slideListener.onTap();
                    }
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                Log.i("onTouch", "up");
                break;
        }
        // Consuming every event, including down, keeps the rest of the gesture coming to this
        // view.
        return true;
    }

    /**
     * May be null; every callback is guarded, so gestures are simply dropped without a listener.
     */
    public OnSlideListener slideListener;

    public void setmOnSlideListener(OnSlideListener slideListener) {
        this.slideListener = slideListener;
    }

    public interface OnSlideListener {
        void onSlideLeft();

        void onSlideRight();

        void onTap();
    }

}
