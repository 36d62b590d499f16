package defaultpackage;

public abstract class TaskExecutor3
{
    public RedBagHelper executor;
    public byte[] lock = new byte[0];

    public abstract RedBagHelper createExecutor();

    public void execute(Runnable task) {
        if (executor == null) {
            synchronized (lock) {
                if (executor == null) {
                    executor = createExecutor();
                }
            }
        }
        executor.execute(task);

    }

    public RedBagHelper.ThreadListener createHandler() {
        return new RedBagHelper.ThreadListener() {

            @Override
            public void onError(Runnable r, Throwable t) {
            }

            @Override
            public void onThreadCreated(Thread t, Runnable r) {
                if (r instanceof TaskExecutor3.NamedTask) {
                    NamedTask task = (NamedTask) r;
                    if (task.threadName != null) {
                        t.setName(task.threadName);
                    }
                    t.setPriority(task.priority);
                }
            }
        };
    }

    public static class NamedTask implements Runnable
    {
        public String threadName;
        public Runnable task;
        public int priority;

        @Override
        public void run() {
            task.run();
        }
    }
}
