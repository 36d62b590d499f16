package defaultpackage;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facecm.xy.bean.AddCoinAdBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zentetec.common.ad.scene.inapp.base.IDialogAdBean;
import com.zentetec.common.ui.widget.ripple.RippleTextView;
import com.zentetec.common.util.SceneStatistics;
import com.dormelin.tiger.R;

import java.util.Map;

/**
 * Dialog for adding reward
 */
public class AddCoinDialogView extends CoinRewardBaseDialog {

    public RippleTextView primaryButton;
    public RippleTextView topButton;
    public TextView secondaryButton;
    public ViewGroup view3;
    public TextView coinLabel;
    public TextView subtitleText;
    public TextView hintText;
    public View bubbleLayout;
    public View contentLayout;

    public AddCoinAdBean adBean;
    public boolean doubled = false;

    public boolean showTimes;

    public int coinValue;
    public Map<String, String> extraData;

    public AddCoinDialogView(AddCoinAdBean adBean, BaseAdDialog2 host) {
        super(adBean, host);
        this.adBean = adBean;
        coinValue = this.adBean.getCoinCount();
        extraData = this.adBean.getStatisticParams();
    }

    public final void resetAllButton() {
        LinearLayout.LayoutParams tempLp = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        tempLp.topMargin = DensityUtils2.dp2px(18);
        contentLayout.setLayoutParams(tempLp);
        contentLayout.requestLayout();

        tempLp = (LinearLayout.LayoutParams) topButton.getLayoutParams();
        tempLp.topMargin = DensityUtils2.dp2px(-20);
        topButton.setLayoutParams(tempLp);
        topButton.requestLayout();

        bubbleLayout.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(bubbleLayout, View.INVISIBLE);
        secondaryButton.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(secondaryButton, View.GONE);
        topButton.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(topButton, View.VISIBLE);
    }

    // animates up to the given value, starting at most 10 below it
    public final void createAnimWithSilentHandler(final int end) {
        int fromValue = end - 10;
        fromValue = fromValue < 0 ? 0 : fromValue;
        animateCount(fromValue, end);
    }

    @Override
    public int getRewardTimes() {
        return adBean.getCoinTimes();
    }

    @Override
    public int getIconResId() {
        return R.drawable.ln;
    }

    @Override
    public int getBackgroundResId() {
        return R.drawable.l9;
    }

    public int getRewardLimit() {
        return adBean.getRewardLimit();
    }

    @Override
    public void onCountUpdate(int v) {
        if (coinLabel != null) {
            coinLabel.setText(getString2(R.string.fg, v));
        }
    }

    public String closeTag;

    @Override
    public View createExtraView() {
        view3 = (ViewGroup) View.inflate(dialog.getContext(), R.layout.bk, null);
        primaryButton = view3.findViewById(R.id.a3g);
        hintText = view3.findViewById(R.id.a3h);
        topButton = view3.findViewById(R.id.a2s);
        secondaryButton = view3.findViewById(R.id.a2t);
        bubbleLayout = view3.findViewById(R.id.u4);
        coinLabel = view3.findViewById(R.id.a2l);
        subtitleText = view3.findViewById(R.id.a2e);
        contentLayout = view3.findViewById(R.id.dk);

        view3.findViewById(R.id.gl).setOnClickListener(this);

        primaryButton.setEffectEnabled(false);
        topButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);
        topButton.setMask(R.drawable.cf);

