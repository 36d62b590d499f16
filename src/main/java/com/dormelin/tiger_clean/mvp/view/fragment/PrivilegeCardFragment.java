package com.dormelin.tiger_clean.mvp.view.fragment;

import android.view.View;
import android.widget.TextView;

import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.dormelin.tiger.R;

import java.util.List;

/**
 * Privilege card offered before a debris draw: the user either watches a video for the
 * privileged draw or closes the card and draws directly.
 */
public class PrivilegeCardFragment extends BaseMvpDialogFragment {

    public TextView mTvProbability;

    public OnCardClickListener onCardClickListener;

    public static PrivilegeCardFragment newInstance() {
        return new PrivilegeCardFragment();
    }

    public void setOnCardClickListener(OnCardClickListener listener) {
        this.onCardClickListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_privilege_card;
    }

    @Override
    public void initView(View rootView) {
        // Neither the back key nor a touch outside closes the card; only its own buttons act.
        setCancelable(false);
    }

    @Override
    public void setupListeners(View rootView) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
    }

    /**
     * R.id.gi watches the video (the listener dismisses the card first); R.id.km closes the card
     * and draws without the privilege.
     */
    public void onClick(View view) {
        // With no listener set, any click only closes the card.
        if (onCardClickListener == null) {
            dismissAllowingStateLoss();
            return;
        }
        switch (view.getId()) {
            case R.id.gi:
                // The card stays open here.
                onCardClickListener.onWatchVideo();
                break;
            case R.id.km:
                // Dismissed before the callback, so the draw starts with the card already gone.
                dismissAllowingStateLoss();
                onCardClickListener.onDrawDirectly();
                break;
            default:
                break;
        }
    }

    public interface OnCardClickListener {
        void onWatchVideo();

        void onDrawDirectly();
    }
}
