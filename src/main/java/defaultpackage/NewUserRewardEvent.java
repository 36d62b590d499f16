package defaultpackage;

/**
 * Posted after the new-user reward was claimed, with the coin count.
 */
public class NewUserRewardEvent {
    public int coin;
    /**
     * The constructor does not set it, so it stays false until assigned.
     */
    public boolean rewarded;

    public NewUserRewardEvent(int coin) {
        this.coin = coin;
    }

    public int getCoin() {
        return coin;
    }

    public boolean isRewarded() {
        return rewarded;
    }
}
