/*
 * Red-bag result screen. It reads an entrance id, an ad scene and a statistics tag from its
 * arguments, offers a frame for an ad, and shows a coin amount returned by RedBagCoinPresenter.
 * initView hands the task id to the base fragment's presenter. initData runs that presenter's show
 * step, then picks a coin request by task id, and the answer arrives through showNewUserRedBag or
 * showRedBagCoin. The countdown is skipped, the red bag never reports itself ready, and the close
 * button only posts RedBagCloseEvent on the EventBus.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvemex.base.framework.BasePresenter;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.response.NewUserRedBagResponse;
import com.dormelin.tiger_clean.bean.response.RedBagCoinResponse;
import com.dormelin.tiger_clean.mvp.presenter.RedBagCoinPresenter;

import defaultpackage.AdHost;
import defaultpackage.AppPrefs;
import defaultpackage.CashHelper;
import defaultpackage.DensityUtils2;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.IRedBagCoinView;
import defaultpackage.RedBagCloseEvent;
import defaultpackage.SdkBootstrap;
import defaultpackage.VideoTaskCountEvent;

import java.util.List;

public class RedBagResultFragment extends BaseRedBagFragment implements AdHost, IRedBagCoinView {

    @BindView(R.id.gd)
    public FrameLayout mFlAdContainer;
    @BindView(R.id.a68)
    public TextView tvCoin;


    /**
     * Created in createPresenters and used in initData, so it is null before presenters are
     * created.
     */
    public RedBagCoinPresenter coinPresenter;

    /**
     * Stores the three values under fixed keys, which getTaskId, getAdPlacement and getSourceTag
     * read back.
     */
    public static RedBagResultFragment newInstance(long entranceId, String adScene, String statisticEntrance) {
        Bundle args = new Bundle();
        RedBagResultFragment fragment = new RedBagResultFragment();
        args.putLong("EXTRA_ENTRANCE_ID", entranceId);
        args.putString("EXTRA_AD_SCENE", adScene);
        args.putString("EXTRA_STATISTIC_ENTRANCE", statisticEntrance);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public ViewGroup getAdContainer() {
        return mFlAdContainer;
    }

    @Override
    public String getAdPlacement() {
        // Null when there are no arguments or they hold no scene.
        return getArguments() != null ? getArguments().getString("EXTRA_AD_SCENE") : null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.e9;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        // Adds the base presenters first, so the coin presenter comes last in the list.
        super.createPresenters(presenters);
        coinPresenter = new RedBagCoinPresenter(getContext());
        presenters.add(coinPresenter);
    }

    @Override
    public void initView(View view) {
        presenter.setTaskId(getTaskId());

        // Only task id 256 clears the app cache and posts VideoTaskCountEvent. Every id then opens
        // the cash helper.
        if (256 == getTaskId()) {
            AppPrefs.clearAppCache();
            EventBus.getDefault().post(new VideoTaskCountEvent());
        }

        CashHelper.getInstance().open(getActivity());
    }

    @Override
    public String getSourceTag() {
        return getArguments() != null ? getArguments().getString("EXTRA_STATISTIC_ENTRANCE") : null;
    }

    @Override
    public long getTaskId() {
        // Defaults to 0 when there are no arguments or no id, which sends initData to the plain
        // coin request.
        return getArguments() != null ? getArguments().getLong("EXTRA_ENTRANCE_ID", 0) : 0;
    }

    @Override
    public boolean shouldSkipCountDown() {
        return true;
    }

    @Override
    public void onCountDownTick(long millisUntilFinished) {

    }

    @Override
    public void onCountDownFinished() {
        //empty
    }

    @Override
    public boolean isRedBagReady() {
        return false;
    }

    @OnClick(R.id.a4g)
    public void onViewClicked(View view) {
        // Only posts RedBagCloseEvent; this fragment closes nothing itself.
        EventBus.getDefault().post(new RedBagCloseEvent());
    }

    @Override
    public void showNewUserRedBag(NewUserRedBagResponse response) {
        if(response != null){
            // Builds "N金币" (N coins) and sizes the unit part at 15 dp. For example, 30 gives
            // "30金币", and indexOf returns 2 with length 4, so only the two unit characters change
            // size.
            Spannable span = new SpannableString(response.getObtainCoin() + "金币");
            span.setSpan(new AbsoluteSizeSpan ((int)DensityUtils2.dp2px( 15 )), span.toString().indexOf("金币"), span.toString().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvCoin.setText(span);
        }

    }

    @Override
    public void showRedBagCoin(RedBagCoinResponse response) {
        if(response != null){
            // Same format using getNo(). A null response leaves the previous text in place.
            Spannable span = new SpannableString(response.getNo() + "金币" );
            span.setSpan(new AbsoluteSizeSpan ((int)DensityUtils2.dp2px( 15 )), span.toString().indexOf("金币"), span.toString().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            tvCoin.setText(span);
        }

    }

    @Override
    public void setupListeners(View view) {

    }

    @Override
    public void initData() {
        super.initData();
        // Runs the base presenter's show step before any coin request is sent.
        presenter.show(getActivity(), 4, true, null);
        // Task 2 requests new-user red bag 1 and reports event 80. Task 4 requests 2 and reports
        // 81. Every other id, including the default 0, uses requestRedBagCoin, so newInstance(4,
        // ...) leads to requestNewUserRedBag(2).
        if(getTaskId() == 2){
            coinPresenter.requestNewUserRedBag(1);
            SdkBootstrap.getInstance().reportEvent(80);
        }else if(getTaskId() == 4){
            coinPresenter.requestNewUserRedBag(2);
            SdkBootstrap.getInstance().reportEvent(81);
        }else{
            coinPresenter.requestRedBagCoin();
        }
    }
}
