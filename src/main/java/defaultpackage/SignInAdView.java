/*
 * Builds the body of a coin-reward sign-in dialog and handles its buttons. createExtraView
 * inflates the layout and finds every view, and reload must run after it because reload writes to
 * those views. reload uses rate limiting to choose between the reward path and the plain-button
 * path, paints a seven-cell day strip and sends statistics. A receive click hides the dialog
 * window behind a tip dialog. onStateChanged applies a new coin value, either replacing the dialog
 * with a success dialog for check-in beans or restoring the window and rolling the count again.
 * Each visibility change is mirrored to VdsAgent.
 */
package defaultpackage;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.facecm.xy.bean.SignInAdBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zentetec.common.ad.scene.inapp.base.IDialogAdBean;
import com.zentetec.common.ui.widget.ripple.RippleTextView;
import com.zentetec.common.util.SceneStatistics;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.mvp.view.fragment.ReceiveRedEnvelopeTipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到弹窗
 */

public class SignInAdView extends CoinRewardBaseDialog{
    public List<TextView> dayViews;
    public TextView amountText;
    public TextView mysteryBoxText;
    public TextView statusText;
    public TextView titleText;
    public View signedView;
    public RippleTextView receiveButton;
    public RippleTextView signButton;
    public RippleTextView closeButton2;
    public ViewGroup rootView;
    public SignInAdBean adBean;
    /**
     * Coin amount shown and animated; it starts as the bean's coin and is overwritten by
     * onStateChanged.
     */
    public int rewardBase;
    /**
     * Days signed so far; reload clamps it to 1..7 before painting the day strip.
     */
    public int checkinDays;
    /**
     * Set by reload; true when ads are not blocked and the rate limiter allows this bean's ad key.
     */
    public boolean canSign;

    /**
     * ABTest value attached to every statistic; it stays null until reload first runs.
     */
    public String abTestTag;

    /**
     * Only caches bean values. No views exist yet, so calling reload or updateButtons before
     * createExtraView would hit null fields.
     */
    public SignInAdView(SignInAdBean bean, BaseAdDialog2 dialog) {
        super(bean, dialog);
        adBean = bean;
        rewardBase = adBean.getCoin();
        checkinDays = adBean.getCheckinDays();
    }

    @Override
    public View createExtraView() {
        rootView = (ViewGroup) View.inflate(dialog.getContext(), R.layout.bo, null);
        receiveButton = rootView.findViewById(R.id.a3g);
        signButton = rootView.findViewById(R.id.a3w);
        statusText = rootView.findViewById(R.id.a3h);
        closeButton2 = rootView.findViewById(R.id.a2s);
        signedView = rootView.findViewById(R.id.u4);
        amountText = rootView.findViewById(R.id.a3e);
        mysteryBoxText = rootView.findViewById(R.id.a3d);
        titleText = rootView.findViewById(R.id.a2e);
        // Check-in beans hide the amount line and show the sign button, other beans do the
        // reverse, and the receive button gets a different label in each case.
        if (isCheckinType()) {
            amountText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(amountText, View.GONE);
            signButton.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(signButton, View.VISIBLE);
            receiveButton.setText(R.string.f3);
        } else {
            amountText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(amountText, View.VISIBLE);
            signButton.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(signButton, View.GONE);
            receiveButton.setText(R.string.f_);
        }

        // 七天签到格子
        dayViews = new ArrayList<>(7);
        // Order matters: index i is day i+1, and reload treats index 6 as the special last day.
        dayViews.add((TextView) rootView.findViewById(R.id.a79));
        dayViews.add((TextView) rootView.findViewById(R.id.a7_));
        dayViews.add((TextView) rootView.findViewById(R.id.a7a));
        dayViews.add((TextView) rootView.findViewById(R.id.a7b));
        dayViews.add((TextView) rootView.findViewById(R.id.a7c));
        dayViews.add((TextView) rootView.findViewById(R.id.a7d));
        dayViews.add((TextView) rootView.findViewById(R.id.a7e));
        receiveButton.setOnClickListener(this);
        receiveButton.setMask(R.drawable.io);
        signButton.setOnClickListener(this);
        signButton.setMask(R.drawable.shape_bg_general_sign_full);
        closeButton2.setOnClickListener(this);
        closeButton2.setMask(R.drawable.ce);
        return rootView;
    }

    @Override
    public int getBackgroundResId() {
        return R.drawable.l_;
    }

    @Override
    public int getIconResId() {
        // Falls back to the default icon when the bean gives no positive resource id.
        return adBean.getIconRes() > 0 ? adBean.getIconRes() : R.drawable.lo;
    }

    public boolean isDefaultStyle() {
        return false;
    }

    @Override
    public int getCoinTimes() {
        return adBean.getCoinTimes();
    }

    public boolean isCheckinType() {
        return "Checkin".equals(adBean.getType());
    }

    @Override
    public boolean isCloseVisible() {
        // Tied to canSign, so it reflects the most recent reload.
        return canSign;
    }

    @Override
    public void onLayoutPosted() {
        startPulse(signedView);
    }

