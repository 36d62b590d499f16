/*
 * Runs one scratch-card round. It reads a card from the fragment arguments, builds a grid of
 * themed cells whose count of the winning theme depends on whether the card wins, and waits for
 * the mask view to report that scratching is done. After the reveal it hands off to a delayed
 * task, and coin results reach the page through showCoinResult, which opens a result dialog.
 * Dismissal callbacks chain that dialog to an optional gift dialog and end in settleRound, which
 * leaves the page after a short delay and posts the played card's id on the event bus. Analytics
 * events are logged along the way.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.zentetec.common.utils.thread.ThreadPool;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.response.CardListBean;
import com.dormelin.tiger_clean.mvp.presenter.AppTaskPresenter;
import com.dormelin.tiger_clean.mvp.presenter.IDoubleCoinPresenter;
import com.dormelin.tiger_clean.mvp.presenter.ScrapCardPresenter;
import com.dormelin.tiger_clean.widget.MaskCardView;

import defaultpackage.AdContainerProvider;
import defaultpackage.AdDialogBuilder;
import defaultpackage.AnimationRecycler;
import defaultpackage.AppPrefs;
import defaultpackage.Analytics;
import defaultpackage.BaseAdDialog2;
import defaultpackage.BottomAdLoader;
import defaultpackage.CardPlayedEvent;
import defaultpackage.CardThemeUtils;
import defaultpackage.CoinConverter;
import defaultpackage.DensityUtils2;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.PrefsStore;
import defaultpackage.RevealCompleteTask;
import defaultpackage.RewardView;
import defaultpackage.ScratchCardAdapter;
import defaultpackage.ScratchCell;
import defaultpackage.StatusBarUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Scratch card page.
 */
public class ScrapCardFragment extends BaseMvpFragment implements AdContainerProvider, BaseAdDialog2.AdCallback, RewardView {

    // UI Components
    @BindView(R.id.yq)
    public ViewGroup mParentView;

    @BindView(R.id.a2g)
    public TextView mTvTotalCoin;

    @BindView(R.id.a2f)
    public TextView mTvTotalMoney;

    @BindView(R.id.ww)
    public GridView mRvScrapCard;

    @BindView(R.id.qr)
    public MaskCardView mMaskCardView;

    @BindView(R.id.a24)
    public TextView mTvCardWinText;

    @BindView(R.id.o1)
    public ImageView mIvWin;

    @BindView(R.id.a6n)
    public TextView mTvReward;

    @BindView(R.id.a6q)
    public TextView mTvRewardNum;

    @BindView(R.id.gd)
    public ViewGroup adContainerView;

    // Data
    public com.dormelin.tiger_clean.bean.response.CardListBean cardBean;
    public int themeIndex;
    /**
     * Set from delayedReward in showCoinResult. When true, closing the result dialog opens the
     * gift dialog once instead of settling the round.
     */
    public boolean showGiftOnReturn;
    /**
     * Both dialogs are created on first use and then reused. Later calls build new settings with a
     * fresh builder and apply them with update.
     */
    public BaseAdDialog2 resultDialog;
    public BaseAdDialog2 rewardDialog;

    // Presenters
    public ScrapCardPresenter scrapCardPresenter;
    public IDoubleCoinPresenter doubleCoinPresenter;
    public AppTaskPresenter appTaskPresenter;
    public BottomAdLoader bottomAd;

    public ScratchCardAdapter cardAdapter;
    /**
     * Extra key/value data for the result dialog, filled in initView from the card's title, its
     * winning-cell count and the play count.
     */
    public Map<String, String> trackParams;

    /**
     * Static accessor for the presenter. getCardBean below does the same for the card and is read
     * by the delayed task in settleRound.
     */
    public static ScrapCardPresenter getScrapCardPresenter(ScrapCardFragment fragment) {
        return fragment.scrapCardPresenter;
    }

    public static CardListBean getCardBean(ScrapCardFragment fragment) {
        return fragment.cardBean;
    }

