/*
 * Displays the scratch cards still available to the user, with the count left, a refill countdown
 * and coin totals. The presenter loads the data and pushes it back through the view callbacks. A
 * click may first show a video ad, then opens a detail fragment; a CardPlayedEvent later removes
 * that card and flies coins into the coin icon. selectedPosition links the click to that later
 * removal. runningAnimators and flyingCoinDrawables track live coin animations so onDestroyView
 * can stop them.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.constraint.motion.MotionLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zentetec.common.utils.thread.ThreadPool;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.PlayGuideStrategyBeanManager;
import com.dormelin.tiger_clean.bean.response.CardListBean;
import com.dormelin.tiger_clean.mvp.presenter.ScrapCardListPresenter;

import defaultpackage.AdCallback;
import defaultpackage.AdUnitRegistry;
import defaultpackage.AdView;
import defaultpackage.Analytics;
import defaultpackage.AnimationRecycler;
import defaultpackage.AppPrefs;
import defaultpackage.BaseItemAdapter;
import defaultpackage.CardPlayedEvent;
import defaultpackage.CoinConverter;
import defaultpackage.DensityUtils2;
import defaultpackage.IScrapCardListView;
import defaultpackage.PopupTracker;
import defaultpackage.PrefsStore;
import defaultpackage.RecommendEvent;
import defaultpackage.RewardTracker;
import defaultpackage.CardListAdapter;
import defaultpackage.StatusBarUtils;
import org.greenrobot.eventbus.Subscribe;
import defaultpackage.ToastUtils;
import defaultpackage.UserLevelChangeEvent;
import defaultpackage.VideoAdPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view through IScrapCardListView and as an ad listener through AdView;
 * all three ad callbacks are empty.
 */
public class ScrapCardListFragment extends BaseMvpFragment implements IScrapCardListView, AdView {
    @BindView(R.id.lc)
    public ImageView ivGuide;
    @BindView(R.id.m4)
    public ImageView mIvNewGuide;
    @BindView(R.id.s4)
    public View mLoadingLayout;
    @BindView(R.id.v1)
    public RelativeLayout mNewGuideLayout;
    @BindView(R.id.pr)
    public View mNoCardLayout;
    @BindView(R.id.a22)
    public TextView mTvCardNumLeft;
    @BindView(R.id.a23)
    public TextView mTvCardTimeLeft;
    @BindView(R.id.a87)
    public TextView mTvCardTimeLeftNoCard;
    @BindView(R.id.yp)
    public ScrollView mScrollView;
    @BindView(R.id.a2g)
    public TextView mTvTotalCoin;
    @BindView(R.id.a2f)
    public TextView mTvTotalMoney;
    @BindView(R.id.ws)
    public RecyclerView mRvCardList;

    /**
     * Cards still playable; updateCardCount clamps it at zero, onCardScrapped decrements it, and
     * handleBack uses it to decide whether to offer the reward dialog.
     */
    public int cardNumLeft;
    public int cardNumTotal;
    public ScrapCardListPresenter presenter;
    public CardListAdapter cardAdapter;
    @BindView(R.id.l8)
    public ImageView ivFlyCoin;
    @BindView(R.id.ko)
    public ImageView ivMyCoin;
    /**
     * Taken from ivGuide's background in showNewGuide, and stopped in hideNewGuide and
     * onDestroyView.
     */
    public AnimationDrawable guideAnimation;
    /**
     * A copy of the last non-empty list passed to showCardList; removeSelectedCard and
     * onCardScrapped change it and then send adapter notifications.
     */
    public List<CardListBean> cardList;
    @BindView(R.id.v8)
    public RelativeLayout rlContainer;
    /**
     * Frame drawables of coin views currently in rlContainer; each is added when its view is
     * created and removed, after recycling, when the view is taken down.
     */
    public List<AnimationDrawable> flyingCoinDrawables = new ArrayList<>();

    /**
     * Replaced on every startCoinFly call; the update listener reads this field on each frame to
     * map distance to a point.
     */
    public PathMeasure flyPathMeasure;
    /**
     * Shared buffer that getPosTan fills with the x and y of the current point on the path.
     */
    public float[] pathPosition = new float[2];
    public VideoAdPresenter rewardManager;
    /**
     * Adapter position of the card being opened; removeSelectedCard consumes it and resets it to
     * -1.
     */
    public int selectedPosition;
    /**
     * Update animators still in flight; each removes itself on end, and onDestroyView cancels
     * whatever remains.
     */
    public List<ValueAnimator> runningAnimators = new ArrayList<>();

