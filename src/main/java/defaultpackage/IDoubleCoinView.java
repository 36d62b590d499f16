package defaultpackage;

/**
 * Screen that shows the progress and the end of a doubled-coin reward.
 */
public interface IDoubleCoinView extends BaseView {

    void showLoading();

    void onDoubleCoinDone(boolean fromReward, boolean showAd);
}
