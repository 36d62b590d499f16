/*
 * Process-wide holder for wallpaper bitmaps and flags. It reads the current system wallpaper into
 * a cache, keeps a user-chosen bitmap persisted as a JPEG in a temp-photo directory and reloads it
 * downscaled, and holds an ARGB copy for drawing. A first-run flag is re-armed by each new saved
 * or ARGB bitmap. It also reports whether this app's LiveWallpaperService is the active live
 * wallpaper. Access goes through getInstance, and the system-wallpaper read is serialized on lock.
 */
package defaultpackage;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ImageUtils;
import com.dormelin.tiger_clean.wallpaper.LiveWallpaperService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class WallpaperConfig {
   public static final String TAG = "dxF";
   /**
    * Created on the first getInstance call and reused afterward.
    */
   public static WallpaperConfig instance = null;
   public final Object lock = new Object();
   public WallpaperEngineWrapper listener;
   /**
    * Starts true; waitForReady blocks on lock only while this is false.
    */
   public boolean ready = true;
   public int state = 1;
   public Bitmap cachedWallpaper;
   public Bitmap savedBitmap;
   public Bitmap argbWallpaper;
   public String cacheDir = FilePathUtils.getDirPath(AppContextHolder.getContext(), "tempphoto");
   public boolean firstRun = true;
   public boolean needsRefresh;

   public static WallpaperConfig getInstance() {
      if(instance == null) {
         synchronized(WallpaperConfig.class) {
            if(instance == null) {
               instance = new WallpaperConfig();
            }
         }
      }

      return instance;
   }

   /**
    * Persists the id as the selected wallpaper resource in AppPrefs; setState routes through here.
    */
   public final void notifyStateChanged(int wallpaperId) {
      AppPrefs.setSelectedWallpaperResId(wallpaperId);
   }

   public void setState(int state) {
      this.notifyStateChanged(state);
   }

   public int getState() {
      return this.state;
   }

   public WallpaperEngineWrapper getListener() {
      return this.listener;
   }

   public void setListener(WallpaperEngineWrapper listener) {
      this.listener = listener;
   }

   public static boolean isLiveWallpaperActive(Context context) {
      try {
         ComponentName wallpaper = new ComponentName(context.getPackageName(), LiveWallpaperService.class.getName());
         WallpaperManager manager = WallpaperManager.getInstance(context);
         WallpaperInfo info = manager.getWallpaperInfo();
         // Compares flattened component names ignoring case; any exception, such as a failing
         // wallpaper service, yields false.
         if(info != null && info.getComponent().flattenToString().equalsIgnoreCase(wallpaper.flattenToString())) {
            return true;
         }
      } catch (Throwable e) {
      }

      return false;
   }

   public void setFirstRun(boolean firstRun) {
      this.firstRun = firstRun;
   }

   /**
    * Returns true once per arming and clears the flag, so a second call returns false until
    * setFirstRun, setSavedBitmap or setArgbWallpaper re-arms it.
    */
   public boolean consumeFirstRun() {
      if(this.firstRun) {
         this.firstRun = false;
         return true;
      } else {
         return false;
      }
   }

   public void setNeedsRefresh(boolean needsRefresh) {
      this.needsRefresh = needsRefresh;
   }

   public boolean isNeedsRefresh() {
      return this.needsRefresh;
   }

   /**
    * Object.wait requires the caller to hold lock, as getSystemWallpaper does; an interrupt is
    * logged and the method returns without waiting further.
    */
   public final void waitForReady() {
      if(!this.ready) {
         try {
            this.lock.wait();
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }

   }

   public Bitmap getSystemWallpaper(Context context) {
      synchronized(this.lock) {
         // A recycled cached bitmap is treated as absent and read again.
         if(this.cachedWallpaper != null && !this.cachedWallpaper.isRecycled()) {
            return this.cachedWallpaper;
         }
         this.waitForReady();
         WallpaperManager manager = WallpaperManager.getInstance(AppContextHolder.getContext());
         Drawable drawable = null;
         if(manager != null) {
            try {
               drawable = manager.getDrawable();
            } catch (Exception e) {
            }
         }
         // Fall back to an empty bitmap when the system wallpaper cannot be read
         if(drawable == null) {
            // The blank 1080 by 720 ARGB bitmap is cached too, so later calls return it without
            // retrying the system read.
            this.cachedWallpaper = Bitmap.createBitmap(1080, 720, Bitmap.Config.ARGB_8888);
            return this.cachedWallpaper;
         }
         if(drawable instanceof BitmapDrawable) {
            // Caches the bitmap held by the drawable; other drawable kinds are rendered into a
            // bitmap by ImageUtils.
            this.cachedWallpaper = ((BitmapDrawable) drawable).getBitmap();
            return this.cachedWallpaper;
         }
         this.cachedWallpaper = ImageUtils.drawable2Bitmap(drawable);
         return this.cachedWallpaper;
      }
   }

   public void setCachedWallpaper(Bitmap wallpaper) {
      this.cachedWallpaper = wallpaper;
   }

   public Bitmap getSavedBitmap() {
      if(this.savedBitmap == null) {
         // Loaded from disk only on first access; a failed load leaves null, so the next call
         // tries the file again.
         this.savedBitmap = this.loadBitmapFromFile(this.cacheDir + File.separator + "uekncsuw");
      }

      return this.savedBitmap;
   }

   public void setSavedBitmap(Bitmap savedBitmap) {
      this.savedBitmap = savedBitmap;
      // A non-null bitmap is written to the cache file and re-arms first run; null removes the
      // file instead.
      if(savedBitmap != null) {
         this.saveToCache(this.savedBitmap);
         this.setFirstRun(true);
      } else {
         this.deleteSavedBitmap();
      }

   }

   public final void saveToCache(Bitmap bmp) {
      this.saveBitmapToFile(this.cacheDir + File.separator + "uekncsuw", bmp);
   }

   public final void deleteSavedBitmap() {
      File file = new File(this.cacheDir + File.separator + "uekncsuw");
      file.delete();
   }

   public final Bitmap loadBitmapFromFile(String path) {
      Bitmap bitmap = null;
      byte[] buf = new byte[1048576];

      try {
         FileInputStream fi = new FileInputStream(path);
         ByteArrayOutputStream out = new ByteArrayOutputStream();

         int count;
         while((count = fi.read(buf, 0, buf.length)) != -1) {
            out.write(buf, 0, count);
         }

         out.close();
         fi.close();
         byte[] data = out.toByteArray();
         BitmapFactory.Options bfOptions = new BitmapFactory.Options();
         bfOptions.inPreferredConfig = Bitmap.Config.RGB_565;
         Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length, bfOptions);
         // If the bytes do not decode, decodeByteArray returns null, this call throws, and the
         // catch returns null.
         int width = decoded.getWidth();
         int height = decoded.getHeight();
         // Scale so that the longer side is 600 pixels
         if(width > height) {
            // A 1920 by 1080 image becomes 600 by 337, since 1080 / 1920 * 600 = 337.5 and the int
            // cast truncates.
            bitmap = this.scaleBitmap(decoded, 600, (int)((float)height / (float)width * 600.0F));
            decoded.recycle();
         } else if(width < height) {
            bitmap = this.scaleBitmap(decoded, (int)((float)width / (float)height * 600.0F), 600);
            decoded.recycle();
         } else {
            // Square images keep their decoded size and are not scaled to 600.
            bitmap = decoded;
         }
      } catch (Exception e) {
         e.printStackTrace();
         Logger3.error(TAG, "decode bitmap error");
      }

      return bitmap;
   }

   public final boolean saveBitmapToFile(String path, Bitmap bmp) {
      // Encodes before opening the file, so an encoding failure leaves any existing file
      // untouched.
      byte[] data = this.toJpegBytes(bmp);

      try {
         FileOutputStream out = new FileOutputStream(path);
         out.write(data);
         out.close();
         return true;
      } catch (FileNotFoundException e) {
         e.printStackTrace();
         Logger3.error(TAG, "saveBitmapToSdcard(): file not found");
      } catch (IOException e) {
         e.printStackTrace();
         Logger3.error(TAG, "saveBitmapToSdcard(): java io exception");
      }

      return false;
   }

   public final Bitmap scaleBitmap(Bitmap src, double newWidth, double newHeight) {
      int width = src.getWidth();
      int height = src.getHeight();
      Matrix matrix = new Matrix();
      // Each scale factor is target over source for its axis, so the output is newWidth by
      // newHeight, with filtering enabled.
      matrix.postScale((float)(newWidth / (double)width), (float)(newHeight / (double)height));
      return Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
   }

   public final byte[] toJpegBytes(Bitmap bitmap) {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
      return baos.toByteArray();
   }

   public void setArgbWallpaper(Bitmap argbWallpaper) {
      // Stores a mutable ARGB_8888 copy, so later changes to the caller's bitmap do not reach it;
      // a null argument throws.
      this.argbWallpaper = argbWallpaper.copy(Bitmap.Config.ARGB_8888, true);
      this.setFirstRun(true);
   }

   public Bitmap getArgbWallpaper() {
      return this.argbWallpaper;
   }
}