        return view3;
    }

    public int getCoinTotal() {
        return coinValue * (adBean.getCoinTimes() - 1);
    }

    @Override
    public void onViewLaidOut() {
        super.onViewLaidOut();
        createAnimWithSilentHandler(coinValue);
    }

    @Override
    public void onLayoutPosted() {
        startPulse(bubbleLayout);
    }

    @Override
    public boolean isCloseVisible() {
        return showTimes;
    }

    public String getCoinTag() {
        return adBean.getIconRes() > 0 ? "coinGet" : null;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.gl) {
            dialog.refreshCoinDouble();
            new SceneStatistics.AdStatisticBuilder()
                    .addKeyValue(SceneStatistics.KEY_SOURCE, adBean.getSource())
                    .addKeyValue(SceneStatistics.KEY_EVENT_TYPE, String.valueOf(coinValue * (getRewardTimes() - 1)))
                    .addKeyValue("ABTest", closeTag)
                    .addKeyValue("coinTimes", String.valueOf(adBean.getCoinTimes()))
                    .addKeyValues(extraData)
                    .statistic(SceneStatistics.KEY_SERVICE_FUN_ENTRY);
            if (adBean.getAdType() == 524288L) {
                Analytics.onEvent("videoBubblePopupClick", "bubbleCoins", String.valueOf(adBean.getCoinCount()));
            }
        } else if (v.getId() == R.id.a2s || v.getId() == R.id.a2t || v.getId() == R.id.l2) {
            dialog.dismiss();
            new SceneStatistics.AdStatisticBuilder()
                    .addKeyValue(SceneStatistics.KEY_SOURCE, adBean.getSource())
                    .addKeyValue(SceneStatistics.KEY_EVENT_TYPE, String.valueOf(coinValue * (getRewardTimes() - 1)))
                    .addKeyValue("ABTest", closeTag)
                    .addKeyValue("coinTimes", String.valueOf(adBean.getCoinTimes()))
                    .addKeyValues(extraData)
                    .statistic("receivePopupCloseClick");
            if (doubled) {
                new SceneStatistics.AdStatisticBuilder()
                        .addKeyValue(SceneStatistics.KEY_SOURCE, adBean.getSource())
                        .addKeyValue(SceneStatistics.KEY_EVENT_TYPE, String.valueOf(coinValue))
                        .addKeyValue("ABTest", closeTag)
                        .addKeyValue("coinTimes", String.valueOf(adBean.getCoinTimes()))
                        .addKeyValues(extraData)
                        .statistic("receiveDoublePopupClick");
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void reload() {
        showTimes = !AdEnableChecker.isRestricted() && RateLimiter.isAllowed(adBean.getAdPosition());
        super.reload();
        doubled = false;

        if (adBean.getCloseTextRes() > 0) {
            topButton.setText(adBean.getCloseTextRes());
            secondaryButton.setText(adBean.getCloseTextRes());
        }

        if (adBean.getSubtitleRes() > 0) {
            subtitleText.setText(adBean.getSubtitleRes());
        }

        if (adBean.getIconRes() > 0) {
            Drawable drawable = dialog.getContext().getResources().getDrawable(adBean.getIconRes());
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            primaryButton.setCompoundDrawables(drawable, null, null, null);
            hintText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(hintText, View.GONE);
        } else {
            primaryButton.setCompoundDrawables(null, null, null, null);
            hintText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(hintText, View.VISIBLE);
        }

        if (adBean.getButtonTextRes() > 0) {
            primaryButton.setText(adBean.getButtonTextRes());
        } else {
            primaryButton.setText(R.string.f_);
        }

        closeTag = "buttonshixinclose";
        if (displayMode == 2) {
            closeTag = "buttonwordclose";
        } else if (displayMode == 3) {
            closeTag = "rightupclose";
        }

        if (!showTimes) {
            resetAllButton();
        } else {
            LinearLayout.LayoutParams tempLp = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            tempLp.topMargin = DensityUtils2.dp2px(6);
            contentLayout.setLayoutParams(tempLp);
            contentLayout.requestLayout();

            if (displayMode == 3) {
                tempLp = (LinearLayout.LayoutParams) bubbleLayout.getLayoutParams();
                tempLp.bottomMargin = DensityUtils2.dp2px(20);
                bubbleLayout.setLayoutParams(tempLp);
                bubbleLayout.requestLayout();
            } else {
                tempLp = (LinearLayout.LayoutParams) bubbleLayout.getLayoutParams();
                tempLp.bottomMargin = 0;
                bubbleLayout.setLayoutParams(tempLp);
                bubbleLayout.requestLayout();
            }

            bubbleLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bubbleLayout, View.VISIBLE);
            hintText.setText(getString2(R.string.fa, adBean.getCoinTimes()));
            dialog.initCoinDouble(false);
            if (displayMode == 2) {
                topButton.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(topButton, View.GONE);
                secondaryButton.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(secondaryButton, View.VISIBLE);
            } else if (displayMode == 3) {
                topButton.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(topButton, View.GONE);
                secondaryButton.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(secondaryButton, View.GONE);
            } else {
                tempLp = (LinearLayout.LayoutParams) topButton.getLayoutParams();
                tempLp.topMargin = DensityUtils2.dp2px(6);
                topButton.setLayoutParams(tempLp);
                topButton.requestLayout();
                topButton.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(topButton, View.VISIBLE);
                secondaryButton.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(secondaryButton, View.GONE);
            }

            new SceneStatistics.AdStatisticBuilder()
                    .addKeyValue(SceneStatistics.KEY_SOURCE, adBean.getSource())
                    .addKeyValue(SceneStatistics.KEY_EVENT_TYPE, String.valueOf(coinValue * (getRewardTimes() - 1)))
                    .addKeyValue("ABTest", closeTag)
                    .addKeyValue("coinTimes", String.valueOf(adBean.getCoinTimes()))
                    .addKeyValues(extraData)
                    .statistic(SceneStatistics.KEY_SERVICE_AD_SCENE_REWARD);
            incrementShowCount();
        }

        new SceneStatistics.AdStatisticBuilder()
                .addKeyValue(SceneStatistics.KEY_SOURCE, adBean.getSource())
                .addKeyValue(SceneStatistics.KEY_EVENT_TYPE, String.valueOf(coinValue))
                .addKeyValue("ABTest", closeTag)
                .addKeyValue("coinTimes", String.valueOf(adBean.getCoinTimes()))
                .addKeyValues(extraData)
                .statistic(SceneStatistics.KEY_SERVICE_AD_SCENE);
        if (adBean.getAdType() == 524288L) {
            Analytics.onEvent("videoBubblePopupShow", "bubbleCoins", String.valueOf(adBean.getCoinCount()));
        } else if (adBean.getAdType() == 16384L) {
            Analytics.onEvent("stepGetCoinResultShow");
        }
    }

    @Override
    public void updateBean(IDialogAdBean adBean) {
        super.updateBean(adBean);
        if (adBean instanceof AddCoinAdBean) {
            this.adBean = (AddCoinAdBean) adBean;
            coinValue = this.adBean.getCoinCount();
            extraData = this.adBean.getStatisticParams();
        }
    }

    @Override
    public void onStateChanged(int i) {
        super.onStateChanged(i);
        doubled = true;
        resetAllButton();
        coinValue = coinValue * adBean.getCoinTimes() + i;
        if (adBean.getDoubledCloseTextRes() > 0) {
            topButton.setText(adBean.getDoubledCloseTextRes());
            secondaryButton.setText(adBean.getDoubledCloseTextRes());
        }
        createAnimWithSilentHandler(coinValue);

        new SceneStatistics.AdStatisticBuilder()
                .addKeyValue(SceneStatistics.KEY_SOURCE, adBean.getSource())
                .addKeyValue(SceneStatistics.KEY_EVENT_TYPE, String.valueOf(coinValue))
                .addKeyValue("ABTest", closeTag)
                .addKeyValue("coinTimes", String.valueOf(adBean.getCoinTimes()))
                .addKeyValues(extraData)
                .statistic("receiveDoublePopupShow");
    }

    public final String getString2(int id, Object... args) {
        return dialog.getContext().getString(id, args);
    }
}
