package com.dormelin.tiger_clean.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.DecelerateInterpolator;

import defaultpackage.AppPrefs;
import defaultpackage.DebrisDataStore;
import defaultpackage.DebrisItem;

import java.util.List;

/**
 * Nine-cell lottery of the debris page. The eight outer cells light up in turn around the centre
 * start cell; a roll stops on the cell set by setLottery and reports it to the winning listener.
 */
public class LotteryView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Grid cells of the ring in clockwise order from the top left; ring position 1 is cell 0.
     */
    public static final int[] RING = {0, 1, 2, 5, 8, 7, 6, 3};
    public static final int CENTER = 4;
    public static final int LAPS = 4;

    public List<DebrisItem> prizes;
    public int lotteryTime;
    /**
     * Ring position (1 to 8) the next roll stops on; 0 or out of range stops on the first cell.
     */
    public int lottery;
    public int current = -1;
    public boolean startFlags;
    public boolean surfaceReady;
    public ValueAnimator rollAnimator;
    public OnStartClickListener onStartClickListener;
    public OnTransferWinningListener onTransferWinningListener;

    public Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Rect cellRect = new Rect();
    public Rect innerRect = new Rect();

    public LotteryView(Context context) {
        this(context, null);
    }

    public LotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        setZOrderOnTop(true);
        getHolder().setFormat(android.graphics.PixelFormat.TRANSLUCENT);
        lightPaint.setColor(Color.parseColor("#66FFEB3B"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPrizes(List<DebrisItem> prizes) {
        this.prizes = prizes;
    }

    public void setLotteryTime(int lotteryTime) {
        this.lotteryTime = lotteryTime;
    }

    /**
     * Sets the chance count and redraws the start cell.
     */
    public void refreshLotteryTime(int lotteryTime) {
        this.lotteryTime = lotteryTime;
        drawBoard();
    }

    public void setLottery(int lottery) {
        this.lottery = lottery;
    }

    public void setStartFlags(boolean startFlags) {
        this.startFlags = startFlags;
    }

    public void setOnStartClickListener(OnStartClickListener listener) {
        this.onStartClickListener = listener;
    }

    public void setOnTransferWinningListener(OnTransferWinningListener listener) {
        this.onTransferWinningListener = listener;
    }

    /**
     * 1 when a chance is left; else 0 while today's video chances last, 2 while other tasks are
     * open, 3 when every task of today is done.
     */
    public int getState() {
        if (lotteryTime > 0) {
            return 1;
        }
        DebrisDataStore store = DebrisDataStore.getInstance(getContext());
        if (AppPrefs.getDebrisWatchTimesToday() < store.getMaxCount()) {
            return 0;
        }
        return store.allCompleted ? 3 : 2;
    }

    /**
     * Rolls LAPS full laps and then on to the set cell, slowing down, and reports that cell.
     */
    public void startRolling() {
        if (rollAnimator != null && rollAnimator.isRunning()) {
            return;
        }
        final int target = lottery >= 1 && lottery <= RING.length ? lottery : 1;
        int steps = LAPS * RING.length + target - 1;
        rollAnimator = ValueAnimator.ofInt(0, steps);
        rollAnimator.setDuration(4000);
        rollAnimator.setInterpolator(new DecelerateInterpolator());
        rollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int step = (int) animation.getAnimatedValue();
                if (step % RING.length != current) {
                    current = step % RING.length;
                    drawBoard();
                }
            }
        });
        rollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startFlags = false;
                if (onTransferWinningListener != null) {
                    onTransferWinningListener.onTransferWinning(target);
                }
            }
        });
        rollAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            cellRect(CENTER, cellRect);
            if (cellRect.contains((int) event.getX(), (int) event.getY())
                    && !startFlags && (rollAnimator == null || !rollAnimator.isRunning())) {
                startFlags = true;
                if (onStartClickListener != null) {
                    onStartClickListener.onStartClick();
                }
            }
        }
        return true;
    }

    public final void cellRect(int cell, Rect out) {
        int size = Math.min(getWidth(), getHeight()) / 3;
        int left = (cell % 3) * size;
        int top = (cell / 3) * size;
        out.set(left, top, left + size, top + size);
    }

    /**
     * Draws the nine cells, the lit ring cell and the chance count, when the surface exists.
     */
    public final void drawBoard() {
        if (!surfaceReady || prizes == null) {
            return;
        }
        Canvas canvas = getHolder().lockCanvas();
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        for (int i = 0; i < prizes.size() && i < 9; i++) {
            DebrisItem item = prizes.get(i);
            cellRect(i, cellRect);
            if (item.getIcon() != null) {
                canvas.drawBitmap(item.getIcon(), null, cellRect, bitmapPaint);
            }
            if (item.getPreview() != null) {
                int inset = cellRect.width() / 8;
                innerRect.set(cellRect.left + inset, cellRect.top + inset, cellRect.right - inset, cellRect.bottom - inset);
                canvas.drawBitmap(item.getPreview(), null, innerRect, bitmapPaint);
            }
        }
        if (current >= 0) {
            cellRect(RING[current], cellRect);
            canvas.drawRect(cellRect, lightPaint);
        }
        cellRect(CENTER, cellRect);
        textPaint.setTextSize(cellRect.height() / 8f);
        canvas.drawText("剩余" + lotteryTime + "次", cellRect.centerX(), cellRect.bottom - cellRect.height() / 8f, textPaint);
        getHolder().unlockCanvasAndPost(canvas);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        drawBoard();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        drawBoard();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (rollAnimator != null && rollAnimator.isRunning()) {
            rollAnimator.end();
        }
    }

    public interface OnStartClickListener {
        void onStartClick();
    }

    public interface OnTransferWinningListener {
        void onTransferWinning(int result);
    }
}
