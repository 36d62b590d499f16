package defaultpackage;

/**
 * Shake red envelope screen.
 */
public interface IShakeRedEnvelopeView extends BaseView {

    /**
     * The two flags are independent; playRedEnvelopeFront takes a tips flag as well.
     */
    void showRedEnvelope(String source, boolean confirm, boolean tips);

    void playRedEnvelopeFront(boolean tips);

    void showCeilingDialog();

    void requestDefaultPieces();

    void showAdResult(boolean success);
}
