package com.dormelin.tiger_clean.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import defaultpackage.WallpaperConfig;
import defaultpackage.WallpaperEngineWrapper;

/**
 * The app's live wallpaper: it shows the picture WallpaperConfig keeps (the saved one, else the
 * system wallpaper), so the home screen looks as before.
 */
public class LiveWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    /**
     * Draws the kept picture over the whole surface whenever it changes or becomes visible.
     */
    public class WallpaperEngine extends Engine implements WallpaperEngineWrapper {

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Each new engine takes over as the listener, so the most recently created engine is
            // the one told of changes.
            WallpaperConfig.getInstance().setListener(this);
        }

        @Override
        public void onDestroy() {
            // Cleared only when still this engine's, so destroying an older engine does not drop a
            // newer one's registration.
            if (WallpaperConfig.getInstance().getListener() == this) {
                WallpaperConfig.getInstance().setListener(null);
            }
            super.onDestroy();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            draw(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Nothing is drawn while hidden; the picture is drawn again when the wallpaper becomes
            // visible.
            if (visible) {
                draw(getSurfaceHolder());
            }
        }

        public void draw(SurfaceHolder holder) {
            WallpaperConfig config = WallpaperConfig.getInstance();
            Bitmap bitmap = config.getSavedBitmap();
            if (bitmap == null) {
                bitmap = config.getSystemWallpaper(LiveWallpaperService.this);
            }
            Canvas canvas = holder.lockCanvas();
            // lockCanvas gives null when the surface is not ready; the frame is skipped.
            if (canvas == null) {
                return;
            }
            try {
                // A null source rectangle stretches the whole bitmap over the surface frame
                // without keeping its aspect ratio.
                canvas.drawBitmap(bitmap, null, holder.getSurfaceFrame(), null);
            } finally {
                // Unlocking in finally posts the canvas even if drawing throws; a canvas left
                // locked blocks every later draw.
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
