package defaultpackage;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

public class FontUtils2 {
    public static Font createSansSerifFont(int size) {
        return createFont("SansSerif", size);
    }

    public static Font createFont(String name, int size) {
        // Style 0 is Font.PLAIN.
        return new Font(name, 0, size);
    }

    public static Dimension measureString(FontMetrics metrics, String text) {

        // Height is ascent plus leading plus descent, so ascent 12, leading 1 and descent 3 give
        // 16.
        return new Dimension(metrics.stringWidth(text), metrics.getAscent() + metrics.getLeading() + metrics.getDescent());
    }
}
