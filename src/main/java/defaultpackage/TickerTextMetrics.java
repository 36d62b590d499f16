/*
 * Caches font metrics and per-character widths from one Paint for drawing a ticker. Line height
 * and ascent are read at construction and on updateMetrics, which also empties the width cache, so
 * it must be called after the paint's text size or typeface changes.
 */
package defaultpackage;

import android.graphics.Paint;

import com.robinhood.ticker.TickerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles retrieval of metrics from the Paint we use to draw TickerView.
 */
public class TickerTextMetrics {

    public final Paint paint;
    /**
     * Sized for 256 entries and filled lazily by measureChar.
     */
    public final Map<Character, Float> charWidths = new HashMap<>(256);
    public float lineHeight;
    public float ascent;
    public TickerView.ScrollingDirection scrollingDirection = TickerView.ScrollingDirection.ANY;

    public TickerTextMetrics(Paint paint) {
        this.paint = paint;
        updateMetrics();
    }

    public void updateMetrics() {
        charWidths.clear();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Example: top -40 and bottom 10 give a line height of 50 and an ascent of 40.
        lineHeight = metrics.bottom - metrics.top;
        ascent = -metrics.top;
    }

    public TickerView.ScrollingDirection getScrollingDirection() {
        return scrollingDirection;
    }

    public void setScrollingDirection(TickerView.ScrollingDirection scrollingDirection) {
        this.scrollingDirection = scrollingDirection;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public float getAscent() {
        return ascent;
    }

    /**
     * Computes the width of the character and caches it for further invocations.
     */
    public float measureChar(char c) {
        // the blank character takes no width
        if (c == '\0') {
            return 0;
        }

        // A cache miss measures the character once as a one-character string and stores it; later
        // calls return the stored width.
        Float width = charWidths.get(c);
        if (width != null) {
            return width;
        }

        width = paint.measureText(Character.toString(c));
        charWidths.put(c, width);
        return width;
    }
}
