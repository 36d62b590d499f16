package defaultpackage;

import io.reactivex.internal.operators.flowable.FlowablePublishMulticast$MulticastSubscription;

public final class MulticastSubscriberStub<T> extends PublisherBase<T> implements ItemSubscriber<T>, Releasable {

    public void cancelSubscription() {
        throw null;
    }

    public void onMulticastSubscription(FlowablePublishMulticast$MulticastSubscription<T> subscription) {
        throw null;
    }
}
