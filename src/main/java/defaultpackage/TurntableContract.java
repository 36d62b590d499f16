package defaultpackage;

/**
 * Turntable presenter.
 */
public interface TurntableContract {

    /**
     * Takes the coins a turntable turn awarded.
     */
    void addCoins(int turnCoin);
}
