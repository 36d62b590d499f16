package defaultpackage;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Scheduling for the presenters' streams: the work is subscribed on the io scheduler and the
 * results are observed on the main thread.
 */
public final class RxSchedulers {

    /**
     * Stateless; every accessor and alias returns this one instance.
     */
    public static final RxSchedulers INSTANCE = new RxSchedulers();

    public static RxSchedulers getInstance() {
        return INSTANCE;
    }

    public static RxSchedulers get() {
        return INSTANCE;
    }

    public static RxSchedulers io() {
        return INSTANCE;
    }

    /**
     * The io scheduler the work is subscribed on.
     */
    public Scheduler scheduler() {
        return Schedulers.io();
    }

    public Scheduler subscribeScheduler() {
        return scheduler();
    }

    /**
     * The main-thread scheduler the results are observed on.
     */
    public Scheduler observeScheduler() {
        return MainThreadScheduler.getMainThreadScheduler();
    }

    public Scheduler mainThread() {
        return observeScheduler();
    }

    /**
     * Subscribes the stream on io and delivers its items on the main thread.
     */
    public <T> ObservableTransformer<T, T> transformer() {
        // subscribeOn places the upstream work on io; observeOn then moves each item, error and
        // completion to the main thread.
        return upstream -> upstream.subscribeOn(scheduler()).observeOn(observeScheduler());
    }

    /**
     * Aliases of transformer(); each call builds a new transformer with the same scheduling.
     */
    public <T> ObservableTransformer<T, T> getTransformer() {
        return transformer();
    }

    public <T> ObservableTransformer<T, T> applySchedulers() {
        return transformer();
    }

    public <T> ObservableTransformer<T, T> getScheduler() {
        return transformer();
    }
}
