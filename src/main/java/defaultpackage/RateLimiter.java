package defaultpackage;

import java.util.Random;

/**
 * Lets a share of the chances through: each check passes with the given percent.
 */
public class RateLimiter {
    public static final Random RANDOM = new Random();

    public static boolean allow(int percent) {
        // nextInt(100) is 0 to 99, so percent 30 passes 30 times in 100; 0 or less never passes,
        // and 100 or more always does.
        return RANDOM.nextInt(100) < percent;
    }

    public static boolean isAllowed(int percent) {
        return allow(percent);
    }

    public static boolean shouldBlock(int percent) {
        return allow(percent);
    }

    public static boolean shouldIntercept(int percent) {
        return allow(percent);
    }
}
