package defaultpackage;

/**
 * Coin detail screen.
 */
public interface MyCoinView extends BaseView {

    /**
     * Three totals come at once: overall, today and this month.
     */
    void setCoinStats(int coin, int todayCoin, int monthCoin);

    void hideEmptyState();

    void showEmptyState();
}