    /**
     * Stores the card in the arguments under the same key initView reads, so it comes back when
     * the fragment is recreated with its arguments.
     */
    public static ScrapCardFragment newInstance(com.dormelin.tiger_clean.bean.response.CardListBean cardBean) {
        Bundle args = new Bundle();
        args.putSerializable("ex_card_bean", cardBean);
        ScrapCardFragment fragment = new ScrapCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ec;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        // Each presenter is stored in its field and also added to the list passed in by the base
        // class, so this class can call it directly.
        presenters.add(this.scrapCardPresenter = new ScrapCardPresenter(getActivity()));
        presenters.add(this.doubleCoinPresenter = new IDoubleCoinPresenter(getActivity()));
        presenters.add(this.appTaskPresenter = new AppTaskPresenter(getContext()));
        presenters.add(this.bottomAd = new BottomAdLoader(getActivity(), 120, 4L, "cardbottomad", "scratchCards", "cards", "pageBottom", "playCard"));
    }

    public int getLayoutId2() {
        return R.layout.az;
    }

    @Override
    public void initData() {
        // Data initialization handled in initView
    }

    @Override
    public int[] getAdPadding() {
        return new int[]{85, 0, 30, 0, 4};
    }

    @Override
    public void onNetworkStateChanged(boolean isConnected, boolean isWifi) {
    }

    @Override
    public void setupListeners(View view) {
    }

    @Override
    public void initView(View view) {
        Bundle args = getArguments();
        this.cardBean = (com.dormelin.tiger_clean.bean.response.CardListBean) args.getSerializable("ex_card_bean");
        // Every later step reads the card, so without one the page closes instead and nothing else
        // runs.
        if (this.cardBean == null) {
            onBackClick();
            return;
        }

        trackParams = new HashMap<>();
        trackParams.put("cardname", cardBean.getTitle());
        trackParams.put("winIconnumber", String.valueOf(cardBean.getWinningCardCount()));
        // Logged as one more than the stored count: with 4 stored it records 5.
        trackParams.put("playcount", String.valueOf(AppPrefs.getSportPlayCardCount() + 1));

        // Adjust padding for status bar if needed
        if (StatusBarUtils.isImmersive(getActivity())) {
            // When isImmersive reports true, the root view gets 20dp of top padding; otherwise its
            // layout padding is left as is.
            mParentView.setPadding(0, DensityUtils2.dp2px(20.0f), 0, 0);
        }

        // Initialize ad
        int adWidth = DensityUtils2.getScreenWidth() - 20;
        this.bottomAd.loadAd(getActivity(), adWidth, adWidth - 8);

        // Setup scratch card reveal listener
        mMaskCardView.setOnCompleteListener(() -> {
            Analytics.onEvent("playClick", new String[]{
                    "playMode", "cards",
                    "playEntrance", "taskList"
            });
            if (cardAdapter != null) {
                cardAdapter.revealAll();
            }
            ThreadPool.runUITask(new RevealCompleteTask(this), 250L);
        });

        // Load theme and update UI
        themeIndex = CardThemeUtils.randomWinTheme();
        updateCoinDisplay();

        mTvCardWinText.setText(getString(R.string.c2, cardBean.getWinningCardCount()));
        mIvWin.setImageResource(CardThemeUtils.getThemeIcon(themeIndex));

        // Update reward text based on type
        if (cardBean.getRewardType() == 1) {
            mTvReward.setText(R.string.hm);
            mTvRewardNum.setText(cardBean.getSubPageTitle());
        } else {
            mTvReward.setText(R.string.hl);
            mTvRewardNum.setText(cardBean.getSubPageTitle());
        }

        // Create scratch cell list
        List<ScratchCell> cells = new ArrayList<>();
        // A winning card gets exactly getWinningCardCount cells of the winning theme.
        if (cardBean.isWinning()) {
            // Winning card: fill with same theme
            for (int i = 0; i < cardBean.getWinningCardCount(); i++) {
                cells.add(new ScratchCell(themeIndex));
            }
        } else {
            // Non-winning card: fewer cells of the winning theme
            cells.add(new ScratchCell(themeIndex));
            Random random = new Random();
            for (int i = 0; i < cardBean.getWinningCardCount() - 2; i++) {
                if (random.nextInt(2) == 1) {
                    cells.add(new ScratchCell(themeIndex));
                }
            }
        }

        // Fill remaining cells with random different themes
        while (cells.size() < Math.min(6, cardBean.getScratchCardCount())) {
            int otherTheme = CardThemeUtils.randomTheme();
            boolean exists = false;
            for (int i = 0; i < cells.size(); i++) {
                if (cells.get(i).getValue() == otherTheme) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                cells.add(new ScratchCell(otherTheme));
            }
        }

        // Shuffling spreads the winning-theme cells over random grid positions.
        Collections.shuffle(cells);

        // Setup adapter
        cardAdapter = new ScratchCardAdapter(getContext(), cells, themeIndex);
        mRvScrapCard.setAdapter(cardAdapter);

        Analytics.onEvent("cardPageShow", new String[]{"cardname", cardBean.getTitle(), "winIconnumber", String.valueOf(cardBean.getWinningCardCount())});
        Analytics.onEvent("playShow", new String[]{"playMode", "cards", "playEntrance", "taskList"});
    }

