/*
 * Mutable style settings for labels: the label items, the colors, the text size, the margins and
 * padding, the corner radius, the stroke width, the selected item and visibility. It has public
 * fields with a few getters.
 */
package defaultpackage;

import android.support.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

/**
 * 样式配置实体
 */
public class StyleConfig {

    /**
     * 标签列表
     */
    public final List<LabeledRange> items = new ArrayList<>();
    /**
     * Stays null unless it is assigned, so readers must handle the case with no gradient.
     */
    @ColorInt
    public int[] gradientColors = null;
    /**
     * 标签背景颜色
     */
    @ColorInt
    public int backgroundColor;
    /**
     * 标签字体大小
     */
    public int textSize;
    public int leftMargin, topMargin, rightMargin, bottomMargin, paddingStart;
    /**
     * 圆角半径
     */
    public int radius = 0;
    /**
     * 标签边框
     */
    public int strokeWidth = 0;
    /**
     * Stays null until an item is assigned to it.
     */
    public LabeledRange selectedItem;
    /**
     * 是否可视
     */
    public boolean visible;

    public StyleConfig() {
    }

    public int getPaddingStart() {
        return paddingStart;
    }

    public int getRadius() {
        return radius;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getTextSize() {
        return textSize;
    }
}
