/*
 * Drives a CoinBottomAdView countdown: each tick shows the remaining seconds, and finishing
 * switches the label to a claim prompt, starts the coin pulse and enables the coin icon.
 */
package defaultpackage;

import com.to.tosdk.widget.CoinBottomAdView;

//分钟倒计时
public class CoinCountDownTimer extends CountDownBase {
    public final CoinBottomAdView adView;

    public CoinCountDownTimer(CoinBottomAdView adView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.adView = adView;
    }

    /**
     * Shows whole seconds, two digits, after "0:": 45000 ms gives 0:45 and 5000 ms gives 0:05.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        this.adView.coinTextView.setText(new StringBuilder("0:").append(String.format("%02d",
                millisUntilFinished / 1000L)).toString());
    }

    @Override
    public void onFinish() {
        this.adView.coinTextView.setText("点击领取");
        this.adView.startCoinPulse();
        this.adView.coinIcon.setEnabled(true);
    }
}
