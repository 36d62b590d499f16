/*
 * Accumulates a sum and count, halving both at Integer.MAX_VALUE to keep their ratio.
 */
package defaultpackage;

/**
 * 运行时的 平均值
 */
public class RunningAverage {

    public float total;
    public int count;

    public void add(float value) {
        total += value;
        count++;
        if (count == Integer.MAX_VALUE) {
            total /= 2.0f;
            count /= 2;
        }
    }
}
