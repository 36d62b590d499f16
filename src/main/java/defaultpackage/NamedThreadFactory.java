package defaultpackage;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    private final String namePrefix;
    private final int priority;
    private final AtomicInteger threadCounter = new AtomicInteger();

    public NamedThreadFactory(String namePrefix, int priority) {
        this.namePrefix = namePrefix;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, namePrefix + "-" + threadCounter.getAndIncrement()) {
            @Override
            public void run() {
                android.os.Process.setThreadPriority(priority);
                super.run();
            }
        };
    }
}
