package defaultpackage;

import android.view.ViewGroup;

/**
 * Screen with an ad container that is told about doubled coins; BottomAdLoader shows its ad there.
 */
public interface AdContainerProvider extends AdContainerHost {

    /**
     * Redeclared only; the contract is the same as AdContainerHost's.
     */
    @Override
    ViewGroup getAdContainerView();

    void updateCoins(int currentCoin, int obtainCoin);

    void hideLoading();
}
