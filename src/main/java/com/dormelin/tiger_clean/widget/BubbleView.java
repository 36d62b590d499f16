/*
 * Floats child bubble views up and down around a base Y. Each bubble carries three view tags: the
 * base Y under R.string.ge, the step per tick under R.string.hz, and the direction under
 * R.string.dr, where true moves up. The handler loop calls updateBubbles and reposts itself every
 * 12 ms until released is set. release also runs on detach; it ends that loop, disposes pending Rx
 * disposables, cancels the countdown timer and stops the frame animation.
 */
package com.dormelin.tiger_clean.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dormelin.tiger.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

//气泡控件
public class BubbleView extends FrameLayout {
    //气泡浮动速度
    public List<Float> speedList = Arrays.asList(0.6f, 0.3f, 0.4f);

    public static int BUBBLE_SPEED_A;

    public static int BUBBLE_SPEED_B;

    static {
        Arrays.asList(0.1f, 0.85f, 94f);
        Arrays.asList(0.01f, 0.06f, 0.11f, 0.17f, 0.23f, 0.29f, 0.35f, 0.41f, 0.47f, 0.53f, 0.59f, 0.65f, 0.71f, 0.77f, 0.83f);
    }

    public Random random = new Random();
    public static boolean BUBBLE_FLAG_A = false;
    public static boolean BUBBLE_FLAG_B = false;
    public List<View> bubbleViews = new ArrayList<>();
    public List<Disposable> disposables;
    public CountDownTimer countDownTimer;
    public AnimationDrawable animationDrawable;
    /**
     * Set by release and never cleared in this class, so a released view stops animating for good.
     */
    public boolean released;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (released) {
                return;
            }
            updateBubbles();
            handler.sendEmptyMessageDelayed(1, 12);
        }
    };

    public BubbleView(@NonNull Context context) {
        this(context, null);
    }

    public BubbleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        LayoutInflater.from(getContext());
    }

    /**
     * Example: with base 100, step 0.6 and moving up, y drops by 0.6 each tick until it passes 90.
     * It is then clamped to 90, gets a new random step and turns down. Going down, it is clamped
     * at 110 and turns up, so each bubble stays within 10 px of its base.
     */
    public final void updateBubbles() {
        for (int i = 0; i < bubbleViews.size(); i++) {
            View ball = bubbleViews.get(i);

            // Bubbles missing any of the three tags are left where they are.
            if (ball.getTag(R.string.hz) == null || ball.getTag(R.string.ge) == null || ball.getTag(R.string.dr) == null) {
                continue;
            }

            float animationAmplitude = (float) ball.getTag(R.string.ge);
            float animationSpeed = (float) ball.getTag(R.string.hz);
            Boolean goObEd = (Boolean) ball.getTag(R.string.dr);

            //动画幅度
            float animationFre = 10f;
            //重复动画重新设置y轴坐标
            float y;
            if (goObEd) {
                y = ball.getY() - animationSpeed;
            } else {
                y = ball.getY() + animationSpeed;
            }
            // 相对初始位置的偏移，超出幅度后折返
            float offset = y - animationAmplitude;
            if (offset > animationFre) {
                y = animationAmplitude + animationFre;
                ball.setTag(R.string.dr, true);
            } else if (offset < -animationFre) {
                y = animationAmplitude - animationFre;
                setSpd(ball);
                ball.setTag(R.string.dr, false);
            }
            ball.setY(y);  // 更新气泡的 Y 坐标
        }
    }

    private void setSpd(View ball) {
        // Picks one speedList value at random, so the step is 0.6, 0.3 or 0.4 px per 12 ms tick.
        ball.setTag(R.string.hz, speedList.get(random.nextInt(speedList.size())));
    }

    public long getCounDownMillis() {
        return (long) (countDownMillis);
    }

    //倒计时毫秒数
    public long countDownMillis;

    public int getViewNumber() {
        return bubbleViews.size();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //计算对角线长度
        double hypotenuse = Math.sqrt((w * w) + (h * h));
        Point point = new Point((int) getX(), h);
    }

    public final void release() {
        // Set first so that a handler message already being delivered returns without
        // rescheduling.
        released = true;
        handler.removeCallbacksAndMessages(this);
        //任务取消
        if (disposables != null) {
            for (Disposable disposable : disposables) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }
}
