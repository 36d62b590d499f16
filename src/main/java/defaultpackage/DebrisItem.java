package defaultpackage;

import android.graphics.Bitmap;

/**
 * One prize of the debris lottery: its name, its 1-based index, the background icon and the
 * preview image drawn on it.
 */
public class DebrisItem {
    public String name;
    /**
     * 1-based, so the first prize has index 1, not 0.
     */
    public int index;
    public Bitmap icon;
    /**
     * Drawn on top of icon. Both bitmaps stay null until they are set.
     */
    public Bitmap preview;

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public Bitmap getPreview() {
        return preview;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setPreview(Bitmap preview) {
        this.preview = preview;
    }
}