    @Override
    public void onViewLaidOut() {
        super.onViewLaidOut();
        // Starts the rolling count once layout is done.
        animateTo(rewardBase);
    }

    public final void animateTo(int target) {//滚动的数字
        // Rolls through at most the last ten values: target 50 animates 40→50, and target 6 is
        // clamped to start at 0, animating 0→6.
        int start = target - 10;
        if (start < 0) {
            start = 0;
        }
        animateCount(start, target);
    }

    public int getAdPosition() {
        return adBean.getAdPosition();
    }

    @Override
    public void onCountUpdate(int count) {
        // Skipped when checkinDays is 7, so the amount line then keeps whatever reload wrote.
        if (checkinDays != 7) {
            SpannableString sp = new SpannableString(getStringRes(R.string.fd, count));
            // Colors from character 4 for as many characters as the number has digits, so count
            // 120 colors [4,7). This relies on the formatted R.string.fd text placing the number
            // at offset 4.
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF5935")), 4, String.valueOf(count).length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            amountText.setText(sp);
        }
    }

    public int getRewardTotal() {
        // Extra coins beyond the base: base 20 with coinTimes 3 gives 40, and coinTimes 1 gives 0.
        // The statistics in onClick and reload compute the same value inline.
        return rewardBase * (adBean.getCoinTimes() - 1);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.a3g) {
            // 隐藏当前弹窗并显示红包发放提示
            Activity activity = dialog.getActivity();
            // Without an AppCompatActivity no tip dialog is shown and the window stays visible,
            // but the click is still reported.
            if (activity instanceof AppCompatActivity) {
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    // Hidden rather than dismissed, so the same dialog can be shown again;
                    // onStateChanged makes it visible again for non-check-in beans.
                    decorView.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility(decorView, View.INVISIBLE);
                }
                ReceiveRedEnvelopeTipDialog fragment = new ReceiveRedEnvelopeTipDialog.Builder().build();
                fragment.setCallback(new ReceiveRedEnvelopeTipDialog.DismissCallback() {
                    @Override
                    public void onCountdownFinished() {
                        // When the tip's countdown finishes, the dialog is asked to refresh its
                        // coin-double state.
                        dialog.refreshCoinDouble();
                    }
                });
                FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
                String tag = ReceiveRedEnvelopeTipDialog.class.getName();
                fragment.show(fragmentManager, tag);
                VdsAgent.showDialogFragment(fragment, fragmentManager, tag);
            }
            // 领取红包点击上报
            new SceneStatistics.AdStatisticBuilder()
                    .addKeyValue(SceneStatistics.KEY_SOURCE, adBean.getType())
                    .addKeyValue("checkinSum", String.valueOf(adBean.getCheckinDays()))
                    .addKeyValue(SceneStatistics.KEY_EVENT_TYPE, String.valueOf(rewardBase * (getCoinTimes() - 1)))
                    .addKeyValue("ABTest", abTestTag)
                    .addKeyValue("coinTimes", String.valueOf(adBean.getCoinTimes()))
                    .statistic(SceneStatistics.KEY_SERVICE_FUN_ENTRY);
        } else if (v.getId() == R.id.a2s || v.getId() == R.id.a2t || v.getId() == R.id.l2) {
            //关闭view
            // 关闭上报
            new SceneStatistics.AdStatisticBuilder()
                    .addKeyValue(SceneStatistics.KEY_SOURCE, adBean.getType())
                    .addKeyValue("checkinSum", String.valueOf(adBean.getCheckinDays()))
                    .addKeyValue(SceneStatistics.KEY_EVENT_TYPE, String.valueOf(rewardBase * (getCoinTimes() - 1)))
                    .addKeyValue("ABTest", abTestTag)
                    .addKeyValue("coinTimes", String.valueOf(adBean.getCoinTimes()))
                    .statistic("receivePopupCloseClick");
            // The second close button and the two other ids share this path: the close is
            // reported, then the dialog is dismissed.
            dialog.dismiss();
        } else if (v.getId() == R.id.a3w) {//签到
            // The sign button dismisses without sending any statistic.
            dialog.dismiss();
        } else {
            // Any other id goes to the base dialog's handler.
            super.onClick(v);
        }
    }

    @Override
    public void reload() {
        // Computed before super.reload() and before any view update, since isCloseVisible and the
        // branch below both read it.
        canSign = !AdEnableChecker.isBlocked() && RateLimiter.isAllowed(adBean.getAdKey());
        super.reload();
        // Clamps to 1..7: 0 or less becomes 1 and 9 becomes 7, so the loop below always marks at
        // least the first cell.
        if (checkinDays <= 0) {
            checkinDays = 1;
        } else if (checkinDays > 7) {
            checkinDays = 7;
        }
        SpannableString sp = new SpannableString(getStringRes(R.string.fd, rewardBase));
        // Same offset-4 highlight as onCountUpdate, applied here to rewardBase.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF5935")), 4, String.valueOf(rewardBase).length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        amountText.setText(sp);
        if (isCheckinType()) {
            signButton.setText(getStringRes(R.string.fb, rewardBase));
        }
        mysteryBoxText.setText("连续签到7天，获取神秘宝箱");
        int selectColor = dialog.getContext().getResources().getColor(R.color.e2);
        int defaultColor = dialog.getContext().getResources().getColor(R.color.e1);
        int i = 0;
        // With checkinDays 3, cells 0–2 get the selected color and background, cells 3–5 get the
        // default ones, and cell 6 is never restyled.
        while (i < dayViews.size()) {
            TextView textView = dayViews.get(i);
            if (i == 6) {
                // 第7天（神秘宝箱）保持原样式
            } else if (i <= checkinDays - 1) {
                textView.setTextColor(selectColor);
                textView.setBackgroundResource(R.drawable.ly);
            } else {
                textView.setTextColor(defaultColor);
                textView.setBackgroundResource(R.drawable.lx);
            }
            i++;
        }

        if (adBean.getTitleRes() > 0) {
            titleText.setText(adBean.getTitleRes());
        }
        // 签到类弹窗ABTest
        abTestTag = "buttonshixinclose";
        // displayMode comes from the base class: 2 and 3 pick other tags, and any other value
        // keeps the default.
        if (displayMode == 2) {
            abTestTag = "buttonwordclose";
        } else if (displayMode == 3) {
            abTestTag = "rightupclose";
        }
        // Reward path: shows signedView, hides the second close button, starts the coin-double
        // flow and counts this showing. Otherwise updateButtons shows the plain buttons.
        if (canSign) {
            signedView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(signedView, View.VISIBLE);
            closeButton2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(closeButton2, View.GONE);
            if (isCheckinType()) {
                statusText.setText(R.string.jn);
            } else {
                statusText.setText(getStringRes(R.string.fa, adBean.getCoinTimes()));
            }
            dialog.initCoinDouble(false);

            // 签到上报
            new SceneStatistics.AdStatisticBuilder()
                    .addKeyValue(SceneStatistics.KEY_SOURCE, adBean.getType())
                    .addKeyValue(SceneStatistics.KEY_CHANNEL, String.valueOf(adBean.getCheckinDays()))
                    .addKeyValue(SceneStatistics.KEY_EVENT_TYPE, String.valueOf(rewardBase * (getCoinTimes() - 1)))
                    .addKeyValue("ABTest", abTestTag)
                    .addKeyValue("coinTimes", String.valueOf(adBean.getCoinTimes()))
                    .statistic(SceneStatistics.KEY_SERVICE_AD_SCENE_REWARD);
            incrementShowCount();
        } else {//展示按钮
            updateButtons();
        }
        // 广告Scene曝光
        new SceneStatistics.AdStatisticBuilder()
                .addKeyValue(SceneStatistics.KEY_SOURCE, adBean.getType())
                .addKeyValue(SceneStatistics.KEY_CHANNEL, String.valueOf(adBean.getCheckinDays()))
                .addKeyValue(SceneStatistics.KEY_EVENT_TYPE, String.valueOf(rewardBase))
                .addKeyValue("ABTest", abTestTag)
                .addKeyValue("coinTimes", String.valueOf(adBean.getCoinTimes()))
                .statistic(SceneStatistics.KEY_SERVICE_AD_SCENE);
    }

    /**
     * Shared by reload's non-reward path and by onStateChanged. It always hides signedView, then
     * shows the close button for non-check-in beans or restyles the sign button for check-in
     * beans.
     */
    public final void updateButtons() {
        signedView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(signedView, View.GONE);
        if (!isCheckinType()) {
            closeButton2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(closeButton2, View.VISIBLE);
        } else {
            signButton.setBackgroundResource(R.drawable.io);
            signButton.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void updateBean(IDialogAdBean adBean) {
        super.updateBean(adBean);
        // Other bean types are passed only to the base class; this view keeps its previous bean,
        // coin amount and day count.
        if (adBean instanceof SignInAdBean) {
            this.adBean = (SignInAdBean) adBean;
            rewardBase = this.adBean.getCoin();
            checkinDays = this.adBean.getCheckinDays();
        }
    }

    public final String getStringRes(int resId, Object... args) {
        return dialog.getContext().getString(resId, args);
    }

    /**
     * 翻倍成功后更新金币数
     *
     * @param coinValue
     */
    @Override
    public void onStateChanged(int coinValue) {
        super.onStateChanged(coinValue);
        // New total = rewardBase × coinTimes + coinValue, e.g. 20 × 2 + 5 = 45. rewardBase is
        // overwritten, so a second call compounds on the new value.
        rewardBase *= adBean.getCoinTimes();
        rewardBase += coinValue;
        //签到类，弹出签到成功的弹窗
        if (isCheckinType()) {
            // Check-in beans dismiss this dialog and open another one built with the new total as
            // its quantity.
            dialog.dismiss();
            new AdDialogBuilder(dialog.getActivity(), 133).setQuantity(rewardBase).build().show();
        } else {
            // Undoes the hide from the receive click, then restores the buttons and rolls the
            // count up to the new total.
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(decorView, View.VISIBLE);
            }
            updateButtons();
            animateTo(rewardBase);
        }
    }

}
