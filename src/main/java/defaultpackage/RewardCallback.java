/*
 * Runs an ad callback for the turntable screen and chooses the outcome by how much time has passed
 * since startTime.
 */
package defaultpackage;

import com.dormelin.tiger_clean.bean.response.TurntableGameResponse;
import com.dormelin.tiger_clean.mvp.view.fragment.TurntableFragment;

public class RewardCallback extends AdCallback {

    public final TurntableFragment fragment;
    public final long startTime;
    public final TurntableGameResponse response;

    public RewardCallback(TurntableFragment fragment, int callbackType, long startTime, TurntableGameResponse response) {
        super(callbackType);
        this.fragment = fragment;
        this.startTime = startTime;
        this.response = response;
    }

    @Override
    public void run() {
        // Under 300 ms since startTime, only the extra gift dialog is shown, using the response's
        // watch-ad flag. Otherwise spinning stops, and either the coins are added and animated,
        // or, when there are no coins, a guide is shown.
        if (System.currentTimeMillis() - startTime < 300) {
            fragment.showExtraGiftDialog(response.isWatchAd());
        } else {
            TurntableFragment.setSpinning(fragment, false);
            if (response.getObtainCoin() > 0) {
                TurntableFragment.getTurntablePresenter(fragment).addCoins(response.getObtainCoin());
                TurntableFragment.playCoinFlyFrom(fragment, 5, 109);

                fragment.onCoinRewarded();
            } else {
                fragment.showGuideIfReady();
            }
        }
    }
}
