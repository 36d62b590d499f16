/*
 * Draws a Lottie gradient fill over the paths of the shape contents that follow it in a layer. The
 * constructor turns the fill model's colour, opacity, start and end point properties into keyframe
 * animations, listens for their updates and hands them to the layer, and each update invalidates
 * the drawable. On draw, the collected paths are merged under the parent matrix and painted with a
 * linear or radial shader. Shaders are cached by the animations' quantised progress, so repeated
 * frames reuse them.
 */
package defaultpackage;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

public class GradientFill implements CanvasDrawable, KeyframeAnimation.AnimationListener, ComposedService {
  public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
  public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
  public final Matrix matrix = new Matrix();
  public final Path path = new Path();
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final RectF bounds = new RectF();
  public final List<PathProvider> contents = new ArrayList<>();
  public final AnimationLayer layer;
  @NonNull
  public final String name;
  public final int cacheSteps;
  public final GradientType gradientType;
  public final KeyframeAnimation<GradientColors, GradientColors> colors;
  public final KeyframeAnimation<Integer, Integer> opacity;
  public final KeyframeAnimation<PointF, PointF> startPoint;
  public final KeyframeAnimation<PointF, PointF> endPoint;
  public final LottieDrawable drawable;
  @Nullable public KeyframeAnimation<ColorFilter, ColorFilter> colorFilter;

  public GradientFill(LottieDrawable drawable, AnimationLayer layer, GradientFillShape fill) {
    this.layer = layer;
    name = fill.getName();
    this.drawable = drawable;
    gradientType = fill.getGradientType();
    path.setFillType(fill.getFillType());
    // One cache step per 32 units of composition duration; Lottie measures duration in
    // milliseconds, so a 3200 ms animation gives 100 steps. A composition shorter than 32 gives 0
    // steps, which makes every cache key 17.
    cacheSteps = (int) (drawable.getComposition().getDuration() / 32f);

    colors = fill.getGradientColor().createAnimation();
    colors.addUpdateListener(this);
    layer.addAnimation(colors);

    opacity = fill.getOpacity().createAnimation();
    opacity.addUpdateListener(this);
    layer.addAnimation(opacity);

    startPoint = fill.getStartPoint().createAnimation();
    startPoint.addUpdateListener(this);
    layer.addAnimation(startPoint);

    endPoint = fill.getEndPoint().createAnimation();
    endPoint.addUpdateListener(this);
    layer.addAnimation(endPoint);
  }

