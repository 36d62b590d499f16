package defaultpackage;

public class FloatSize {
    public final float width;
    public final float height;

    public FloatSize() {
        this(1, 1);
    }

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return getWidth() + "x" + getHeight();
    }

    public float getWidth() {
        return width;
    }
}
