package defaultpackage;

/**
 * Posted when the user answered the user agreement; agreed tells the answer.
 */
public class AgreementEvent {
    /**
     * true when the user agreed, false when the user declined.
     */
    public boolean agreed;

    public AgreementEvent(boolean agreed) {
        this.agreed = agreed;
    }
}
