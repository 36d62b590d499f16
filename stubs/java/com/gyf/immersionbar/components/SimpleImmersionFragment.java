// Stand-in for ImmersionBar's SimpleImmersionFragment (com.gyf.immersionbar library).
// It is not the real library: a small version with only the hooks this project uses.
package com.gyf.immersionbar.components;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Fragment that sets up the bars each time it becomes visible: after its view is made, when
 * shown again after hide(), and when a ViewPager makes it the visible page.
 * The hooks run in a chain: setupImmersionBar() calls initImmersionBar(), which calls
 * initImmersion(). A subclass overrides one of them, calling super to keep the ones below.
 */
public abstract class SimpleImmersionFragment extends Fragment {

    /**
     * Entry point for the bar set-up; by default calls initImmersionBar().
     */
    public void setupImmersionBar() {
        initImmersionBar();
    }

    /**
     * Bar set-up for this page; by default calls initImmersion().
     */
    public void initImmersionBar() {
        initImmersion();
    }

    /**
     * Base bar set-up; does nothing here.
     */
    public void initImmersion() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint() && !isHidden()) setupImmersionBar();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, onActivityCreated does the set-up instead.
        if (isVisibleToUser && getView() != null && !isHidden()) setupImmersionBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getView() != null && getUserVisibleHint()) setupImmersionBar();
    }
}
