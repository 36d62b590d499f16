/*
 * Draws two equal strokes that chase each other around a rounded-rectangle border inset inside a
 * CardView. onSizeChanged builds the border path, measures its length and derives the gap between
 * the strokes. startAnimation runs an endless 0-to-1 animator whose updates store progress and
 * request a redraw, and onDraw cuts both strokes out of the path at that progress. The animating
 * flag remembers a start request, so a call made before the first usable size still starts once a
 * path exists. Detaching cancels the animator but keeps the flag.
 */
package com.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.zentetec.common.sdk.R;

import defaultpackage.DensityUtils2;

/**
 * An Anim shows a view with rounded frame which with two segments which
 * can move like running on it.
 */
public class LinePathAnimLayout extends CardView {

  public static final float strokeWidth = DensityUtils2.dpToPx(5f);
  static {
    DensityUtils2.dpToPx(4f);
  }
  public static final float cornerRadius = DensityUtils2.dpToPx(12f);
  /**
   * Set from the screen width, not the view's size: on a 1080 px wide screen each stroke is 810 px
   * long.
   */
  public static final float segmentLength = 3f * DensityUtils2.getScreenWidth() / 4f;

  public PathMeasure pathMeasure;
  public PathMeasure secondPathMeasure;
  public Paint paint;
  public int lineColor;
  public ValueAnimator animator;
  public Path borderPath;
  public float pathLength;
  public float gapLength;
  public float progress;
  public Path segmentPath;
  public Path secondSegmentPath;
  public boolean animating;

  public LinePathAnimLayout(@NonNull Context context) {
    this(context, null);
  }

  public LinePathAnimLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LinePathAnimLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LinePathAnimLayout, defStyle, -1);
    lineColor = a.getColor(R.styleable.LinePathAnimLayout_lineColor,
        Color.parseColor("#FFEF4E"));
    a.recycle();
    pathMeasure = new PathMeasure();
    secondPathMeasure = new PathMeasure();

    // set paint properties
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeJoin(Paint.Join.ROUND);
    paint.setColor(lineColor);
    paint.setStrokeWidth(strokeWidth);

    // CardView otherwise skips onDraw, so the strokes would never be painted.
    setWillNotDraw(false);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (animating) {
      startAnimation();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (animator != null) {
      animator.cancel();
    }
  }

  public void stopAnimation() {
    animating = false;
    if (animator != null) {
      animator.cancel();
    }
    // The redraw makes the strokes vanish, because onDraw paints them only while the animator is
    // running.
    invalidate();
  }

  public void startAnimation() {
    animating = true;
    // With no path yet the flag stays set, and onSizeChanged calls back here once the border
    // exists.
    if (segmentPath == null) return;
    if (animator == null) {
      animator = ValueAnimator.ofFloat(0f, 1f);
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          progress = (Float) animation.getAnimatedValue();
          postInvalidate();
        }
      });
      animator.setDuration(1700);
      animator.setInterpolator(new LinearInterpolator());
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.setStartDelay(250);
    }
    // Cancelling first restarts a running animator from zero, after the 250 ms start delay.
    animator.cancel();
    animator.start();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (segmentPath == null) {
      return;
    }
    // isRunning is false during the start delay and after cancel, so nothing is drawn then.
    if (animator != null && animator.isRunning()) {
      segmentPath.reset();
      float distance = progress * pathLength;
      float end = distance + segmentLength;
      pathMeasure.getSegment(distance, end, segmentPath, true);
      // Wraps past the path's end: with length 3000, stroke 810 and progress 0.9 the stroke spans
      // 2700 to 3510, so 2700–3000 is taken above and 0–510 is appended here as a second contour.
      if (end > pathLength) {
        // copy another segment
        pathMeasure.getSegment(0, end - pathLength, segmentPath, true);
      }

      secondSegmentPath.reset();
      // The second stroke starts one gap after the first ends, wrapped once: with the numbers
      // above and a gap of 690 it starts at 4200 − 3000 = 1200 and ends at 2010.
      distance = end + gapLength;
      if (distance > pathLength) {
        distance -= pathLength;
      }
      end = distance + segmentLength;
      secondPathMeasure.getSegment(distance, end, secondSegmentPath, true);
      if (end > pathLength) {
        // copy another segment
        secondPathMeasure.getSegment(0, end - pathLength, secondSegmentPath, true);
      }

      canvas.drawPath(segmentPath, paint);
      canvas.drawPath(secondSegmentPath, paint);
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Too short for the four corner arcs; any earlier path is kept.
    if (h < cornerRadius * 4) {
      return;
    }
    // Sets up drawing rect
    float halfStroke = strokeWidth * 0.5f;
    // Inset by half the stroke width so the whole stroke stays inside the view.
    RectF drawingRectF = new RectF(halfStroke, halfStroke, w - halfStroke, h - halfStroke);

    borderPath = new Path();
    // Starts at the top of the right edge and runs counter-clockwise through the four arcs and
    // edges, ending back at this point.
    borderPath.moveTo(drawingRectF.right, drawingRectF.top + cornerRadius);
    borderPath.arcTo(new RectF(drawingRectF.right - cornerRadius * 2, drawingRectF.top,
        drawingRectF.right, drawingRectF.top + cornerRadius * 2), 0, -90);
    borderPath.lineTo(drawingRectF.left + cornerRadius, drawingRectF.top);
    borderPath.arcTo(new RectF(drawingRectF.left, drawingRectF.top,
        drawingRectF.left + cornerRadius * 2, drawingRectF.top + cornerRadius * 2), -90, -90);
    borderPath.lineTo(drawingRectF.left, drawingRectF.bottom - cornerRadius);
    borderPath.arcTo(new RectF(drawingRectF.left, drawingRectF.bottom - cornerRadius * 2,
        drawingRectF.left + cornerRadius * 2, drawingRectF.bottom), 180, -90);
    borderPath.lineTo(drawingRectF.right - cornerRadius, drawingRectF.bottom);
    borderPath.arcTo(new RectF(drawingRectF.right - cornerRadius * 2,
        drawingRectF.bottom - cornerRadius * 2, drawingRectF.right, drawingRectF.bottom), 90, -90);
    borderPath.lineTo(drawingRectF.right, drawingRectF.top + cornerRadius);

    pathMeasure.setPath(borderPath, false);
    // A second PathMeasure over a copy of the border gives the second stroke its own measure.
    secondPathMeasure.setPath(new Path(borderPath), false);
    pathLength = pathMeasure.getLength();
    segmentPath = new Path();
    secondSegmentPath = new Path();
    // Splits the length the two strokes leave free into two equal gaps: (3000 − 2 × 810) / 2 =
    // 690.
    gapLength = (pathLength - segmentLength * 2f) * 0.5f;

    if (animating) {
      startAnimation();
    }
  }
}
