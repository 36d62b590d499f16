/*
 * Paints the image through a BitmapShader stretched to the view's size, so it can be drawn as a
 * circle or a rounded rectangle. onSizeChanged sets the rectangle, and onDraw picks the drawable,
 * falling back to a default resource. It then builds the shader through setUpShader and toBitmap
 * and draws the shape. Corner flags either cover rounded corners with square patches or push the
 * rectangle past the view so only one corner's curve shows. Any exception while drawing is
 * swallowed and printed only in debug builds.
 */
package com.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.zentetec.common.sdk.R;

import defaultpackage.BuildInfo;
import defaultpackage.DensityUtils2;

/**
 * 圆角图片
 */
public class RoundImageView extends AppCompatImageView {

    public RectF rect;
    public Matrix matrix;
    public Paint paint;

    public boolean isCircle;    //是否圆形
    public float radius;//圆角边框大小
    public boolean bottomLeftNotRound; //左下角是否为直角。
    public boolean topLeftNotRound; //左上角是否为直角。
    public boolean topRightNotRound; //右上角是否为直角。
    public boolean bottomRightNotRound; //右下角是否为直角。
    public boolean topLeftRoundOnly; //是否仅左上角为圆角。
    public boolean topRightRoundOnly; //是否仅右上角为圆角。
    public int defaultImageResource; //默认图片

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // Default of 7 dp, used unless the radius attribute is set.
        radius = DensityUtils2.dp2px(getContext(), 7f);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        bottomRightNotRound = a.getBoolean(R.styleable.RoundImageView_lockBottomRightNotRound, false);
        bottomLeftNotRound = a.getBoolean(R.styleable.RoundImageView_lockBottomLeftNotRound, false);
        topLeftNotRound = a.getBoolean(R.styleable.RoundImageView_lockTopLeftNotRound, false);
        topRightNotRound = a.getBoolean(R.styleable.RoundImageView_lockTopRightNotRound, false);
        topLeftRoundOnly = a.getBoolean(R.styleable.RoundImageView_lockTopLeftRoundOnly, false);
        topRightRoundOnly = a.getBoolean(R.styleable.RoundImageView_lockTopRightRoundOnly, false);
        isCircle = a.getBoolean(R.styleable.RoundImageView_lockIsCircle, false);
        radius = a.getDimension(R.styleable.RoundImageView_lockRoundRadius, radius);
        a.recycle();

        matrix = new Matrix();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            Drawable drawable = getDrawable();
            // The default image is used only when no drawable has been set.
            if (drawable == null && defaultImageResource != 0) {
                drawable = getContext().getResources().getDrawable(defaultImageResource);
            }
            if (null == drawable) {
                return;
            }

            setUpShader(drawable);
            if (isCircle) {
                // The radius comes from the width alone, 4 px inside the edge: a 100 px wide view
                // gets a circle of radius 46 centred in the view.
                int min = getWidth() / 2;
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, min - 4, paint);
            } else {
                if (topLeftRoundOnly) {
                    // Pushes the bottom and right edges 20 px past the view so those rounded
                    // corners fall outside it and only the top-left curve shows.
                    rect.bottom = rect.bottom + 20;
                    rect.right = rect.right + 20;
                }
                if (topRightRoundOnly) {
                    // Same idea for the top-right corner, pushing the bottom and left edges
                    // outward.
                    rect.bottom = rect.bottom + 20;
                    rect.left = rect.left - 20;
                }
                canvas.drawRoundRect(rect, radius, radius, paint);
                if (topLeftNotRound) {
                    // A radius-sized square painted with the same shader fills the rounded cutout,
                    // leaving that corner square.
                    canvas.drawRect(0, 0, radius, radius, paint);
                }
                if (topRightNotRound) {
                    canvas.drawRect(getWidth() - radius, 0, getWidth(), radius, paint);
                }
                if (bottomLeftNotRound) {
                    canvas.drawRect(0, getHeight() - radius, radius, getHeight(), paint);
                }
                if (bottomRightNotRound) {
                    canvas.drawRect(getWidth() - radius, getHeight() - radius, getWidth(), getHeight(), paint);
                }
            }
        } catch (Exception e) {
            if (BuildInfo.isDebug()) {
                e.printStackTrace();
            }
        }
    }

    private void setUpShader(Drawable drawable) {
        if (null == drawable) {
            return;
        }

        Bitmap bitmap = toBitmap(drawable);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // Each axis is scaled separately, so the aspect ratio is not kept: a 100 × 50 bitmap in a
        // 200 × 200 view scales by 2 and 4.
        float scaleX = getWidth() * 1.0f / bitmap.getWidth();
        float scaleY = getHeight() * 1.0f / bitmap.getHeight();
        matrix.setScale(scaleX, scaleY);
        bitmapShader.setLocalMatrix(matrix);


        paint.setShader(bitmapShader);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect = new RectF(0, 0, getWidth(), getHeight());
    }

    public void setDefaultImageResource(@DrawableRes int defaultImageResource) {
        this.defaultImageResource = defaultImageResource;
    }

    public final Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned without drawing.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        //没有固有尺寸时（如纯色图），使用视图自身的宽高
        if (w <= 0 || h <= 0) {
            // At least 1 px, because Bitmap.createBitmap rejects zero sizes.
            w = Math.max(getWidth(), 1);
            h = Math.max(getHeight(), 1);
        }
        //如果是.9图，使用视图自身的宽高
        if (drawable instanceof NinePatchDrawable) {
            // Rendering a nine-patch at the view size lets it stretch by its patches instead of
            // being scaled later by the shader.
            if (getWidth() != 0 && getHeight() != 0) {
                w = getWidth();
                h = getHeight();
            }
        }
        // Other drawables are rendered into a fresh ARGB_8888 bitmap at the chosen size on each
        // call.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Takes effect on the next draw; no redraw is requested here.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }
}
