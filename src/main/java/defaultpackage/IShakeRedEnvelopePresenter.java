package defaultpackage;

public interface IShakeRedEnvelopePresenter {

    void refreshRedEnvelope(boolean isReward);

    void showRedEnvelope(boolean isFirst, boolean isWeakWifi);
}
