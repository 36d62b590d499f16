/*
 * Hosts a question-answering view with a counter of correct answers and a bottom ad.
 * createPresenters builds and registers a BottomAdLoader, and initView styles the status bar,
 * shows the stored correct count out of five and asks the loader to load. As an AdContainerHost,
 * the fragment supplies the ad layout id, container and margins; its ad-close and status callbacks
 * do nothing. setupListeners shows a toast on each correct-count change and ignores page
 * completion.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.widget.AnswerQuestionView;

import defaultpackage.AdContainerHost;
import defaultpackage.AppPrefs;
import defaultpackage.BottomAdLoader;
import defaultpackage.DensityUtils2;

import java.util.List;

public class AnswerQuestionFragment extends BaseMvpFragment implements AdContainerHost {
    @BindView(R.id.be)
    public AnswerQuestionView mAqView;
    @BindView(R.id.a1f)
    public TextView mTvAnswerCount;
    @BindView(R.id.gd)
    public FrameLayout mFlAdContainer;

    public BottomAdLoader adPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.dg;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        // initView calls load on this field, so createPresenters has to run before initView.
        adPresenter = new BottomAdLoader(getActivity(), 120, 0x8000L, "mepagebottomad", null, null, "pageBottom","mineTab");
        presenters.add(adPresenter);
    }



    @Override
    public int[] getAdMargins() {
        return new int[]{85, 0, 30, 0, 4};
    }

    @Override
    public void initView(View contentView) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(R.id.a_7)
                .init();
        int correctAnswerTime = AppPrefs.getSumCorrectAnswerTime();
        // With three stored correct answers the text reads 3/5; the total is fixed at 5, so a
        // stored count of 7 would show 7/5.
        mTvAnswerCount.setText(String.format("%d/%d",
                correctAnswerTime, 5));
        int width = DensityUtils2.getScreenWidth();
        // The container is 16 units narrower than the screen; a width of 1080 gives 1064.
        int adContainerWidth = width - 16;
        adPresenter.load(getActivity(), width, adContainerWidth);
    }

    @Override
    public int getAdLayoutId() {
        return R.layout.az;
    }

    @Override
    public ViewGroup getAdContainerView() {
        // Returns the bound frame, which is null before binding and after unbind.
        return mFlAdContainer;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onAdStatusChanged(boolean success, boolean show) {

    }


    @Override
    public void setupListeners(View view) {
        mAqView.setOnAnswerStateListener(new AnswerQuestionView.AnswerStateListener() {
            @Override
            public void onPageCorrectChanged(int correctCount) {
                // Shows a toast on each change; the count passed in is not used.
                showToast("回答正确");
            }

            @Override
            public void onPageCompleted() {

            }
        });

    }

    public static AnswerQuestionFragment newInstance() {
        return new AnswerQuestionFragment();
    }
}