    /**
     * Skipped when the coin view is null, as after the view binding has been released. Otherwise
     * it shows the presenter's coin total as an animated count, along with its money equivalent.
     */
    public void updateCoinDisplay() {
        if (mTvTotalCoin != null) {
            int coin = this.scrapCardPresenter.getCoin();
            AnimationRecycler.setAnimatedNumber(mTvTotalCoin, coin);
            mTvTotalMoney.setText(getString(R.string.br, String.valueOf(CoinConverter.coinToMoney(coin))));
        }
    }

    @Override
    public ViewGroup getAdContainerView() {
        return adContainerView;
    }

    /**
     * Doubled coins from IDoubleCoinPresenter: adds the obtained coins and shows the balance.
     */
    @Override
    public void updateCoins(int currentCoin, int obtainCoin) {
        // Only obtainCoin is used: it is added through the presenter's user manager, and the
        // display then reads the total from the presenter again.
        scrapCardPresenter.userManager.addCoins(obtainCoin);
        updateCoinDisplay();
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Display reward dialog
     */
    public void showGiftDialog() {
        // Built once with type 101, the type canDismiss handles as the gift dialog, and with this
        // fragment as listener. Later calls apply fresh content to the same dialog.
        if (rewardDialog == null) {
            rewardDialog = new AdDialogBuilder(this.getActivity(), 101)
                    .setContentAndPlacement("gift", "playCard")
                    .setListener(this)
                    .build();
        } else {
            AdDialogBuilder builder = new AdDialogBuilder(this.getActivity(), 101)
                    .setContentAndPlacement("gift", "playCard");
            builder.update(rewardDialog).show();
        }
        rewardDialog.show();
    }

    /**
     * Handle dialog dismissal
     */
    @Override
    public boolean canDismiss(int dialogType) {
        // Type 100 is the code the result dialog is built with. Closing it either opens the
        // pending gift dialog, clearing the flag so the gift shows only once, or ends the round.
        if (dialogType == 100) {
            if (showGiftOnReturn) {
                showGiftOnReturn = false;
                showGiftDialog();
            } else {
                settleRound();
            }
        } else if (dialogType == 101) {
            if (resultDialog != null && resultDialog.isShowing()) {
                resultDialog.dismiss();
            }
            settleRound();
        }

        // Logged on every call for a winning card, so a round that shows both dialogs logs it once
        // per dismissal.
        if (cardBean.isWinning()) {
            Analytics.onEvent("cardWIn", new String[]{"cardname", cardBean.getTitle(), "winIconnumber", String.valueOf(cardBean.getWinningCardCount())});
        }

        bottomAd.refreshAd();
        return false;
    }

    /**
     * Complete the round, return to previous page and update state
     */
    public final void settleRound() {
        // Leaving the page and posting the card id wait 200 ms on the UI thread. The stats below
        // run at once, so they are recorded before the page goes away.
        ThreadPool.runUITask(() -> {
            navigateBack();
            EventBus.getDefault().post(new CardPlayedEvent(getCardBean(this).getId()));
        }, 200L);

        if (this.cardBean.isWinning()) {
            // The stored win time lets a later losing round tell whether a win already happened
            // today.
            PrefsStore.getInstance().putLong("sp_last_win_time", System.currentTimeMillis());
            Analytics.onEventValue("playcardsifWin", "winner");
        } else {
            // A loss is logged as notwin only if no win was recorded today. With no stored time
            // the default 0 is not today, so the loss is logged.
            if (!DateUtils.isToday(PrefsStore.getInstance().getLong("sp_last_win_time", 0L))) {
                Analytics.onEventValue("playcardsifWin", "notwin");
            }
        }

        Analytics.onEvent("playResult",
                new String[]{"playMode", "cards",
                        "rewardType", "coin",
                        "rewardAmount", String.valueOf(this.cardBean.getRewardNum()),
                        "cardname", this.cardBean.getTitle(),
                        "winIconnumber", String.valueOf(this.cardBean.getWinningCardCount()),
                        "playEntrance", "taskList"});
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClose() {
    }

    @OnClick({R.id.km})
    public void onBackClick() {
        navigateBack();
    }

    @OnClick({R.id.lb})
    public void onGuideClick() {
        CardRulesFragment.showRules(getFragmentManager());
        Analytics.onEvent("cardinShow",
                new String[]{"cardname", this.cardBean.getTitle(), "winIconnumber", String.valueOf(this.cardBean.getWinningCardCount())});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either dialog may never have been created, for example when the page closes before any
        // result arrives, so each is checked before cleanup.
        if (resultDialog != null) {
            resultDialog.cleanup();
        }
        if (rewardDialog != null) {
            rewardDialog.cleanup();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On returning to the page, any dialog still showing has its ad view destroyed.
        if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.destroyAdView();
        }
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.destroyAdView();
        }
    }

    /**
     * Display coin result dialog
     */
    @Override
    public void showCoinResult(int playMode, boolean isDouble, int initialReward,
                               boolean delayedReward, int videoType, int playCount) {
        // Remembered for canDismiss: a delayed reward means the gift dialog follows the result
        // dialog.
        showGiftOnReturn = delayedReward;
        updateCoinDisplay();

        // The first result builds the dialog with this fragment as listener and the tracking
        // extras. Later results reuse it and apply the new values through update, without setting
        // the extras or listener again.
        if (resultDialog == null) {
            resultDialog = new AdDialogBuilder(getActivity(), 100)
                    .setQuantity(playMode)
                    .setMultiplier(isDouble)
                    .setAmount(initialReward)
                    .setListener(this)
                    .setTitleRes(cardBean.isWinning() ? R.string.g0 : R.string.fv)
                    .setSceneCode(videoType)
                    .setSubCount(playCount)
                    .setContentAndPlacement("coinResultBottom", "playCard")
                    .setExtras(trackParams)
                    .build();
            resultDialog.show();
        } else {
            AdDialogBuilder builder = new AdDialogBuilder(getActivity(), 100)
                    .setQuantity(playMode)
                    .setMultiplier(isDouble)
                    .setAmount(initialReward)
                    .setTitleRes(cardBean.isWinning() ? R.string.g0 : R.string.fv)
                    .setSceneCode(videoType)
                    .setSubCount(playCount)
                    .setContentAndPlacement("coinResultBottom", "playCard");
            builder.update(resultDialog).show();
        }
    }

    @Override
    public void onReward(int doubleAmount, int initialReward, int bonusReward, boolean isSingleDouble) {
        // Requests the doubled coins with a fixed label. A positive bonus also submits the delayed
        // video task, passing whether this was a single double.
        doubleCoinPresenter.requestDoubleCoin(doubleAmount, "观看视频翻倍", bonusReward);
        if (bonusReward > 0) {
            appTaskPresenter.submitDelayedVideoTask(isSingleDouble);
        }
    }

}
