package defaultpackage;

import android.view.ViewGroup;

/**
 * Screen with an ad container that is told about doubled coins.
 */
public interface AdContainerProvider {

    ViewGroup getAdContainerView();

    void updateCoins(int currentCoin, int obtainCoin);

    void hideLoading();
}
