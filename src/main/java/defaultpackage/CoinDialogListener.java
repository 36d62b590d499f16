package defaultpackage;

import com.dormelin.tiger_clean.bean.response.TurntableToCoinResponse;

/**
 * Turntable screen: coin results of the wheel.
 */
public interface CoinDialogListener extends BaseView {

    /**
     * Implementers also carry every method of BaseView.
     */
    void onRewardClaimed(int gold, int pending);

    void onCoinExchanged(int type, TurntableToCoinResponse config);
}
