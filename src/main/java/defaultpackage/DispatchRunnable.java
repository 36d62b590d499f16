package defaultpackage;

import java.util.logging.Level;

/**
 * 用于异步任务的 {@link Runnable}
 */
public final class DispatchRunnable implements Runnable, EventPoster {
	
	private final PendingEventQueue queue;
	private final EventBus3 consumer;
	private volatile boolean running;
	
	public DispatchRunnable(EventBus3 consumer) {
		this.consumer = consumer;
		this.queue = new PendingEventQueue();
	}
	
	@Override
	public void run() {
		try {
			while (true) {
				PendingEvent pendingPost = queue.poll(1000);
				// poll the event
				if (pendingPost == null) {
					synchronized (this) {
						// Check again, this time in synchronized
						pendingPost = queue.pollNow();
						if (pendingPost == null) {
							running = false;
							return;
						}
					}
				}
				consumer.invokeSubscriber(pendingPost);
			}
		} catch (InterruptedException e) {
			consumer.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
		} finally {
			running = false;
		}
	}
	
	/**
	 * <p>
	 * 异步调用，将参数加到队列中等待执行，然后使用Executor执行
	 */
	@Override
	public void enqueue(EventSubscription subscription, Object event) {
		final PendingEvent pendingPost = PendingEvent.obtain(subscription, event);
		synchronized (this) {
			queue.enqueue(pendingPost);
			if (!running) {
				running = true;
				consumer.getExecutorService().execute(this);
			}
		}
	}
	
}
