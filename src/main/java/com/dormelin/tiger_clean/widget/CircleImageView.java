/*
 * Draws the current image as a circle with an optional border ring. Each image setter turns its
 * input into a Bitmap and calls initializeBitmap. That method builds a clamped BitmapShader,
 * derives both radii from the view size and border width, and sets a center-crop matrix.
 * onSizeChanged reruns it because the radii depend on the view size, and onDraw only paints two
 * circles from these cached values.
 */
package com.dormelin.tiger_clean.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends AppCompatImageView {
    // 设置默认的图片显示类型为裁剪
    public static final ImageView.ScaleType SCALE_TYPE = ImageView.ScaleType.CENTER_CROP;

    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    public final RectF drawableRect = new RectF();
    public final RectF borderRect = new RectF();
    public final Matrix shaderMatrix = new Matrix();
    public final Paint imagePaint = new Paint();
    public final Paint borderPaint = new Paint();
    public int bitmapWidth;
    public int bitmapHeight;

    // 是否已初始化，如果没有则无法绘制
    public boolean ready;

    // 如果尚未初始化时设置图片需要延时加载
    public boolean pendingSetup;

    // 圆形边框的宽度
    public int borderWidth = 0;

    // 圆形边框的颜色
    public int borderColor = Color.BLACK;

    // 图片圆形半径
    public float imageRadius;
    // 边框圆半径
    public float borderRadius;

    public Bitmap bitmap;
    public BitmapShader shader;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The override below never passes a type on to ImageView, so the super method is called
        // directly to apply center-crop.
        super.setScaleType(SCALE_TYPE);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.dormelin.tiger_clean.R.styleable.CircleImageView, defStyle, 0);
        // Styleable index 1 is the border width in pixels and index 0 the border color; by default
        // there is no border and the color is black.
        borderWidth = typedArray.getDimensionPixelSize(1, 0);
        borderColor = typedArray.getColor(0, Color.BLACK);
        typedArray.recycle();

        // The super constructor may already have called an image setter. At that point
        // initializeBitmap only set pendingSetup, because ready was still false. bitmap and
        // pendingSetup have no initializers, so those values survive here and the deferred setup
        // runs now.
        ready = true;

        if (pendingSetup) {
            initializeBitmap();
            pendingSetup = false;
        }
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    public ImageView.ScaleType getScaleType() {
        return SCALE_TYPE;
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        // Both circles share the view center, using integer halves; for example, a 101 px width
        // centers at 50.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius, imagePaint);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initializeBitmap();
    }

    public void setBorderColor(int borderColor) {
        // A color change needs only a repaint. setBorderWidth, by contrast, rebuilds the geometry.
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        initializeBitmap();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        initializeBitmap();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = getBitmapFromDrawable(drawable);
        initializeBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        bitmap = getBitmapFromDrawable(getDrawable());
        initializeBitmap();
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        // Any other type throws. Center-crop is already applied in the constructor, so passing it
        // here changes nothing.
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    /**
     * A BitmapDrawable hands over its own bitmap. A ColorDrawable is drawn into a 1x1 bitmap,
     * which the clamped shader stretches. Other drawables are rendered at their intrinsic size,
     * where a size of -1 or 0 makes createBitmap throw IllegalArgumentException. That exception
     * and OutOfMemoryError both yield null.
     */
    public final Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            return null;
        }
    }

    public final void initializeBitmap() {
        // Before the constructor sets ready, initialized fields such as the paints and rects may
        // not be assigned yet, so setup is deferred.
        if (!ready) {
            pendingSetup = true;
            return;
        }

        if (bitmap == null) {
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        borderRect.set(0, 0, getWidth(), getHeight());
        // Example: a 100x80 view with a 4 px border gives borderRadius min(38, 48) = 38. The
        // stroke is centered on that radius and spans 36 to 40. drawableRect (4,4)-(96,76) gives
        // imageRadius min(36, 46) = 36, so the image meets the inner edge of the ring.
        borderRadius = Math.min((borderRect.height() - borderWidth) / 2, (borderRect.width() - borderWidth) / 2);

        drawableRect.set(borderWidth, borderWidth, borderRect.width() - borderWidth, borderRect.height() - borderWidth);
        imageRadius = Math.min(drawableRect.height() / 2, drawableRect.width() / 2);

        updateShaderMatrix();
        invalidate();
    }

    public final void updateShaderMatrix() {
        shaderMatrix.set(null);

        float dy = 0;
        float dx = 0;
        float scale;

        // Center-crop compares aspect ratios by cross-multiplying. A relatively wider bitmap is
        // scaled to the rect height and shifted left to center it; otherwise it is scaled to the
        // width and shifted up.
        if (bitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) {
            scale = drawableRect.height() / (float) bitmapHeight;
            dx = (drawableRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = drawableRect.width() / (float) bitmapWidth;
            dy = (drawableRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Example: a 200x100 bitmap in a 92x72 rect scales by 0.72 to 144x72, so dx is -26. Adding
        // 0.5 and casting truncates toward zero, giving -25, and the 4 px border offset makes it
        // -21.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

        shader.setLocalMatrix(shaderMatrix);
    }
}
