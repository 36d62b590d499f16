/*
 * Draws a centred row of star bitmaps, each full, half or blank according to rating. onMeasure
 * records the view size and recomputes the star width through setMaxRating, and onDraw lays the
 * stars out from that width. setRating stores the value and requests a redraw.
 */
package com.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.zentetec.common.sdk.R;

public class RatingBar extends View {

  public Bitmap fullStarBitmap; //整星图片
  public Bitmap halfStarBitmap; //半星图片
  public Bitmap blankStarBitmap; //空星图片

  public Paint paint;
  public Rect srcRect; //待拷贝图片的区域
  public Rect destRect; //绘制的目的区域
  public int measuredWidth;
  public int measuredHeight;
  public int starWidth; //每颗星星的大小
  public int starSpacing = 4; //星星之间的间距
  public int maxRating = 5; //最大的评分，即星星数
  public float rating = maxRating; //当前的评分

  /*防止颤动*/
  public PaintFlagsDrawFilter drawFilter;

  public RatingBar(Context context) {
    this(context, null);
  }

  public RatingBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initResources();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The full star's bounds serve as the source rectangle for all three bitmaps.
    srcRect = new Rect(0, 0, fullStarBitmap.getWidth(), fullStarBitmap.getHeight());
    destRect = new Rect(0, 0, starWidth, starWidth);
    canvas.setDrawFilter(drawFilter);
    // Centres the row: with width 200, star width 36, five stars and spacing 4, left is (200 − 180
    // − 16) / 2 = 2.
    destRect.left = (measuredWidth - starWidth * maxRating - starSpacing * (maxRating - 1)) / 2;
    destRect.right = destRect.left + starWidth;
    for (int i = 0; i < maxRating; i++) {
      if (i > 0) {
        destRect.left = destRect.right + starSpacing;
        destRect.right = destRect.left + starWidth;
      }

      // For rating 3.5, stars 0–2 are full, star 3 is half and star 4 is blank; for 3.3, star 3 is
      // blank, since a half star needs at least .5.
      if (i + 0.5f <= rating) { //显示整星或者半星
        if (i + 1 > rating) {
          canvas.drawBitmap(halfStarBitmap, srcRect, destRect, paint);
        } else {
          canvas.drawBitmap(fullStarBitmap, srcRect, destRect, paint);
        }
      } else { //显示空星
        canvas.drawBitmap(blankStarBitmap, srcRect, destRect, paint);
      }
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    measuredWidth = getMeasuredWidth();
    measuredHeight = getMeasuredHeight();
    setMaxRating(maxRating); //重新计算星星宽度
  }

  //设置最大评分
  public void setMaxRating(int maxRating) {
    this.maxRating = maxRating;
    // Fits the stars and spacings into the measured width, capped by the height; integer division
    // rounds down, e.g. (200 − 16) / 5 = 36. Before the first measure both sizes are zero.
    this.starWidth = Math.min(
        (measuredWidth - (this.maxRating - 1) * starSpacing) / this.maxRating, measuredHeight);
  }

  public void setRating(float rating) {
    this.rating = rating;
    postInvalidate();
  }

  public final void initResources() {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setAntiAlias(true);

    /*防止颤动*/
    drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    fullStarBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.commercialize_ad_star);
    halfStarBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.commercialize_star_half);
    blankStarBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.commercialize_star_blank);
  }

}
