package defaultpackage;

public interface IShakeRedEnvelopePresenter {
}
