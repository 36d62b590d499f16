package defaultpackage;

public abstract class AbstractPair<T> extends CountdownObservable<T> implements StreamProcessor<T, T>, StreamSubscriber<T> {
}
