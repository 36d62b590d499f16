/*
 * Animates a field of moving sprites onto a TextureView's surface on its own thread. The
 * TextureView callbacks hand over the SurfaceTexture under lock; run waits for it, then renderLoop
 * lays out count sprites in three columns. It draws frames until nothing is visible, stopRendering
 * is called, or the canvas can't be locked or posted. Setting running to true is the stop signal
 * for both loops. hitTest and triggerSprite change sprite status from other threads, which the
 * copy-on-write sprite list and concurrent bitmap cache let happen alongside drawing.
 */
package defaultpackage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import com.dormelin.tiger.R;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RedPacketRenderer extends Thread implements TextureView.SurfaceTextureListener{
    private static final String TAG = "xyz RedPacketRender";

    public SurfaceTexture surfaceTexture;
    public final Object lock = new Object();           // guards surfaceTexture, running
    public volatile boolean running;

    public Bitmap baseBitmap;
    public Paint paint;
    public RenderListener listener;
    public Map<Integer, Bitmap> bitmapCache = new ConcurrentHashMap<>();
    public List<Sprite> sprites = new CopyOnWriteArrayList<>(); // 精灵对象列表
    public Resources resources;
    public int viewWidth;
    public int viewHeight;
    /**
     * Static, so every renderer shares it; renderLoop recomputes it from the base bitmap height on
     * each entry.
     */
    public static int speedScale = 20;
    public Sprite overlay;
    public Random random = new Random();
    public final int count;

    public RedPacketRenderer(Resources resources, int count) {
        super("TextureViewCanvas Renderer");

        this.resources = resources;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        new Paint(Paint.ANTI_ALIAS_FLAG);
        baseBitmap = BitmapFactory.decodeResource(resources, R.drawable.wl);
        this.count = count;
    }

    public void triggerSprite(int id) {
        Sprite sprite = findSprite(id);
        if (sprite != null) {
            sprite.setStatus(5);
        }
    }

    /**
     * Decodes each drawable resource once and reuses it from the cache; renderLoop clears the
     * cache when it ends.
     */
    public final Bitmap loadBitmap(int index) {
        Bitmap bitmap ;
        if (bitmapCache.containsKey(index)) {
            bitmap = bitmapCache.get(index);
        } else  {
            bitmap = BitmapFactory.decodeResource(resources, index);
            bitmapCache.put(index, bitmap);
        }
        return bitmap;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        Log.d (TAG, "onSurfaceTextureAvailable(" + width + "x" + height + ")");
        viewWidth = width;
        viewHeight = height;
        synchronized (lock) {
            surfaceTexture = st;
            lock.notify();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        Log.d (TAG, "onSurfaceTextureDestroyed");
        synchronized (lock) {
            // With the field cleared, the next renderLoop entry returns at once; returning true
            // lets the framework release the texture.
            surfaceTexture = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
        Log.d (TAG, "onSurfaceTextureSizeChanged(" + width + "x" + height + ")");
        viewWidth = width;
        viewHeight = height;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture st) {
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onStart();
        }

        running = false; // force False to reuse
        while (!running) {
            SurfaceTexture surfaceTexture = null;
            synchronized (lock) {
                // Sleeps until a surface arrives or stop is requested; onSurfaceTextureAvailable
                // and stopRendering both notify under lock.
                while (!running && (surfaceTexture = this.surfaceTexture) == null) { // <- wait here
                    try {
                        lock.wait();
                    } catch (InterruptedException ie) {

                        throw new RuntimeException (ie);    // not expected
                    }
                }
                // A stop request wins over a pending surface, so the thread exits without drawing.
                if (running)
                    break;
            }

            Log.d (TAG, "Got surfaceTexture=" + surfaceTexture);
            // If renderLoop returns without a stop request, control goes back to the wait, which
            // passes straight through while a surface is still set.
            renderLoop();
        }

        Log.d (TAG, "Renderer thread exiting");
    }

    public void setListener(RenderListener listener) {
        this.listener = listener;
    }

    public final void renderLoop() {
        Surface surface;
        synchronized (lock) {
            if (surfaceTexture == null) {
                Log.d(TAG, "ST null on entry");
                return;
            }
            // The Surface is created under lock so the texture can't be cleared between the null
            // check and its use; it is released after the frame loop.
            surface = new Surface(surfaceTexture);
        }

        // 每个图的高为243，
        sprites.clear();
        // Scales speed with the bitmap: a 243-pixel-high bitmap gives 10, a 486-pixel one gives
        // 20.
        speedScale = (int)(baseBitmap.getHeight()*10/243f);

        // 每个item的宽高
        int itemWidth = baseBitmap.getWidth() * 750 / 237;
        int itemHeight = baseBitmap.getHeight() * 1400 / 243;
        int paddingX = (int) (-(itemWidth - (float)baseBitmap.getWidth()) / 2), paddingY = (int)(-(itemHeight - (float)baseBitmap.getHeight()) / 2);
        int minX = (viewWidth - itemWidth) / 2;
        int minY = (viewHeight - itemHeight) / 2;

        float sd = resources.getDisplayMetrics().density;
        int k = viewWidth - baseBitmap.getWidth();
        int offsetX = baseBitmap.getWidth()*(35)/237;
        // Columns split the free width k: with a 1080-wide view and a 237-wide bitmap, k is 843,
        // giving x positions 449, 196 and 702 for index remainders 0, 2 and 1.
        int maxRangeWidth = k * 16/30, middleX = k * 7/30, sideX = k *5/6;
        // 可见区域的上边界
        int firstY = -baseBitmap.getHeight();
        // 初始基准位置，其余精灵依次向上递减
        int baseY = baseBitmap.getHeight()*7/10;
        int yFactor = viewHeight;

        int activeWidth = baseBitmap.getWidth()*368/237, activeHeight = baseBitmap.getHeight()*400/243;
        int activePaddingX = (activeWidth - baseBitmap.getWidth()) / 2, activePaddingY = (activeHeight - baseBitmap.getHeight()) / 2;

        // Jitter range: with k 843 and width 237 this is 22, so sprites from index 3 on shift x by
        // -22..23 and y by -22..66; with too little free width it is 0, giving x shifts of 0..1
        // and no y shift.
        int itemHalfPadding = Math.max(0, k - baseBitmap.getWidth()*3)/6;
        int offsetPaddingX = 0, offsetPaddingY = 0;
        // 初始化精灵数据
        for (int i = 0; i < count; i++) {
            if(i >=3) {
                offsetPaddingX = random.nextInt(itemHalfPadding * 2 + 2) - itemHalfPadding;
                offsetPaddingY = random.nextInt(itemHalfPadding * 4 + 1) - itemHalfPadding;
            }

            Sprite sprite;
            // Each sprite starts higher the larger its index, by viewHeight/9, /8 or /7 per step
            // depending on its column, so they reach the screen one after another.
            switch (i % 3) {
                case 1:
                    sprite = new Sprite(sideX + offsetPaddingX, baseY - (yFactor * i / 7) + offsetPaddingY);
                    break;

                case 2:
                    sprite = new Sprite(middleX + offsetPaddingX, baseY - (yFactor * i / 8) + (yFactor / 8) + offsetPaddingY);
                    break;
                default:
                    sprite = new Sprite(maxRangeWidth + offsetPaddingX, baseY - (yFactor * i / 9) + offsetPaddingY);
                    break;
            }

            int randomDrawable = RandomPlaceholderPicker.pickRandomDrawable();
            sprite.setDrawable(randomDrawable);
            // Ids follow creation order; hitTest returns them and triggerSprite looks them up.
            sprite.setId(i);
            sprites.add(sprite);
        }

        long prevTime = 0;
        while (!running) {
            long startTime = System.nanoTime();

            Canvas canvas = null;
            try {
                // A lock failure, thrown or null, ends the frame loop.
                canvas = surface.lockCanvas(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (canvas == null) {
                Log.d (TAG, "lockCanvas() failed");
                break;
            }

            long currTime;
            try {
                if (canvas.getWidth() != viewWidth || canvas.getHeight() != viewHeight) {

                    Log.d(TAG, "WEIRD: width/height mismatch");
                }

                // Clear the screen.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);

                currTime = System.nanoTime();
                int deltaX;
                // The first frame moves by speedScale; later frames scale with elapsed time: 16 ms
                // at speedScale 10 gives round(16*10/10) = 16.
                if (prevTime == 0) {
                    deltaX = speedScale;
                } else {
                    long delta = currTime - prevTime;
                    deltaX = Math.round(delta / 1000000.0f * speedScale/ 10);
                }

                boolean hasDraw = false;
                // 绘制所有精灵
                for (Sprite sprite : sprites) {
                    // 更新精灵位置
                    int actionY = sprite.getType() == 12 ? 0 : sprite.offsetY(deltaX);
                    int actionX = sprite.offsetX(0);

                    // Type-12 sprites move by 31% of the step, e.g. 6 for a step of 20.
                    if (sprite.getType() == 12) {
                        actionY = sprite.offsetY((int) (deltaX * 0.31f));
                    }

                    // Only sprites whose y lies strictly between one bitmap height above the top
                    // and the bottom edge are drawn and count as visible.
                    if(actionY <= firstY || actionY >= viewHeight) {
                        continue;
                    }
                    hasDraw = true;
                    int actionUsed = sprite.advanceFrame(1);
                    // Subtracting one makes the drawable swaps below fire when advanceFrame(1)
                    // returns 1.
                    actionUsed -= 1;
                    switch (sprite.getType()) {
                        case 3: {
                            if (actionUsed == 0) {
                                sprite.setDrawable(R.drawable.wl);
                            }
                            // A type-3 sprite is set to status 5 after more than 60 counted
                            // frames.
                            if(actionUsed > 60) {
                                sprite.setStatus(5);
                            }
                            break;
                        }
                        case 5:{
                            if(actionUsed == 0) {
                                sprite.setDrawable(R.drawable.ox);
                            }
                            if(actionUsed > 50) {
                                sprite.offsetY(5000);
                            }
                            break;
                        }
                        default: break;
                    }

                    int index = sprite.getDrawableRes();
                    Bitmap bitmap = loadBitmap(index);
                    canvas.drawBitmap(bitmap, actionX,  actionY, paint);
                }

                // 绘制额外的精灵
                if (overlay != null) {
                    // A set overlay is drawn in place each frame and keeps the loop alive even
                    // after every sprite has left view.
                    hasDraw = true;
                    int actionX = overlay.offsetX(0);
                    int actionY = overlay.offsetY(0);

                    int index = overlay.getDrawableRes();
                    Bitmap bitmap = loadBitmap(index);
                    canvas.drawBitmap(bitmap, actionX,  actionY, paint);
                }

                // When nothing was drawn, the list is emptied and stop is signalled, which ends
                // this loop after the frame is posted and calls onStop.
                if (!hasDraw) {
                    sprites.clear();
                    stopRendering();
                }
            } finally {
                // Publish the frame.
                try {
                    // Posting runs in finally so a locked canvas is unlocked even if drawing
                    // throws; a post failure ends the loop.
                    surface.unlockCanvasAndPost(canvas);
                } catch (IllegalArgumentException iae) {

                    Log.d (TAG, "unlockCanvasAndPost failed: " + iae.getMessage());
                    break;
                }
            }

            // Wait so that a frame takes about 10 ms.
            int timetook = (int)((System.nanoTime() - startTime) / 1000000);
            // Pads each frame to about 10 ms: a 4 ms frame sleeps 6 ms, while 10 ms or more skips
            // the sleep.
            long timeToWait = 10 - timetook;

            if (timeToWait > 0) {
                SystemClock.sleep(timeToWait);
            }
            prevTime = currTime;
        }

        surface.release();
        // 清理
        sprites.clear();
        bitmapCache.clear();
    }

    public void stopRendering() {
        synchronized (lock) {
            // True here means stop: the wait in run and the frame loop both test !running; the
            // notify wakes run if it is still waiting.
            running = true;
            lock.notify();
        }
        // onStop runs on whichever thread called this, the render thread when the animation ends
        // by itself.
        if (listener != null) {
            listener.onStop();
        }
    }

    public int hitTest(int x, int y) {
        // Returns -1 once stopped, with no base bitmap, or with no sprites.
        if (running || baseBitmap == null || sprites.size() <= 0) {
            return -1;
        }
        for(Sprite sprite : sprites) {
            // The first clickable sprite containing the point, tested against the base bitmap's
            // size, is set to status 3 and its id returned.
            if(sprite.isClickable() && sprite.contains(x, y, baseBitmap.getWidth(), baseBitmap.getHeight())) {
                sprite.setStatus(3);
                return sprite.getId();
            }
        }
        return -1;
    }

    public final Sprite findSprite(int id) {
        Sprite sprite = null;
        int index = id * 2;
        // Checks position id*2 first; the index>=0 test also rejects negative ids and overflowing
        // products.
        if (index >= 0 && sprites.size() > index) {
            try {
                sprite = sprites.get(index);
            } catch (IndexOutOfBoundsException e) {
                sprite = null;
            }
        }
        // If that slot is empty or holds another id, a linear scan looks for a sprite with that
        // id.
        if (sprite == null || sprite.getId() != id) {
            for (Sprite item : sprites) {
                if (item.getId() == id) {
                    sprite = item;
                    break;
                }
            }
        }
        return sprite;
    }

    public interface RenderListener {
        void onStart();
        void onStop();
    }
}
