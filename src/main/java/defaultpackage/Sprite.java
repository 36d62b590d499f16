package defaultpackage;

/**
 * One falling red packet of {@link RedPacketRenderer}: its position, drawable, id and status (3
 * tapped, 5 leaving), with a count of the frames drawn since the status last changed.
 */
public class Sprite {
    public int x;
    public int y;
    public int id;
    public int drawableRes;
    /**
     * getType returns this value; statuses 3 and 5 block taps.
     */
    public int status;
    public int frames;

    public Sprite(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawable(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public int getType() {
        return status;
    }

    /**
     * Starts counting frames anew, so the renderer sees the change on the next frame.
     */
    public void setStatus(int status) {
        this.status = status;
        // frames restarts even when the status is unchanged.
        frames = 0;
    }

    /**
     * Adds to the frame count and returns it.
     */
    public int advanceFrame(int count) {
        // count may be more than 1, so the renderer can advance several frames at once.
        frames += count;
        return frames;
    }

    /**
     * Moves the sprite by dx and returns the new x.
     */
    public int offsetX(int dx) {
        x += dx;
        return x;
    }

    /**
     * Moves the sprite by dy and returns the new y.
     */
    public int offsetY(int dy) {
        y += dy;
        return y;
    }

    /**
     * A tapped or leaving sprite takes no more taps.
     */
    public boolean isClickable() {
        return status != 3 && status != 5;
    }

    /**
     * Whether the point lies in the width x height box at the sprite's position.
     */
    public boolean contains(int px, int py, int width, int height) {
        // Left and top edges count as inside, right and bottom do not, so two neighbouring boxes
        // never both take a point.
        return px >= x && px < x + width && py >= y && py < y + height;
    }
}
