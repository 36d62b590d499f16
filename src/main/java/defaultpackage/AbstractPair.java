package defaultpackage;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Processor;

public abstract class AbstractPair<T> extends Flowable<T> implements Processor<T, T>, FlowableSubscriber<T> {
}
