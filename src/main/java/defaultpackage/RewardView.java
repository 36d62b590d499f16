package defaultpackage;

/**
 * Scratch card screen: shows the coin result of a card.
 */
public interface RewardView extends BaseView {

    /**
     * Implemented by the scratch card screen and called once a card's coin result is known.
     */
    void showCoinResult(int playMode, boolean isDouble, int initialReward, boolean delayedReward, int videoType, int playCount);
}
