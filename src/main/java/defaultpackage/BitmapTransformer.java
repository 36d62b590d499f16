package defaultpackage;

import android.graphics.Bitmap;

/**
 * Single-method interface that turns a BitmapSource into a Bitmap.
 */
public interface BitmapTransformer {
  /**
   * Returns a Bitmap for the given resource.
   *
   * @param resource The {@link BitmapSource} to produce the Bitmap from.
   */
  Bitmap transform(BitmapSource resource);
}
