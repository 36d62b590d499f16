package defaultpackage;

import com.to.tosdk.widget.CoinBottomAdView;

//分钟倒计时
public class CoinCountDownTimer extends CountDownBase {
    public final CoinBottomAdView adView;

    public CoinCountDownTimer(CoinBottomAdView adView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.adView = adView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        CoinBottomAdView.getCoinTextView(this.adView).setText(new StringBuilder("0:").append(String.format("%02d",
                millisUntilFinished / 1000L)).toString());
    }

    /**
     * When the countdown ends, the label switches to claim text and the coin icon is enabled.
     */
    @Override
    public void onFinish() {
        CoinBottomAdView.getCoinTextView(this.adView).setText("点击领取");
        CoinBottomAdView.triggerCoinPulse(this.adView);
        CoinBottomAdView.getCoinIcon(this.adView).setEnabled(true);
    }
}
