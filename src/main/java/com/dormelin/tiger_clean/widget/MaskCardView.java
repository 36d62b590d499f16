package com.dormelin.tiger_clean.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import defaultpackage.DensityUtils;

/**
 * Scratch layer laid over a card. Touches erase the grey mask; once enough of it is cleared the
 * rest is dropped and the complete listener runs once.
 */
public class MaskCardView extends View {
    /**
     * Share of cleared pixels that counts as scratched off.
     */
    public static final float COMPLETE_RATIO = 0.5f;

    public Bitmap maskBitmap;
    public Canvas maskCanvas;
    public Paint erasePaint;
    public Path path = new Path();
    public float lastX, lastY;
    public boolean completed;
    public OnCompleteListener onCompleteListener;

    public MaskCardView(Context context) {
        this(context, null);
    }

    public MaskCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // CLEAR makes every stroked pixel of the mask fully transparent, which is what
        // checkComplete counts. Round caps and joins keep the 30 dp stroke free of gaps at turns
        // and ends.
        erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(DensityUtils.dpToPx(30.0F));
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.onCompleteListener = listener;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap throws on a zero width or height, so the mask is built only for a
        // real size. A resize starts a fresh mask and drops earlier scratches, or leaves it clear
        // once completed.
        if (w > 0 && h > 0) {
            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);
            maskCanvas.drawColor(completed ? Color.TRANSPARENT : Color.parseColor("#C0C0C0"));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Once completed nothing is drawn, so the card below shows in full.
        if (maskBitmap != null && !completed) {
            canvas.drawBitmap(maskBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches reach the views below once the card is done or before the
        // mask exists.
        if (completed || maskCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves from the previous point to the midpoint of the previous and current
                // points, which smooths the stroke. The whole path is stroked again on each move.
                // Clearing pixels that are already clear changes nothing.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                maskCanvas.drawPath(path, erasePaint);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                maskCanvas.drawPath(path, erasePaint);
                // Completion is counted only on release, not on every move.
                checkComplete();
                invalidate();
                break;
            default:
                break;
        }
        // Kept after every event so the next move curves from here.
        lastX = x;
        lastY = y;
        return true;
    }

    /**
     * Samples every 4th pixel of the mask and finishes when the cleared share reaches
     * COMPLETE_RATIO.
     */
    public final void checkComplete() {
        int w = maskBitmap.getWidth();
        int h = maskBitmap.getHeight();
        int total = 0;
        int cleared = 0;
        // For example, a 400 x 200 mask gives 100 * 50 = 5000 samples, and it completes at 2500
        // cleared.
        for (int x = 0; x < w; x += 4) {
            for (int y = 0; y < h; y += 4) {
                total++;
                if (Color.alpha(maskBitmap.getPixel(x, y)) == 0) {
                    cleared++;
                }
            }
        }
        if (total > 0 && cleared >= total * COMPLETE_RATIO) {
            // Set before the listener runs. Touches return early from then on, so this branch runs
            // only once.
            completed = true;
            if (onCompleteListener != null) {
                onCompleteListener.onComplete();
            }
        }
    }

    /**
     * Called once when the card has been scratched off.
     */
    public interface OnCompleteListener {
        void onComplete();
    }
}
