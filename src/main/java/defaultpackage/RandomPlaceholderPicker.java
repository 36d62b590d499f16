package defaultpackage;

import com.dormelin.tiger.R;

import java.util.Random;

public class RandomPlaceholderPicker {

    // Random对象只创建一次
    public static final Random random = new Random();

    // 占位图数组
    public static final int[] drawables = new int[] {
            R.drawable.wl,
            R.drawable.wl,
            R.drawable.wl
    };

    // 静态方法随机选择一个占位图
    public static int pickRandomDrawable() {
        int index = random.nextInt(drawables.length);
        return drawables[index];
    }

}
