package defaultpackage;

/**
 * Keeps the user's accumulated coin total from the last coin record in the prefs.
 */
public class CoinStore {
    private static final CoinStore INSTANCE = new CoinStore();

    public static CoinStore getInstance() {
        return INSTANCE;
    }

    public void setAccumulatedCoinNumber(int accumulated) {
        // Overwrites the value under "ACCUMULATED_COIN_NUMBER"; setAccumulated is only an alias.
        PrefsStore.getInstance().put("ACCUMULATED_COIN_NUMBER", accumulated);
    }

    public void setAccumulated(int accumulated) {
        setAccumulatedCoinNumber(accumulated);
    }
}
