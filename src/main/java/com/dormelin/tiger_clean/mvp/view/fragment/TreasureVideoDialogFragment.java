/*
 * Full-screen dialog that shows a reward amount and lets the user claim it or close. Each choice
 * notifies the optional RewardListener and then dismisses. The amount passes through newInstance
 * into a static field, so all instances share it and the latest call wins. initView formats it as
 * "+amount", and onResume stretches the dialog window to fill the screen.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.dormelin.tiger.R;

import defaultpackage.FontUtils;

import java.util.List;

public class TreasureVideoDialogFragment extends BaseMvpDialogFragment {

    @BindView(R.id.u0)
    public RelativeLayout rlContent;
    @BindView(R.id.km)
    public ImageView      ivClose;
    @BindView(R.id.a45)
    public TextView       tvGetReward;
    @BindView(R.id.a6o)
    public TextView       tvRewardCount;

    /**
     * Not stored in arguments; a recreated dialog shows whatever value the static field holds at
     * that time.
     */
    public static int            rewardAmount;
    /**
     * May be null, in which case a click only dismisses.
     */
    public        RewardListener listener;

    public static TreasureVideoDialogFragment newInstance(int amount) {
        rewardAmount = amount;
        TreasureVideoDialogFragment fragment = new TreasureVideoDialogFragment();
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {

        FontUtils.applyFont(tvRewardCount);
        // For example, an amount of 50 shows "+50".
        tvRewardCount.setText("+" + rewardAmount);
    }

    @Override
    public int getLayoutId() {
        return R.layout.en;
    }

    @Override
    public void setupListeners(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, setting the window to match the parent in both directions,
        // centred.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {

    }


    /**
     * Both buttons dismiss with state loss allowed, so a click after the state has been saved does
     * not throw.
     */
    @OnClick({R.id.a45, R.id.km})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a45:
                if (listener != null) {
                    listener.onRewardClaimed();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.km:
                if (listener != null) {
                    listener.close();
                }
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    /**
     * 设置完成回调监听
     */
    public void setListener(RewardListener listener) {
        this.listener = listener;
    }

    /**
     * Exactly one of these is called per button click, before the dialog dismisses.
     */
    public interface RewardListener {
        /**
         * 获取奖励
         */
        void onRewardClaimed();

        /**
         * 关闭弹窗
         */
        void close();
    }
}
