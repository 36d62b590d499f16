package com.dormelin.tiger_clean.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical scroll picker: the selected item is drawn large and highlighted in the middle, its
 * neighbours smaller and fainter above and below. Dragging moves the list; on release it settles
 * on the nearest item and reports it to the {@link OnSelectListener}.
 */
public class PickerScrollView extends View {

    public List<Pickers> dataList = new ArrayList<>();
    public int currentSelected;
    public Paint paint;
    public int selectedColor = Color.parseColor("#FF5722");
    public int normalColor = Color.parseColor("#666666");
    public float maxTextSize;
    public float minTextSize;
    public float itemHeight;
    public int viewWidth;
    public int viewHeight;
    public float lastDownY;
    /** Offset of the list from its resting place, in px; positive when dragged down. */
    public float moveLen;
    public ValueAnimator settleAnimator;
    public OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelect(Pickers pickers);
    }

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Shows the given items with the middle one selected.
     */
    public void setData(List<Pickers> data) {
        dataList = data;
        // The list is kept as passed, not copied. For 7 items index 3 is selected; an empty list
        // gives 0.
        currentSelected = data.size() / 2;
        moveLen = 0;
        invalidate();
    }

    /**
     * Selects the item whose shown step number equals the given string; does nothing if none does.
     */
    public void setSelected(String content) {
        for (int i = 0; i < dataList.size(); i++) {
            // Compares the decimal text of the step number, so "3000" matches 3000.
            if (String.valueOf(dataList.get(i).getShowConetnt()).equals(content)) {
                currentSelected = i;
                moveLen = 0;
                invalidate();
                return;
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Five items fit in the view's height.
        itemHeight = h / 5f;
        // For a 500 px high view: itemHeight 100, text from 30 to 60 px.
        maxTextSize = itemHeight * 0.6f;
        minTextSize = maxTextSize * 0.5f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = viewHeight / 2f;
        // Three items are drawn each side so items dragged in from the edge are already there. The
        // bounds are clamped to the list, so an empty list draws nothing.
        for (int i = Math.max(0, currentSelected - 3); i <= Math.min(dataList.size() - 1, currentSelected + 3); i++) {
            float y = center + (i - currentSelected) * itemHeight + moveLen;
            // Size and opacity shrink with the distance from the middle, to nothing at the edges.
            float scale = 1 - Math.abs(y - center) / center;
            // For example, with center 250, an item at y = 350 gets scale 0.6. Items at or beyond
            // the top or bottom edge get scale 0 or less and are skipped.
            if (scale <= 0) {
                continue;
            }
            paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
            paint.setColor(i == currentSelected ? selectedColor : normalColor);
            paint.setAlpha((int) (255 * scale));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // The ascent is negative and the descent positive, so this shifts the baseline to put
            // the glyphs' middle on y.
            float baseline = y - (fm.ascent + fm.descent) / 2;
            canvas.drawText(String.valueOf(dataList.get(i).getShowConetnt()), viewWidth / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty list takes no touches, so settle never reads an item that does not exist.
        if (dataList.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running settle so it no longer writes moveLen while the finger drags.
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                lastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveLen += event.getY() - lastDownY;
                // Reset on every move so moveLen grows by the step since the last event.
                lastDownY = event.getY();
                // Once the list has moved past half an item, the next item becomes the selected one.
                while (moveLen > itemHeight / 2 && currentSelected > 0) {
                    currentSelected--;
                    moveLen -= itemHeight;
                }
                // At either end of the list these loops stop, so moveLen can pass half an item.
                // settle brings it back to 0.
                while (moveLen < -itemHeight / 2 && currentSelected < dataList.size() - 1) {
                    currentSelected++;
                    moveLen += itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
        }
        return true;
    }

    /**
     * Slides the list back so the selected item rests in the middle, then reports it.
     */
    public void settle() {
        // Animates moveLen from where the finger left it to 0 over 150 ms. A new animator is made
        // on each release.
        settleAnimator = ValueAnimator.ofFloat(moveLen, 0);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveLen = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onSelectListener != null) {
                    // currentSelected was already fixed during the drag; only the slide waits for
                    // the end.
                    onSelectListener.onSelect(dataList.get(currentSelected));
                }
            }
        });
        settleAnimator.start();
    }
}
