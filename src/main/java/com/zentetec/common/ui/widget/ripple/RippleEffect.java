/*
 * Runs a ripple's press and focus state and draws it. A press starts a wave, and a release moves
 * it into a fixed array of exiting waves. Focus or press switches a background glow on and off.
 * Host views supply bounds, drawable state and the touch hotspot, call draw each frame, and are
 * asked to redraw through a weakly held InvalidateListener. When a translucent background drawable
 * is set, draw renders an alpha mask from it once and combines it with a colour filter, so the
 * ripple colour shows only where that mask has alpha. Each frame the wave and glow objects report
 * their bounds, and draw joins these into its clip rectangle.
 */
package com.zentetec.common.ui.widget.ripple;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

import defaultpackage.DensityUtils2;
import defaultpackage.RippleBackground;
import defaultpackage.RippleWave;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class RippleEffect {

    public interface InvalidateListener {
        void onInvalidate(RippleEffect host);
    }



    /**
     * startRipple refuses to begin a wave once rippleCount reaches this cap. commitRipple only
     * stores a wave that startRipple created, so the count never goes above the array length.
     */
    private static final int MAX_RIPPLES = 10;
    private static final int DEFAULT_COLOR = 0x263E5061;

    public int color = DEFAULT_COLOR;
    /**
     * Passed to setup of every wave and of the glow; nothing in this class ever changes it from
     * -1.
     */
    public int maxRadius = -1;
    public Paint paint;
    public float density;
    public boolean circleClip = false;

    /**
     * 状态:是否触发点击事件
     */
    public boolean pressed;

    //是否处于激活状态（获得焦点或按下）
    public boolean active;

    //上一次的drawable状态
    public int[] stateSet = StateSet.WILD_CARD;

    public Drawable background;

    /**
     * ripple数组
     */
    public RippleWave[] ripples;
    /**
     * 每次动画产生的ripple
     */
    public RippleWave currentRipple;

    /**
     * 产生ripple数目
     */
    public int rippleCount = 0;

    //ripple绘制用到的区域
    public final Rect waveBounds = new Rect();
    /**
     * The area that waves are centred in. It follows setBounds unless boundsLocked is set.
     */
    public final Rect viewBounds = new Rect();
    /**
     * Area covered by waves and glow in the last computeBounds call. It is kept between frames so
     * the area they vacated is cleared on the next frame.
     */
    public final Rect dirtyBounds = new Rect();
    public final Rect unionBounds = new Rect();
    /**
     * Raw size from setBounds. It is created lazily, and a null value also tells setBackground
     * that no size is known yet.
     */
    public Rect bounds;

    /**
     * Set by setHotspot and used at most once by startRipple, which clears it.
     */
    public boolean hasPendingCenter;
    public float startX;
    public float startY;

    /**
     * Held weakly, so the effect does not keep its host view reachable.
     */
    public WeakReference<InvalidateListener> listener;
    public Matrix shaderMatrix;
    /**
     * Cleared by setBackground, and by setBounds when a background is set, so that prepareMask
     * rebuilds the mask.
     */
    public boolean maskReady;
    public Bitmap maskBitmap;
    public BitmapShader maskShader;
    public Canvas maskCanvas;
    public PorterDuffColorFilter colorFilter;

    public RippleBackground backgroundEffect;

    public RippleEffect(Context context) {
        density = DensityUtils2.getDensity(context);
    }

    /**
     * The glow object is created on first use and reused; setup and enter run on every activation.
     */
    public final void startBackground(boolean hasDefinedCenter) {
        if (backgroundEffect == null) {
            backgroundEffect = new RippleBackground(this, viewBounds);
        }
        backgroundEffect.setup(maxRadius, density);
        backgroundEffect.enter(hasDefinedCenter);
    }

    public final void fadeOutBackground() {
        final RippleBackground background = backgroundEffect;
        if (background != null) {
            background.exit();
        }
    }

    public void setCircleClip(boolean b){
        circleClip = b;
    }

    public final void startRipple() {
        if (rippleCount >= MAX_RIPPLES) {
            return;
        }
        // If a wave is already current, it is set up and entered again rather than replaced.
        if (currentRipple == null) {
            float centerX;
            float centerY;
            // A saved touch point takes priority; otherwise the wave starts from the centre of
            // viewBounds.
            if (hasPendingCenter) {
                hasPendingCenter = false;
                centerX = startX;
                centerY = startY;
            } else {
                centerX = viewBounds.exactCenterX();
                centerY = viewBounds.exactCenterY();
            }
            currentRipple = new RippleWave(this, viewBounds,
                    centerX, centerY);
        }
        currentRipple.setup(maxRadius, density);
        currentRipple.enter();
    }

    /**
     * Tells every committed wave, the current wave and the glow that the bounds have changed;
     * setViewBounds calls this after moving viewBounds.
     */
    public final void fadeOutRipple() {
        final int count = rippleCount;
        final RippleWave[] ripples = this.ripples;

        for (int i = 0; i < count; i++) {
            ripples[i].onBoundsChanged();
        }
        if (currentRipple != null) {
            currentRipple.onBoundsChanged();
        }
        if (backgroundEffect != null) {
            backgroundEffect.onBoundsChanged();
        }
    }

    public final void onPreDraw() {
    }

    public final void onDrawOverlay(Canvas canvas) {
    }

    public final void drawBackground(Canvas canvas) {
        if (background != null) {
            background.draw(canvas);
        }
    }

    /**
     * Waves report bounds relative to the view centre, so each one is offset by the centre before
     * being joined into the result. The previous frame's dirty area is joined in too. For example,
     * a wave that covered (0,0,40,40) last frame and covers (10,10,60,60) now gives a clip of
     * (0,0,60,60), which also clears the pixels it left.
     */
    public final Rect computeBounds() {
        if (isReady()) {
            final Rect dirty = dirtyBounds;
            final Rect union = unionBounds;

            union.set(dirty);
            dirty.setEmpty();

            final Rect waveBounds = this.waveBounds;
            final RippleWave[] ripples = this.ripples;
            final int count = rippleCount;
            final int cX = (int) viewBounds.exactCenterX();
            final int cY = (int) viewBounds.exactCenterY();

            for (int i = 0; i < count; i++) {
                ripples[i].getBounds(waveBounds);
                waveBounds.offset(cX, cY);
                dirty.union(waveBounds);
            }

            final RippleBackground background = backgroundEffect;
            if (background != null) {
                background.getBounds(waveBounds);
                waveBounds.offset(cX, cY);
                dirty.union(waveBounds);
            }

            union.union(dirty);
            return union;
        } else {
            return getBounds();
        }
    }

    public final Paint getPaint() {
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
        }
        return paint;
    }

    /**
     * Returns -1 when no wave or active glow exists and there is nothing to draw. It returns 0
     * when there is no background or the background is opaque, and then no mask is used. It
     * returns 2 when a translucent background must be rendered into the mask.
     */
    public final int getMaskType() {
        if (currentRipple == null && rippleCount <= 0 &&
                (backgroundEffect == null || !backgroundEffect.isActive())) {
            return -1;
        } else if (background != null) {
            // An opaque background would fill the whole mask, so drawing plain colour gives the
            // same result.
            if (background.getOpacity() == PixelFormat.OPAQUE) {
                return 0;
            } else {
                return 2;
            }
        } else {
            return 0;
        }
    }

    public final void drawRipples(Canvas c) {
        final RippleWave current = currentRipple;
        final RippleBackground background = backgroundEffect;
        final int rippleCount = this.rippleCount;
        if (current != null || rippleCount > 0 ||
                (background != null && background.shouldDraw())) {
            // Waves and glow draw around the origin, so the canvas is moved to the view centre and
            // moved back at the end.
            final float cX = viewBounds.exactCenterX();
            final float cY = viewBounds.exactCenterY();
            c.translate(cX, cY);
            prepareMask();
            if (maskShader != null) {
                Matrix matrix = shaderMatrix;
                // The mask bitmap is in view coordinates, so the shader is shifted back by the
                // centre to line up with the moved canvas.
                matrix.setTranslate(-cX, -cY);
                maskShader.setLocalMatrix(matrix);
            }
            int color = this.color;
            // Halves the alpha and keeps the RGB. For example, 0x80FF0000 has alpha 128, which
            // becomes 64, giving 0x40FF0000.
            int alpha = ((color >> 24) & 0xFF) / 2;
            color = alpha << 24 | (color & 0x00FFFFFF);
            Paint paint = getPaint();
            if (colorFilter != null) {
                // With a mask, the paint colour carries only the halved alpha. The shader adds the
                // mask's alpha, and the SRC_IN filter replaces the colour with the opaque ripple
                // colour.
                paint.setColor(alpha << 24);
                paint.setColorFilter(colorFilter);
                paint.setShader(maskShader);
            } else {
                paint.setColor(color);
                paint.setColorFilter(null);
                paint.setShader(null);
            }
            // Drawing order is glow, then committed waves, then the current wave on top.
            if (background != null && background.shouldDraw()) {
                background.draw(c, paint);
            }
            if (rippleCount > 0) {
                RippleWave[] ripples = this.ripples;
                for (int i = 0; i < rippleCount; i++) {
                    ripples[i].draw(c, paint);
                }
            }
            if (current != null) {
                current.draw(c, paint);
            }
            c.translate(-cX, -cY);
        }
    }

    /**
     * Clipping is wrapped in save and restore so it does not affect what the host draws after this
     * call.
     */
    public void draw(Canvas c) {
        onPreDraw();
        Rect clipRect = computeBounds();
        int save = c.save(Canvas.CLIP_SAVE_FLAG);
        c.clipRect(clipRect);
        clipToCircle(c,clipRect);
        onDrawOverlay(c);
        drawRipples(c);
        c.restoreToCount(save);
    }

    public final void prepareMask() {
        // The mask is built once and rebuilt only after setBackground or a bounds change with a
        // background set clears maskReady.
        if (maskReady) {
            return;
        }
        int maskType = getMaskType();
        if (maskType == -1) {
            return;
        }
        maskReady = true;
        Rect bounds = getBounds();
        // A zero-size bitmap cannot be created, so an empty size is handled like the no-mask case
        // and drops any old mask.
        if (maskType == 0 || bounds.isEmpty()) {
            if (maskBitmap != null) {
                maskBitmap.recycle();
                maskCanvas = null;
                maskShader = null;
                maskBitmap = null;
            }
            shaderMatrix = null;
            colorFilter = null;
            return;
        }
        Bitmap maskBitmap = this.maskBitmap;
        // The existing bitmap, shader and canvas are reused when the size matches; otherwise all
        // three are replaced.
        if (maskBitmap == null ||
                maskBitmap.getWidth() != bounds.width() ||
                maskBitmap.getHeight() != bounds.height()) {
            if (maskBitmap != null) {
                maskBitmap.recycle();
            }
            maskBitmap = Bitmap.createBitmap(bounds.width(),
                    bounds.height(), Bitmap.Config.ALPHA_8);
            maskShader = new BitmapShader(maskBitmap,
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            maskCanvas = new Canvas(maskBitmap);
            this.maskBitmap = maskBitmap;
        } else {
            // A reused bitmap is cleared so the old mask content does not stay under the new one.
            maskBitmap.eraseColor(0x00000000);
        }
        Matrix matrix = shaderMatrix;
        if (matrix == null) {
            shaderMatrix = new Matrix();
        } else {
            matrix.reset();
        }
        // The filter colour is forced opaque, because the alpha comes from the paint and the mask.
        colorFilter = new PorterDuffColorFilter(color | 0xff000000, PorterDuff.Mode.SRC_IN);
        int tX = bounds.left;
        int tY = bounds.top;
        // The mask bitmap's origin sits at the bounds' top-left corner, so drawing is shifted by
        // it and then shifted back.
        maskCanvas.translate(-tX, -tY);
        if (maskType == 2) {
            drawBackground(maskCanvas);
        } else if (maskType == 1) {
            onDrawOverlay(maskCanvas);
        }
        maskCanvas.translate(tX, tY);
    }

    /**
     * Does nothing if the rectangle is unchanged. Otherwise it passes the new size to the
     * background, marks the mask for a rebuild and moves viewBounds.
     */
    public void setBounds(int left, int top, int right, int bottom) {
        Rect bounds = this.bounds;
        if (bounds == null) {
            this.bounds = bounds = new Rect();
        }
        if (bounds.left != left || bounds.top != top ||
                bounds.right != right || bounds.bottom != bottom) {

            if (!bounds.isEmpty()) {
                // The previous bounds were not empty, so notify the listener
                // before they change.
                notifyListener();
            }
            bounds.set(left, top, right, bottom);
            if (background != null) {
                maskReady = false;
                background.setBounds(left, top, right, bottom);
            }
            // setViewBounds notifies again, so a change away from non-empty bounds notifies the
            // listener twice.
            setViewBounds(this.bounds);
        }
    }

    public final Rect getBounds() {
        if (bounds == null) {
            bounds = new Rect();
        }
        return bounds;
    }

    /**
     * When boundsLocked is set, viewBounds and the waves are left untouched, but the listener is
     * still notified.
     */
    public void setViewBounds(Rect bounds) {
        if (!boundsLocked) {
            viewBounds.set(bounds);
            fadeOutRipple();
        }
        notifyListener();
    }

    public final boolean isReady() {
        return true;
    }

    public boolean boundsLocked;

    public boolean setDrawableState(int[] drawableState) {
        // Only a state array whose contents differ is stored and processed; the array is kept by
        // reference.
        if (!Arrays.equals(stateSet, drawableState)) {
            stateSet = drawableState;
            return updateState(drawableState);
        }
        return false;
    }

    /**
     * Pressed needs both enabled and pressed. Active is focus or an enabled press, and focus alone
     * gives a defined centre. For example, {enabled, pressed} starts a wave and the glow,
     * {focused} starts only the glow, and {pressed} without enabled starts neither. It always
     * returns true.
     */
    public boolean updateState(int[] states) {
        boolean enabled = false;
        boolean pressed = false;
        boolean focused = false;

        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused) {
                focused = true;
            } else if (state == android.R.attr.state_pressed) {
                pressed = true;
            }
        }

        setPressed(enabled && pressed);
        setActive(focused || (enabled && pressed), focused);
        return true;
    }

    public void setPressed(boolean pressed) {
        // Acts only on a change, so repeated pressed states do not restart the wave.
        if (this.pressed != pressed) {
            this.pressed = pressed;
            if (pressed) {
                startRipple();
            } else {
                commitRipple();
            }
        }
    }

    /**
     * The array is created on the first commit at full size. The current wave is added to it and
     * told to exit, then cleared so that the next press creates a new wave.
     */
    public final void commitRipple() {
        final RippleWave currentRipple = this.currentRipple;
        if (currentRipple != null) {
            RippleWave[] ripples = this.ripples;
            if (ripples == null) {
                this.ripples = ripples = new RippleWave[MAX_RIPPLES];
            }
            ripples[rippleCount++] = currentRipple;
            currentRipple.exit();
            this.currentRipple = null;
        }
    }

    public void setActive(boolean active, boolean hasDefinedCenter) {
        if (this.active != active) {
            this.active = active;
            if (active) {
                // The glow is told whether the activation came from focus.
                startBackground(hasDefinedCenter);
            } else {
                fadeOutBackground();
            }
        }
    }

    public void setHotspot(float x, float y) {
        final RippleBackground backgroundEffect = this.backgroundEffect;
        final RippleWave currentRipple = this.currentRipple;

        // If no ripple or background is running yet, save the hotspot for later.
        if (currentRipple == null || backgroundEffect == null) {
            startX = x;
            startY = y;
            hasPendingCenter = true;
        }
        if (currentRipple != null) {
            currentRipple.move(x, y);
        }
    }

    /**
     * A wave not found in the array is ignored. A found one is removed by shifting the later
     * entries down, which shrinks the count by one and asks for a redraw.
     */
    public void removeRipple(RippleWave effect) {
        final RippleWave[] ripples = this.ripples;
        final int r = rippleCount;
        final int index = indexOfRipple(effect);

        if (index >= 0) {
            // For example, with 4 waves and index 1, entries 2 and 3 move to slots 1 and 2.
            System.arraycopy(ripples, index + 1, ripples, index, r - (index + 1));
            final int last = r - 1;
            ripples[last].cancel();
            ripples[last] = null;
            rippleCount--;
            notifyListener();
        }
    }

    public final int indexOfRipple(RippleWave effect) {
        final RippleWave[] ripples = this.ripples;
        final int count = rippleCount;

        for (int i = 0; i < count; i++) {
            if (ripples[i] == effect) {
                return i;
            }
        }
        return -1;
    }

    public void setListener(InvalidateListener listener) {
        // Each call wraps the listener in a new reference; a null listener makes getListener
        // return null.
        this.listener = new WeakReference<>(listener);
    }

    public InvalidateListener getListener() {
        return listener != null ? listener.get() : null;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setBackground(Drawable background) {
        this.background = background;
        // If no size is known yet, setBounds gives the drawable its bounds later, when one
        // arrives.
        if (this.bounds != null) {
            maskReady = false;
            background.setBounds(bounds);
        }
    }

    public void notifyListener() {
        final InvalidateListener listener = getListener();
        if (listener != null) {
            listener.onInvalidate(this);
        }
    }

    /**
     * Clips to the largest circle centred in the rectangle. For example, a 100 by 60 rectangle
     * gets a radius of 30 at its centre.
     */
    public final void clipToCircle(Canvas c, Rect r) {
        if (circleClip) {
            int width = r.right - r.left;
            int height = r.bottom - r.top;
            int m = Math.min(width, height) / 2;
            Path path = new Path();
            path.addCircle(r.centerX(), r.centerY(), m, Path.Direction.CW);
            c.clipPath(path);
        }
    }
}
