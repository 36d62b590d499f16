/*
 * Pools bitmaps by exact width, height and config. put files a bitmap under a key built from its
 * own dimensions and config, and get asks the grouped map only with a key equal in all three
 * fields. Keys come from a KeyPool whose create makes keys bound to that pool. Eviction order is
 * left to the grouped map's removeLast.
 */
package defaultpackage;

import android.graphics.Bitmap;
import android.support.annotation.VisibleForTesting;

public class BitmapAttributeStrategy implements BitmapPoolStrategy {
  public final KeyPool keyPool = new KeyPool();
  public final GroupedMap<SizeKey, Bitmap> groups = new GroupedMap<>();

  @VisibleForTesting
  public static class SizeKey implements Poolable {
    public final KeyPool pool;

    public int width;
    public int height;
    public Bitmap.Config config;

    public SizeKey(KeyPool pool) {
      this.pool = pool;
    }

    public void set(int width, int height, Bitmap.Config config) {
      this.width = width;
      this.height = height;
      this.config = config;
    }

    @Override
    public void offer() {
      pool.offer(this);
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof SizeKey) {
        SizeKey other = (SizeKey) o;
        // Config is compared by reference, which is correct for enum constants; two null configs
        // count as equal.
        return width == other.width && height == other.height && config == other.config;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null config hashes as 0, matching equals. Example: width 2, height 3 and a null config
      // give 31*2+3 = 65, then 31*65+0 = 2015.
      int result = width;
      result = 31 * result + height;
      result = 31 * result + (config != null ? config.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return describeSize(width, height, config);
    }
  }

  @VisibleForTesting
  public static class KeyPool extends BaseKeyPool<SizeKey> {
    /**
     * Whatever key the inherited get supplies has all three fields overwritten here, so no earlier
     * values carry over.
     */
    public SizeKey obtain(int width, int height, Bitmap.Config config) {
      SizeKey result = get();
      result.set(width, height, config);
      return result;
    }

    @Override
    public SizeKey create() {
      return new SizeKey(this);
    }
  }

  @Override
  public void put(Bitmap bitmap) {
    // The key comes from the bitmap's own size and config, so a later get must ask with those same
    // three values to find it.
    final SizeKey key = keyPool.obtain(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    groups.put(key, bitmap);
  }

  @Override
  public Bitmap get(int width, int height, Bitmap.Config config) {
    // The lookup key is filled the same way as in put; equality over all three fields decides the
    // match.
    SizeKey key = keyPool.obtain(width, height, config);
    return groups.get(key);    
  }

  @Override
  public Bitmap removeLast() {
    return groups.removeLast();
  }

  @Override
  public String logBitmap(Bitmap bitmap) {
    return describeBitmap(bitmap);
  }

  @Override
  public String logSize(int width, int height, Bitmap.Config config) {
    return describeSize(width, height, config);
  }

  @Override
  public int getSize(Bitmap bitmap) {
    return BitmapSizeUtils.getBitmapByteSize(bitmap);
  }

  public static String describeBitmap(Bitmap bitmap) {
    return describeSize(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
  }

  public static String describeSize(int width, int height, Bitmap.Config config) {
    // Example: 100, 50 and ARGB_8888 give "[100x50], ARGB_8888"; a null config prints as null.
    return "[" + width + "x" + height + "], " + config;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("AttributeStrategy:\n  ");
    sb.append(groups);
    return sb.toString();
  }
}
