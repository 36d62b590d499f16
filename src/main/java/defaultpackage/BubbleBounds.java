package defaultpackage;

import com.dormelin.tiger_clean.bean.response.BubbleInfoBean;

/**
 * desc : 气泡区域
 */
public class BubbleBounds {
    public int x;
    public int y;
    public int width;
    public int height;
    public BubbleInfoBean bubbleInfo;

    public BubbleBounds(int x, int y, int width, int height, BubbleInfoBean bubbleInfo) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.bubbleInfo = bubbleInfo;
    }

    public int getHeight() {
        return height;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public BubbleInfoBean getBubbleInfo() {
        return bubbleInfo;
    }

    public int getX() {
        return x;
    }
}
