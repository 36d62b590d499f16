package defaultpackage;

/**
 * Scratch card list presenter.
 */
public interface IScrapCardListPresenter {

    void scheduleRefresh();

    int getCoin();

    int getScratchNumThreshold();

    void loadCardList();

    void cancelCountdown();

    /**
     * The card is named by its id, not by its position in the list.
     */
    void markCardUsed(int cardId);
}
