package defaultpackage;

import io.reactivex.functions.BooleanSupplier;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 队列排空与请求计数相关的辅助方法
 */
public final class QueueDrainHelper {

    /**
     * The top bit marks completion. The low 63 bits hold the outstanding request count.
     */
    private static final long COMPLETED_MASK = 0x8000000000000000L;
    private static final long REQUESTED_MASK = 0x7FFFFFFFFFFFFFFFL;

    /**
     * 源完成后处理新的请求.
     * @param n 新请求的数量
     * @param actual 来源订阅者
     * @param queue 待排空的队列
     * @param requested 请求的计数，最高位为完成标志
     * @param cancelled 返回的订阅是否被取消
     * @return 是否由本次调用负责排空队列
     */
    public static <T> boolean postCompleteRequest(long n,
            Subscriber<? super T> actual,
            Queue<T> queue,
            AtomicLong requested,
            BooleanSupplier cancelled) {

        // Retried until the update wins against concurrent requests or completion.
        for (;;) {
            long r = requested.get();
            long u = BackpressureHelper.addCap(r & REQUESTED_MASK, n);
            // 把新的请求量加到请求计数中，保留完成标志
            if (requested.compareAndSet(r, u | r & COMPLETED_MASK)) {
                // 已完成且之前没有未满足的请求时，由这里排空队列
                if (r == COMPLETED_MASK) {
                    postCompleteDrain(
                            n | COMPLETED_MASK, actual,
                            queue, requested, cancelled);
                    // True tells the caller that this call performed the drain.
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Drains the queue after the source completed.
     * @param n the current requested amount, including the completed flag
     * @param actual the actual subscriber
     * @param queue the queue to drain. non-null.
     * @param requested the atomic state containing the current request amount
     * @param cancelled calls its getAsBoolean to return the cancelled state of the subscriber
     */
    public static <T> boolean postCompleteDrain(
            long n,
            Subscriber<? super T> actual,
            Queue<T> queue,
            AtomicLong requested,
            BooleanSupplier cancelled) {

        // 已发射的数量，保留完成标志
        long e = n & COMPLETED_MASK;
        for (;;) {
            // 当e达到n时，表示已发射数量与请求数量相等
            while (e != n) {
                // Checked before each item, so nothing is emitted after cancellation.
                if (isCancelled(cancelled)) {
                    return true;
                }

                T t = queue.poll();
                // 队列中无元素时，完成
                if (t == null) {
                    // An empty queue ends the stream even when requests remain.
                    actual.onComplete();
                    return true;
                }
                // 发射一个元素
                actual.onNext(t);

                e++;
            }

            if (isCancelled(cancelled)) {
                return true;
            }

            // 队列中无元素时，完成
            if (queue.isEmpty()) {
                actual.onComplete();
                return true;
            }

            // 重新读取请求量
            n = requested.get();
            // 没有新的请求时，扣除已发射的数量
            if (n == e) {

                // Subtracts only the count and keeps the flag. For example, flag plus 5 after 5
                // emissions becomes flag plus 0, and the drain pauses until a new request.
                n = requested.addAndGet(-(e & REQUESTED_MASK));
                // 当请求的数量为0，则退出循环，等待下次请求
                if ((n & REQUESTED_MASK) == 0L) {
                    return false;
                }
                // 重置已发射的数量
                e = n & COMPLETED_MASK;
            }
        }
    }

    /**
     * 源完成后排空队列或设置完成标志.
     * @param actual the actual subscriber
     * @param queue the queue to drain. non-null.
     * @param requested the atomic state containing the current request amount
     * @param cancelled calls its getAsBoolean to return the cancelled state of the subscriber
     */
    public static <T> void postComplete(
            Subscriber<? super T> actual,
            Queue<T> queue,
            AtomicLong requested,
            BooleanSupplier cancelled) {

        // An empty queue completes at once, whatever the request count.
        if (queue.isEmpty()) {
            actual.onComplete();
            return;
        }

        // The first pass uses the unflagged count, so returning false means requests ran out with
        // items still queued.
        if (postCompleteDrain(requested.get(), actual, queue, requested, cancelled)) {
            return;
        }

        for (;;) {
            long r = requested.get();
            // If the completed flag was set, do nothing.
            if ((r & COMPLETED_MASK) != 0L) {
                return;
            }

            // Once the flag is set, a request arriving at zero outstanding makes
            // postCompleteRequest resume the drain.
            long u = r | COMPLETED_MASK;
            if (requested.compareAndSet(r, u)) {
                // 仍有未满足的请求时继续排空
                if (r != 0L) {
                    postCompleteDrain(u, actual, queue, requested, cancelled);
                }
                return;
            }
        }
    }

    /**
     * A throwing check goes to the global handler and counts as cancelled.
     */
    public static boolean isCancelled(BooleanSupplier b) {
        try {
            return b.getAsBoolean();
        } catch (Throwable ex) {
            RxJavaPlugins.onError(ex);
            return true;
        }
    }

    /**
     * 创建一个队列，默认情况下采用SpscArrayQueue队列，当capacity<0 使用其它队列
     * Creates a queue that tries to honor the capacity hint, even for unbounded sources.
     * @param <T> the value type of the queue elements
     * @param capacityHint the expected upper limit in case of a bounded/offline scenario
     * @return the new queue
     */
    public static <T> SimpleQueue<T> createQueue(int capacityHint) {
        // A negative hint selects the other queue with the negated capacity, so -16 gives 16.
        if (capacityHint < 0) {
            return new SpscLinkedArrayQueue<T>(-capacityHint);
        }
        return new SpscArrayQueue<T>(capacityHint);
    }


    /**
     * Requests from the subscription (typically upstream) the given amount or unbounded
     * if the amount indicates overflow.
     * @param s the subscription to request from
     * @param n the request amount, positive (not verified)
     */
    public static void requestN(Subscription s, int n) {
        // A negative n, as from int overflow, becomes an unbounded request.
        s.request(n < 0 ? Long.MAX_VALUE : n);
    }
}
