package defaultpackage;

import io.reactivex.internal.fuseable.QueueFuseable;
import org.reactivestreams.Subscription;

public interface AdSource2<T> extends QueueFuseable<T>, Subscription {
}