  /**
   * Quantises each animation's progress to the cache steps and multiplies the non-zero values into
   * the key. With 100 steps, start progress 0.5 and end and colour progress at 0, the key is 17 *
   * 31 * 50 = 26350.
   */
  public final int getCacheKey() {
    int startPointProgress = Math.round(startPoint.getProgress() * cacheSteps);
    int endPointProgress = Math.round(endPoint.getProgress() * cacheSteps);
    int colorProgress = Math.round(colors.getProgress() * cacheSteps);
    int hash = 17;
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = hash * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hash = hash * 31 * colorProgress;
    }
    return hash;
  }

  public final LinearGradient getLinearGradient() {
    int gradientHash = getCacheKey();
    // A cache hit returns the shader built earlier for this key; linear and radial shaders are
    // kept in separate caches.
    LinearGradient gradient = linearGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }
    PointF startPoint = this.startPoint.getValue();
    PointF endPoint = this.endPoint.getValue();
    GradientColors gradientColor = colors.getValue();
    gradient =
        new LinearGradient(
            startPoint.x,
            startPoint.y,
            endPoint.x,
            endPoint.y,
            gradientColor.getColors(),
            gradientColor.getPositions(),
            Shader.TileMode.CLAMP);

    linearGradientCache.put(gradientHash, gradient);
    return gradient;
  }

  public final RadialGradient getRadialGradient() {
    int gradientHash = getCacheKey();
    RadialGradient gradient = radialGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }
    PointF startPoint = this.startPoint.getValue();
    PointF endPoint = this.endPoint.getValue();
    GradientColors gradientColor = colors.getValue();
    int[] colors = gradientColor.getColors();
    float[] positions = gradientColor.getPositions();
    // The radius is the distance from the start point to the end point, so start (0, 0) and end
    // (3, 4) give 5.
    float radius =
        (float)
            Math.hypot(
                endPoint.x - startPoint.x,
                endPoint.y - startPoint.y);
    gradient =
        new RadialGradient(
            startPoint.x,
            startPoint.y,
            radius,
            colors,
            positions,
            Shader.TileMode.CLAMP);
    radialGradientCache.put(gradientHash, gradient);
    return gradient;
  }

  @Override public String getName() {
    return name;
  }

  @Override public void onValueChanged() {
    drawable.invalidateSelf();
  }

  @Override
  public void addContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
    // Only contents after this fill in the shape group are collected, and only those that supply a
    // path.
    for (int i = 0; i < contentsAfter.size(); i++) {
      ShapeContent content = contentsAfter.get(i);
      if (content instanceof PathProvider) {
        contents.add((PathProvider) content);
      }
    }
  }


  @Override public void drawWithMatrix(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    TraceLog.beginSection("GradientFillContent#draw");
    path.reset();
    for (int i = 0; i < contents.size(); i++) {
      path.addPath(contents.get(i).getPath(), parentMatrix);
    }
    path.computeBounds(bounds, false);

    Shader shader;
    if (gradientType == GradientType.Linear) {
      shader = getLinearGradient();
    } else {
      shader = getRadialGradient();
    }

    // The shader's points are in the content's own space; using the parent matrix as its local
    // matrix moves the gradient with the transformed path.
    matrix.set(parentMatrix);
    shader.setLocalMatrix(matrix);
    paint.setShader(shader);
    if (colorFilter != null) {
      paint.setColorFilter(colorFilter.getValue());
    }

    // Combines parent alpha (0 to 255) with opacity as a percentage: parent 128 and opacity 50
    // give 128 / 255 * 50 / 100 * 255 = 64. Clamping keeps the result within 0 to 255 for opacity
    // values outside 0 to 100.
    int alpha = (int) (parentAlpha / 255f * opacity.getValue() / 100f * 255);
    paint.setAlpha(ContentUtils.clamp(alpha, 0, 255));
    canvas.drawPath(path, paint);
    TraceLog.endSection("GradientFillContent#draw");
  }

  /**
   * Rebuilds the same shared path field that drawing uses, so the path content after this call
   * reflects the matrix given here.
   */
  @Override public void transformBounds(RectF outBounds, Matrix matrix) {
    path.reset();
    for (int i = 0; i < contents.size(); i++) {
      path.addPath(contents.get(i).getPath(), matrix);
    }
    path.computeBounds(outBounds, false);
    // Bounds grow by one unit on each side, so a path from (0, 0) to (10, 10) reports (-1, -1) to
    // (11, 11).
    outBounds.set(outBounds.left - 1f,
        outBounds.top - 1f,
        outBounds.right + 1f,
        outBounds.bottom + 1f);
  }

  @Override public void resolveKeyPath(
      ContentKeyPath keyPath, int depth, List<ContentKeyPath> accumulator, ContentKeyPath currentPartialKeyPath) {
    ContentUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  /**
   * Only the colour filter property is handled. A null callback removes the filter; a non-null one
   * becomes an animation registered like the constructor's, so its updates also redraw.
   */
  @Override
  public <T> void addValueCallback(T property, @Nullable ValueHolder<T> callback) {
    if (property == AnimationProperty.COLOR_FILTER) {
      if (callback == null) {
        colorFilter = null;
      } else {
        colorFilter = new CallbackValueAnimation<>(callback);
        colorFilter.addUpdateListener(this);
        layer.addAnimation(colorFilter);
      }
    }
  }
}
