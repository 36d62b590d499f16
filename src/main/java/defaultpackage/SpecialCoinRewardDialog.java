package defaultpackage;

import android.view.View;
import android.widget.TextView;

import com.facecm.xy.bean.CoinResultAdBean;
import com.zentetec.common.ad.scene.inapp.base.IDialogAdBean;
import com.dormelin.tiger.R;

/**
 * A coin dialog whose close button is always allowed: a title, the coins rolling up, a message,
 * and, when offered, a button that multiplies the coins through a reward video.
 */
public class SpecialCoinRewardDialog extends CoinRewardBaseDialog {
    public CoinResultAdBean coinBean;
    public int coinValue;
    public TextView titleText;
    public TextView coinLabel;
    public TextView messageText;
    public TextView doubleButton;

    public SpecialCoinRewardDialog(CoinResultAdBean bean, BaseAdDialog2 dialog) {
        super(bean, dialog);
        coinBean = bean;
        // updateBean resets this value and onStateChanged multiplies it.
        coinValue = bean.getCoinCount();
    }

    @Override
    public int getIconResId() {
        return R.drawable.ln;
    }

    @Override
    public int getBackgroundResId() {
        return R.drawable.l9;
    }

    @Override
    public View createExtraView() {
        View view = View.inflate(listener.getContext(), R.layout.addlg_coin_reward, null);
        titleText = view.findViewById(R.id.addlg_title);
        coinLabel = view.findViewById(R.id.addlg_coins);
        messageText = view.findViewById(R.id.addlg_message);
        doubleButton = view.findViewById(R.id.addlg_double);
        // Clicks go to onClick, which handles the double button and passes the rest to the base
        // dialog.
        doubleButton.setOnClickListener(this);
        return view;
    }

    @Override
    public int getRewardTimes() {
        return coinBean.getCoinTimes();
    }

    /** Whether this show offers the video: by the bean's percent, and never with ads off. */
    public boolean isVideoOffered() {
        return !AdEnableChecker.isRestricted() && RateLimiter.isAllowed(coinBean.getMultiplier());
    }

    public int getMessageRes() {
        return coinBean.getDescriptionRes();
    }

    @Override
    public void reload() {
        super.reload();
        // A resource id of 0 or less keeps the layout's own text.
        if (coinBean.getTitleRes() > 0) {
            titleText.setText(coinBean.getTitleRes());
        }
        if (getMessageRes() > 0) {
            messageText.setText(getMessageRes());
        }
        // With no coins the rolling label is hidden.
        coinLabel.setVisibility(coinValue > 0 ? View.VISIBLE : View.GONE);
        if (coinBean.getButtonTextRes() > 0) {
            doubleButton.setText(coinBean.getButtonTextRes());
        }
        if (isVideoOffered()) {
            doubleButton.setVisibility(View.VISIBLE);
            // The coin doubling is set up only when the button shows.
            listener.initCoinDouble(false);
        } else {
            doubleButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewLaidOut() {
        super.onViewLaidOut();
        // Only the last 10 coins roll: 250 counts from 240 to 250, and under 10 the count starts
        // at 0.
        animateCount(Math.max(coinValue - 10, 0), coinValue);
    }

    @Override
    public void onCountUpdate(int count) {
        coinLabel.setText(listener.getContext().getString(R.string.fg, count));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addlg_double) {
            listener.refreshCoinDouble();
            return;
        }
        super.onClick(v);
    }

    /**
     * The video rewarded: the coins are multiplied, the extra coins added, and the button goes.
     */
    @Override
    public void onStateChanged(int coins) {
        super.onStateChanged(coins);
        int from = coinValue;
        // For example, 100 coins at reward times 2 plus 30 extra give 230. Times of 0 or less
        // count as 1.
        coinValue = coinValue * Math.max(getRewardTimes(), 1) + coins;
        doubleButton.setVisibility(View.GONE);
        animateCount(from, coinValue);
    }

    @Override
    public void updateBean(IDialogAdBean bean) {
        super.updateBean(bean);
        // Other bean types change only the base dialog; the coins stay.
        if (bean instanceof CoinResultAdBean) {
            coinBean = (CoinResultAdBean) bean;
            coinValue = coinBean.getCoinCount();
        }
    }
}
