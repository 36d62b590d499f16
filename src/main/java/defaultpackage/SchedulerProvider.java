package defaultpackage;

public final class SchedulerProvider {
    public static Logger6 getScheduler() {
        return SchedulerFactory.create(ThreadUtil2.getCurrentThreadName());
    }
}
