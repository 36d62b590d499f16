/*
 * Red-bag screen fixed to id 256 that adds a watch-video presenter, taken from the shared ad unit
 * registry, to the base presenter list. On data init it asks the base flow to show the
 * "watchVideo" result, and it finishes itself when any ad reports closing. It supplies no fragment
 * and no ad container, and it answers false to canFinishOnBack.
 */
package com.dormelin.tiger_clean.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.dormelin.tiger.R;

import defaultpackage.AdHost;
import defaultpackage.AdUnitRegistry;
import defaultpackage.RedPackPresenter;

import java.util.List;

public class WatchVideoActivity extends BaseRedBagActivity implements AdHost {

    /**
     * Null until fillPresenters runs.
     */
    public RedPackPresenter watchVideoPresenter;

    /**
     * The intent carries no extras; the screen's setup comes entirely from the constants below.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, WatchVideoActivity.class));
    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    @Override
    public void onAdClosed(int type) {
        // Any close, whatever the type, ends this screen.
        finish();
    }

    @Override
    public void fillPresenters(List<BasePresenter> presenterList) {
        super.fillPresenters(presenterList);
        // Reads getRedBagId, a constant that needs no instance state, for the registry lookup. The
        // entry is keyed by 256 and "watchVideo", and it is added after the base presenters so
        // those stay first in the list.
        watchVideoPresenter = AdUnitRegistry.getInstance().getOrCreateEntry(getRedBagId(), "watchVideo", "watchVideo");
        presenterList.add(watchVideoPresenter);
    }

    // Gravity (bottom | right) followed by four offsets
    public int[] getGravityAndMargins() {
        return new int[]{85, 0, 30, 0, 4};
    }

    @Override
    public void onResultUnavailable() {

    }

    public void initViews() {

    }

    @Override
    public long getRedBagId() {
        // Also the id passed to the registry in fillPresenters, so changing it changes which entry
        // this screen uses.
        return 256L;
    }

    @Override
    public void onAdSkipped() {

    }

    @Override
    public boolean shouldSkipResult() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.az;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after base setup; the two "watchVideo" arguments are the same key used for the
        // registry entry.
        showRedBagResult("watchVideo", "watchVideo", true);
    }

    @Override
    public BaseMvpFragment createFragment() {
        return null;
    }

    @Override
    public ViewGroup getAdContainerView() {
        return null;
    }

    @Override
    public void onAdClose() {

    }

    public void onRedPackClaimed(boolean successToClaim, boolean redPackHasBeenClaimedBefore) {

    }
}