    /**
     * Arguments are an empty Bundle; the card data is passed later to ScrapCardFragment, not to
     * this fragment.
     */
    public static ScrapCardListFragment newInstance() {
        Bundle args = new Bundle();
        ScrapCardListFragment fragment = new ScrapCardListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void setupListeners(View contentView) {

    }

    @Override public int getLayoutId() {
        return R.layout.ed;
    }

    /**
     * Shows zeroed counters and a placeholder countdown until the presenter answers. The layout
     * manager refuses vertical scrolling, so the RecyclerView lays out all rows and the outer
     * ScrollView does the scrolling.
     */
    @Override public void initView(View contentView) {
        updateCardCount(0, 0);
        setCountdownText("00:00:00");
        refreshTotalCoin();
        if (StatusBarUtils.isImmersive(getActivity())) {
            // In immersive mode the content would start under the status bar, so 20dp of top
            // padding is added.
            mScrollView.setPadding(0, DensityUtils2.dp(20), 0, 0);
        }

        cardAdapter = new CardListAdapter(new ArrayList<>());
        mRvCardList.setAdapter(cardAdapter);
        mRvCardList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override public boolean canScrollVertically() {
                return false;
            }
        });

        cardAdapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseItemAdapter adapter, View view, final int position) {
                // Total cards played so far, raised by onCardScrapped; it drives the ad check
                // below.
                int sportPlayCardCount = AppPrefs.getSportPlayCardCount();
                long sDelay = 0;
                // every time the played count reaches a multiple of the threshold, try to show a video ad first
                if (sportPlayCardCount >= presenter.getScratchNumThreshold() && sportPlayCardCount % presenter.getScratchNumThreshold() == 0) {
                    // With a threshold of 5, counts 5, 10 and 15 try an ad and 7 does not. The
                    // callback asks the ad unit to load the next ad.
                    boolean showAd = rewardManager.showAd(getActivity(), new AdCallback(1) {
                        @Override public void run() {
                            rewardManager.tryLoad(getActivity());
                        }
                    });

                    if (showAd) {
                        // When an ad was shown, the switch is held back 200 ms and a toast is
                        // shown.
                        sDelay = 200;
                        ToastUtils.show(R.string.k1);
                    }
                }

                // Stored before switching so the later CardPlayedEvent removes this row.
                selectedPosition = position;

                // The fragment switch and the click event run on the UI thread after sDelay, which
                // is 0 or 200 ms.
                ThreadPool.runUITask(new Runnable() {
                    @Override public void run() {
                        ((BaseMvpActivity) getActivity()).switchFragment(ScrapCardListFragment.this, ScrapCardFragment.newInstance(
                                cardAdapter.getItem(position)
                        ));

                        Analytics.track("cardClick", new String[] {"cardname", cardAdapter.getItem(position).getTitle(),
                                "winIconnumber", String.valueOf(cardAdapter.getItem(position).getWinningCardCount()),
                                "cardplace", String.valueOf(position)});
                    }
                }, sDelay);
            }
        });
    }

    /**
     * The loader stays visible until showCardList hides it; the ad is requested now so it is ready
     * for the first threshold hit.
     */
    @Override public void initData() {
        setLoadingVisible(true);
        presenter.loadCardList();
        rewardManager.tryLoad(getActivity());
    }

    /**
     * Both presenters are added to the list supplied by the base fragment. The ad unit comes from
     * a shared registry rather than being created here.
     */
    @Override public void createPresenters(List<BasePresenter> presenters) {
        presenter = new ScrapCardListPresenter(getActivity());
        presenters.add(presenter);

        rewardManager = AdUnitRegistry.getInstance().getScratchCardUnit();
        presenters.add(rewardManager);
    }

    /**
     * Dismissing the retention dialog with back leaves this page without showing the reward dialog
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onRetianDialogBackClick(RecommendEvent event) {
        navigateBack();
    }

    /**
     * Acts only once the view exists and the page is becoming visible.
     */
    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            if (isVisibleToUser) {
                PopupTracker.getInstance().trackPageHide();
            }
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Reports the countdown page again on resume if the no-card layout is still showing.
        if (mNoCardLayout != null && mNoCardLayout.getVisibility() == View.VISIBLE) {
            PopupTracker.getInstance().trackPageShow("cardsCountDownPage");
        }
    }

    /**
     * Stops the presenter's countdown so no more ticks reach setCountdownText.
     */
    @Override public void onDestroyView() {
        if (presenter != null) {
            presenter.cancelCountdown();
        }

        if (guideAnimation != null && guideAnimation.isRunning()) {
            guideAnimation.stop();
        }

        if (runningAnimators != null && runningAnimators.size() != 0) {
            for (ValueAnimator runningAnimator : runningAnimators) {
                // Listeners are removed before cancel because cancel ends the animator, and its
                // end listener would otherwise touch views and remove items from runningAnimators
                // while this loop iterates it.
                runningAnimator.removeAllUpdateListeners();
                runningAnimator.removeAllListeners();
                runningAnimator.cancel();
            }
        }
        super.onDestroyView();
    }

    @OnClick(R.id.f4)
    public void onBackClick() {
        handleBack();
    }

    /**
     * Stays on the page only when cards remain and the reward dialog reports it was shown;
     * otherwise navigates back.
     */
    public void handleBack() {
        if (cardNumLeft > 0 && RewardTracker.getInstance().showRewardDialog(getActivity(), cardNumLeft)) {
            return;
        }
        navigateBack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onUserLevelChangeEvent(UserLevelChangeEvent event) {
        // A level change can change the card set, so the list is requested again.
        presenter.loadCardList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onScrapCardEvent(final CardPlayedEvent event) {
        // The card removal and coin flight start 150 ms after the event, on the UI thread.
        ThreadPool.runUITask(new Runnable() {
            @Override public void run() {
                onCardScrapped(event.position);
            }
        }, 150);
    }

    @Override public void onAdLoad(String adCode) {

    }

    @Override public void onAdFail(String adCode) {

    }

    @Override public void onAdShow(String adCode) {

    }

    /**
     * A negative count is shown as 0; the total is stored unchanged. Text is only set while the
     * view is bound.
     */
    @Override public void updateCardCount(int cardCount, int total) {
        cardNumTotal = total;
        cardNumLeft = cardCount;

        if (cardNumLeft < 0) {
            cardNumLeft = 0;
        }

        if (mTvCardNumLeft != null) {
            mTvCardNumLeft.setText(getString(R.string.bs, cardNumLeft, cardNumTotal));
        }
    }

    @Override public void setCountdownText(String time) {
        if (mTvCardTimeLeft != null) {
            mTvCardTimeLeft.setText(getString(R.string.c0, time));
        }

        // The no-card timer is only updated while that layout is visible.
        if (mTvCardTimeLeftNoCard != null && mTvCardTimeLeftNoCard.getVisibility() == View.VISIBLE) {
            mTvCardTimeLeftNoCard.setText(time);
        }
    }

    /**
     * An empty list shows the no-card layout and leaves cardList and the adapter untouched.
     * Otherwise the list is copied, shown from the top, and the guide is tried after 200 ms so the
     * first row has been laid out. If cardAdapter is null, only the loader and no-card layout
     * change.
     */
    @Override public void showCardList(List<CardListBean> newCardList) {
        if (newCardList.isEmpty()) {
            setLoadingVisible(false);
            setNoCardVisible(true);
        } else {
            setLoadingVisible(false);
            setNoCardVisible(false);
            if (cardAdapter != null) {
                mScrollView.smoothScrollTo(0, 0);

                cardList = new ArrayList<>(newCardList);
                cardAdapter.setData(cardList);

                mRvCardList.postDelayed(new Runnable() {
                    @Override public void run() {
                        showNewGuide(mRvCardList.getChildAt(0));
                    }
                }, 200);
            }
        }
    }

    public void refreshTotalCoin() {
        if (mTvTotalCoin != null) {
            // The coin count comes from the presenter; the number is animated and the money label
            // shows the converted amount.
            int coin = presenter.getCoin();
            AnimationRecycler.animateNumber(mTvTotalCoin, coin);
            mTvTotalMoney.setText(getString(R.string.br, String.valueOf(CoinConverter.toMoney(coin))));
        }
    }

    public void setLoadingVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        mLoadingLayout.setVisibility(visibility);
        // Each visibility change is also reported to the GrowingIO agent.
        VdsAgent.onSetViewVisibility(mLoadingLayout, visibility);
    }

    public void setNoCardVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        mNoCardLayout.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mNoCardLayout, visibility);
        if (visible) {
            // Showing the no-card layout counts as a page show plus a nocardShow event; hiding it
            // ends the page.
            PopupTracker.getInstance().trackPageShow("cardsCountDownPage");
            Analytics.track("nocardShow");
        } else {
            PopupTracker.getInstance().trackPageHide();
        }
    }

    /**
     * Called for each played card. With 3 cards left, the count drops to 2, the selected row is
     * removed and the card at the event's position is marked used. At 0, the no-card layout is
     * shown and the list is emptied. The play count rises and two coins fly.
     */
    public void onCardScrapped(int cardPosition) {
        cardNumLeft--;
        updateCardCount(cardNumLeft, cardNumTotal);
        removeSelectedCard();
        presenter.markCardUsed(cardPosition);

        if (cardNumLeft == 0) {
            setNoCardVisible(true);
            cardList.clear();
            cardAdapter.notifyDataSetChanged();
        }

        // The incremented count feeds the ad threshold check in the click listener.
        AppPrefs.incrementSportPlayCardCount();
        scheduleFlyCoins(2);
        // Records one play_card play, then offers the play dialog if the count falls in its
        // configured range.
        PlayGuideStrategyBeanManager.getInstance().recordPlayCount("play_card", (MotionLayout) null);

        if (PlayGuideStrategyBeanManager.getInstance().isInCountRange("play_card")) {
            PlayGuideStrategyBeanManager.getInstance().showPlayDialog(
                    getActivity(),
                    "playinside",
                    "play_card",
                    null);
        }
    }

    /**
     * The selectedPosition check means a second event without a new click removes nothing. After
     * removing row 1 from 4 cards, the list holds 3 and rows from 1 are rebound with count 3.
     */
    public void removeSelectedCard() {
        if (selectedPosition >= 0 && cardAdapter != null) {
            cardList.remove(selectedPosition);
            cardAdapter.notifyItemRemoved(selectedPosition);
            cardAdapter.notifyItemRangeChanged(selectedPosition, cardList.size());
        }
        selectedPosition = -1;

    }

    /**
     * For number 2, coin 1 starts at 0 ms without the burst and coin 2 at 200 ms with it, so only
     * the last coin fires the burst and the coin refresh.
     */
    public final void scheduleFlyCoins(final int number) {
        for (int i = 1; i <= number; i++) {
            final int index = i;
            ThreadPool.runUITask(new Runnable() {
                @Override public void run() {
                    if (index == number) {
                        startCoinFly(true, index);
                    } else {
                        startCoinFly(false, index);
                    }
                }
            }, (index - 1) * 200);
        }
    }

    /**
     * Each call adds a temporary coin view to rlContainer. Window coordinates are made relative to
     * the container by subtracting its origin, because translations are measured from the
     * container's top-left.
     */
    public final void startCoinFly(final boolean playMyCoin, int timer) {
        final ImageView targetView = new ImageView(getContext());
        final AnimationDrawable anim = (AnimationDrawable) getResources().getDrawable(R.drawable.c8);
        flyingCoinDrawables.add(anim);
        targetView.setImageDrawable(anim);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams rlParams = params;
        rlContainer.addView(targetView, rlParams);
        anim.start();
        int[] containerPos = new int[2];
        rlContainer.getLocationInWindow(containerPos);
        int[] pos1 = new int[2];
        ivFlyCoin.getLocationInWindow(pos1);
        int[] pos2 = new int[2];
        ivMyCoin.getLocationInWindow(pos2);

        // fly along a quadratic curve from the fly-coin icon to the user's coin icon
        float actuallyX = pos1[0] - containerPos[0] - DensityUtils2.dp(44.0f);
        float actuallyY = pos1[1] - containerPos[1] - DensityUtils2.dp(44.0f);
        float endX = (float) (pos2[0] - containerPos[0] - ivMyCoin.getWidth() * 1.6);
        float endY = pos2[1] - containerPos[1] - ivMyCoin.getHeight();
        Path path = new Path();
        path.moveTo(actuallyX, actuallyY);
        // The control point sits halfway across at the start height, so the coin leaves level and
        // curves toward the target. For start (100, 800) and end (500, 100), the control point is
        // (300, 800).
        path.quadTo((actuallyX + endX) / 2,
                actuallyY,
                endX,
                endY);
        flyPathMeasure = new PathMeasure(path, false);
        // Animates distance along the curve from 0 to its length; each frame converts that
        // distance into a point and moves the view there.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{0f, flyPathMeasure.getLength()});
        final ValueAnimator finalAnimator = valueAnimator;

        valueAnimator.setDuration(400);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (Float) animation.getAnimatedValue();
                flyPathMeasure.getPosTan(currentValue, pathPosition, null);
                targetView.setTranslationX(pathPosition[0]);
                targetView.setTranslationY(pathPosition[1]);
            }
        });

        runningAnimators.add(valueAnimator);

        AnimatorSet flyCoinAnimatorSet = new AnimatorSet();

        // timer is the 1-based index from scheduleFlyCoins, so coins 1 and 2 use cases 1 and 2,
        // and case 0 comes up only from a third coin onward.
        switch (timer % 3) {
            case 0: {
                flyCoinAnimatorSet.playTogether(
                        ObjectAnimator.ofFloat(targetView, "scaleX", 1f, 0.85f, 0.45f),
                        ObjectAnimator.ofFloat(targetView, "scaleY", 1f, 0.85f, 0.45f),
                        ObjectAnimator.ofFloat(targetView, "rotation", 0f, 45f, 90, 150f),
                        valueAnimator);
                break;
            }
            case 1: {
                flyCoinAnimatorSet.playTogether(
                        ObjectAnimator.ofFloat(targetView, "scaleX", 0.85f, 0.7f, 0.4f),
                        ObjectAnimator.ofFloat(targetView, "scaleY", 0.85f, 0.7f, 0.4f),
                        ObjectAnimator.ofFloat(targetView, "rotation", 0f, 60f, 120f, 150f),
                        valueAnimator);
                break;
            }
            case 2: {
                flyCoinAnimatorSet.playTogether(
                        ObjectAnimator.ofFloat(targetView, "scaleX", 0.8f, 0.7f, 0.35f),
                        ObjectAnimator.ofFloat(targetView, "scaleY", 0.8f, 0.7f, 0.35f),
                        ObjectAnimator.ofFloat(targetView, "rotation", 25f, 50f, 75, 150f),
                        valueAnimator);
                break;
            }

            default:
                break;
        }

        // The set's 400 ms duration applies to every child, matching the path animator.
        flyCoinAnimatorSet.setDuration(400);
        flyCoinAnimatorSet.start();

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {

            }

            // Untracks the animator, recycles and untracks the frame drawable and removes the view
            // before pulsing the coin icon; only the last coin passes true.
            @Override public void onAnimationEnd(Animator animation) {
                runningAnimators.remove(finalAnimator);
                AnimationRecycler.recycle(anim);
                flyingCoinDrawables.remove(anim);
                rlContainer.removeView(targetView);

                playMyCoinAnimation(playMyCoin);
            }

            @Override public void onAnimationCancel(Animator animation) {

            }

            @Override public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * With true, the icon grows for 80 ms then shrinks for 320 ms, and a burst plays around it.
     * With false, the icon makes a single 160 ms pulse.
     */
    public final void playMyCoinAnimation(boolean playSound) {
        if (playSound) {

            ObjectAnimator scaleBigX = ObjectAnimator.ofFloat(ivMyCoin, "scaleX", 1f, 1.35f);
            scaleBigX.setDuration(80);
            ObjectAnimator scaleBigY = ObjectAnimator.ofFloat(ivMyCoin, "scaleY", 1f, 1.35f);
            scaleBigY.setDuration(80);
            ObjectAnimator scaleNormalX = ObjectAnimator.ofFloat(ivMyCoin, "scaleX", 1.35f, 1f);
            scaleNormalX.setDuration(320);
            ObjectAnimator scaleNormalY = ObjectAnimator.ofFloat(ivMyCoin, "scaleY", 1.35f, 1f);
            scaleNormalY.setDuration(320);
            AnimatorSet set = new AnimatorSet();
            set.setInterpolator(new LinearInterpolator());
            set.play(scaleBigX).with(scaleBigY);
            AnimatorSet set1 = new AnimatorSet();
            set1.setInterpolator(new LinearInterpolator());
            // set1 plays the shrink after set, so starting set1 also runs the grow first.
            set1.play(scaleNormalX).with(scaleNormalY).after(set);
            set1.start();

            int[] startPos = new int[2];
            ivMyCoin.getLocationInWindow(startPos);

            final ImageView coinView = new ImageView(getContext());
            AnimationDrawable coinViewAnimationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.c7);
            final AnimationDrawable finalDrawable = coinViewAnimationDrawable;
            flyingCoinDrawables.add(finalDrawable);
            coinView.setImageDrawable(finalDrawable);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams rlParams = params;
            // The burst is placed 20dp up and left of the icon's window position.
            rlParams.leftMargin = startPos[0] - DensityUtils2.dp(20);
            rlParams.topMargin = startPos[1] - DensityUtils2.dp(20);
            rlContainer.addView(coinView, rlParams);
            // Keeps the icon above the burst view that was just added.
            ivMyCoin.bringToFront();
            finalDrawable.start();
            // remove the burst view once all frames have played
            int l = 0;
            // The burst lasts as long as the sum of its frame durations; five frames of 50 ms give
            // 250 ms before cleanup.
            for (int i = 0; i < finalDrawable.getNumberOfFrames(); i++) {
                l += finalDrawable.getDuration(i);
            }
            ThreadPool.runUITask(new Runnable() {
                @Override public void run() {
                    // The delayed task may run after the views are gone, so it stops when
                    // rlContainer is null.
                    if (rlContainer == null) {
                        return;
                    }
                    AnimationRecycler.recycle(finalDrawable);
                    flyingCoinDrawables.remove(finalDrawable);
                    rlContainer.removeView(coinView);
                    // The coin total is only refreshed once the burst has finished.
                    refreshTotalCoin();
                }
            }, l);
        } else {
            ObjectAnimator scaleBigX = ObjectAnimator.ofFloat(ivMyCoin, "scaleX", 1f, 1.35f, 1f);
            scaleBigX.setDuration(160);
            ObjectAnimator scaleBigY = ObjectAnimator.ofFloat(ivMyCoin, "scaleY", 1f, 1.35f, 1f);
            scaleBigY.setDuration(160);
            AnimatorSet set = new AnimatorSet();
            set.setInterpolator(new LinearInterpolator());
            set.playTogether(scaleBigX, scaleBigY);
            set.start();
        }
    }

    public void showNewGuide(View item) {
        // The flag defaults to true and is cleared before the guide is shown, so the guide appears
        // once per install of the preference.
        boolean showNewGuide = PrefsStore.getInstance().getBoolean("sp_show_card_guide", true);
        if (showNewGuide && mNewGuideLayout != null && item != null) {
            PrefsStore.getInstance().putBoolean("sp_show_card_guide", false);
            mNewGuideLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mNewGuideLayout, View.VISIBLE);

            // overlay a snapshot of the first card at its on-screen position
            int[] location = new int[2];
            // The snapshot is placed at the item's on-screen y and given the item's size, so it
            // overlays the real card.
            item.getLocationOnScreen(location);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mIvNewGuide.getLayoutParams();
            params.topMargin = location[1];
            params.width = item.getWidth();
            params.height = item.getHeight();
            mIvNewGuide.setLayoutParams(params);

            // The drawing cache supplies a bitmap of the card as currently rendered.
            item.setDrawingCacheEnabled(true);
            item.buildDrawingCache();
            Bitmap cacheBitmap = item.getDrawingCache();
            mIvNewGuide.setImageBitmap(cacheBitmap);

            ivGuide.setVisibility(View.VISIBLE);
            // ivGuide's background must be an AnimationDrawable for this cast to succeed.
            guideAnimation = (AnimationDrawable) ivGuide.getBackground();
            if (!guideAnimation.isRunning()) {
                guideAnimation.start();
            }
        }
    }

    public void hideNewGuide() {
        if (mNewGuideLayout != null) {
            mNewGuideLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mNewGuideLayout, View.GONE);
            if (guideAnimation != null) {
                guideAnimation.stop();
            }
        }
    }

    @OnClick(R.id.s8)
    public void onNewGuideLayoutClick() {
        hideNewGuide();
    }

    /**
     * Opens the first card straight from the guide overlay without the ad check. selectedPosition
     * is set to 0 so the later CardPlayedEvent removes row 0.
     */
    @OnClick(R.id.m3)
    public void onNewGuideItemClick() {
        selectedPosition = 0;
        ((BaseMvpActivity) getActivity()).switchFragment(this, ScrapCardFragment.newInstance(
                cardAdapter.getItem(0)
        ));
        hideNewGuide();

        Analytics.track("cardClick", new String[] {"cardname", cardAdapter.getItem(0).getTitle(),
                "winIconnumber", String.valueOf(cardAdapter.getItem(0).getWinningCardCount()), "cardplace", String.valueOf(0)});
    }
}
