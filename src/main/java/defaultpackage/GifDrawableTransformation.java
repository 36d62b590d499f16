/*
 * Lets a Bitmap transformation apply to Glide GIF resources. transform runs the wrapped
 * transformation on the GIF's first frame, then gives both the transformation and the transformed
 * frame to the GifDrawable for use on its frames. It returns the same resource, changed in place.
 * equals, hashCode and the disk cache key all delegate to the wrapped transformation, so wrappers
 * around equal transformations produce equal keys.
 */
package defaultpackage;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public class GifDrawableTransformation implements Transformation<GifDrawable> {
  public final Transformation<Bitmap> wrappedTransformation;

  public GifDrawableTransformation(Transformation<Bitmap> wrapped) {
    // Preconditions.checkNotNull throws on null, so the wrapped transformation is set only when it
    // is non-null.
    Preconditions.checkNotNull(wrapped);
    this.wrappedTransformation = wrapped;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GifDrawableTransformation) {
      GifDrawableTransformation other = (GifDrawableTransformation) o;
      return wrappedTransformation.equals(other.wrappedTransformation);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return wrappedTransformation.hashCode();
  }

  @NonNull
  @Override
  public Resource<GifDrawable> transform(@NonNull Context context, @NonNull Resource<GifDrawable> resource,
      int outWidth, int outHeight) {
    GifDrawable gifDrawable = resource.get();
    BitmapPool bitmapPool = Glide.get(context).getBitmapPool();

    Resource<Bitmap> firstFrame =
        new BitmapResource(gifDrawable.getFirstFrame(), bitmapPool);
    Resource<Bitmap> transformedFrame = wrappedTransformation.transform(context, firstFrame, outWidth, outHeight);
    // The wrapped transformation may return its input unchanged. The temporary first-frame
    // resource is recycled only when a different resource came back, since recycling the returned
    // one would release the bitmap used next.
    if (!firstFrame.equals(transformedFrame)) {
      firstFrame.recycle();
    }

    Bitmap firstBitmap = transformedFrame.get();
    gifDrawable.setFrameTransformation(wrappedTransformation, firstBitmap);
    return resource;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    wrappedTransformation.updateDiskCacheKey(messageDigest);
  }
}
