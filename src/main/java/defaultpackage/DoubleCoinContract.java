package defaultpackage;

/**
 * Requests a doubled coin reward.
 */
public interface DoubleCoinContract {

    /**
     * multiple is the factor the reward is multiplied by, e.g. 2 doubles it.
     */
    void requestDoubleCoin(int multiple, String reason, int sceneAddCoin);
}
