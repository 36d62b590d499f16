package defaultpackage;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 限流器，用于控制方法调用频率
 * 通过滑动窗口算法实现，可防止方法在指定时间段内被过度调用
 */
public class RateLimiter2 {
    /**
     * Call times, oldest at the head. After each acquire it holds at most maxCount entries.
     */
    public final Queue<Long> timestamps;
    public long maxCount;
    public long periodMillis;

    public RateLimiter2() {
        timestamps = new LinkedList<>();
    }

    /**
     * 获取RateLimiter单例实例
     * 使用双重检查锁定实现线程安全的单例
     */
    public static RateLimiter2 getInstance() {
        if (instance == null) {
            synchronized (RateLimiter2.class) {
                if (instance == null) {
                    instance = new RateLimiter2();
                }
            }
        }
        return instance;
    }

    public static volatile RateLimiter2 instance;

    /**
     * 配置限流参数
     * 如果参数有变化，会清空现有记录
     */
    public void configure(long maxCount, long periodMillis) {
        // Locks on the class, shared with tryAcquire. Changing the limit or the period drops the
        // recorded history.
        synchronized (RateLimiter2.class) {
            if (this.maxCount != maxCount || this.periodMillis != periodMillis) {
                this.maxCount = maxCount;
                this.periodMillis = periodMillis;
                timestamps.clear();
            }
        }
    }

    /**
     * 记录一次调用，并基于滑动窗口算法判断是否已达到限制
     * 
     * @return true 如果在时间段内调用次数已达到上限，false 如果未达到上限
     */
    public boolean tryAcquire() {
        synchronized (RateLimiter2.class) {
            // A zero or negative limit or period disables limiting, and the call is not recorded.
            if (maxCount <= 0 || periodMillis <= 0) {
                return false;
            }

            long now = System.currentTimeMillis();
            if (timestamps.size() < maxCount) {
                timestamps.offer(now);
                return false;
            }

            // Trims any excess so the head is the oldest of the last maxCount calls.
            while (timestamps.size() > maxCount) {
                timestamps.poll();
            }

            // With maxCount 3 and period 1000, a fourth call within 1000 ms of the oldest is
            // refused and not recorded. A later call replaces the oldest entry.
            if (Math.abs(now - timestamps.peek()) > periodMillis) {
                timestamps.poll();
                timestamps.offer(now);
            } else {
                return true;
            }
            return false;
        }
    }
}
