/*
 * Shows one of three red-bag dialog layouts, chosen by an integer type that newInstance stores in
 * the arguments and initView reads back. Type 1 uses the first layout and the only ad container,
 * types 2 to 5 the second layout, and types 6 and 7 the third. flagOf, entranceNameOf and
 * sceneNameOf map the same type, in the same groups, to the task id, source tag and ad placement
 * that the overridden getters return. Tapping the background closes the dialog. The open images
 * store a timestamp in AppPrefs, post a RedBagEvent for types 2 to 5, and hand off to
 * onRedBagSkipped. CashHelper is attached in initView for types 1 to 5 and detached in onPause.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dormelin.tiger.R;

import defaultpackage.AccountHelper;
import defaultpackage.AdHost;
import defaultpackage.AppPrefs;
import defaultpackage.CashHelper;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.RedBagEvent;

public class OtherRedBagFragment extends BaseRedBagFragment implements AdHost {

    @BindView(R.id.mr)
    public ImageView ivRedbagOpen;
    @BindView(R.id.mm)
    public ImageView ivRedbagBg;
    @BindView(R.id.gp)
    public FrameLayout flRedbagadView;
    @BindView(R.id.vd)
    public NestedScrollView rlRedbagDialogview;
    @BindView(R.id.ve)
    public RelativeLayout rlRedbagDialogview2;
    @BindView(R.id.ms)
    public ImageView ivRedbagOpen2;
    @BindView(R.id.vf)
    public RelativeLayout rlRedbagDialogview3;
    @BindView(R.id.pt)
    public LinearLayout llRedbagView;

    /**
     * Cached copy of the argument type, set only in initView. Before that it is 0, so
     * getAdContainer returns null and shouldSkipCountDown returns true.
     */
    public int type;

    /**
     * Stores the type under the "type" key, which every reader fetches with a default of 0. A type
     * outside 1 to 7 shows no layout and maps to flag 0 and null names.
     */
    public static OtherRedBagFragment newInstance(int type) {
        Bundle args = new Bundle();
        OtherRedBagFragment fragment = new OtherRedBagFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isRedBagReady() {
        return false;
    }

    @Override
    public ViewGroup getAdContainer() {
        // Only type 1 exposes a container, and only type 1 asks the presenter for an ad in
        // initData.
        return type == 1 ? flRedbagadView : null;
    }

    @Override
    public String getAdPlacement() {
        // Reads the arguments instead of the type field, so a placement is available before
        // initView. For example, type 3 gives LUCK_RED_SCENE, and missing arguments give type 0
        // and a null placement.
        return sceneNameOf(getArguments() != null ? getArguments().getInt("type", 0) : 0);
    }

    @Override
    public String getSourceTag() {
        return entranceNameOf(getArguments() != null ? getArguments().getInt("type", 0) : 0);
    }

    @Override
    public void initView(View view) {
        type = getArguments().getInt("type", 0);
        // One of the three dialog roots is made visible. Each setVisibility is paired with a
        // report of the same change to the analytics agent.
        switch (type) {
            case 1:
                rlRedbagDialogview.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rlRedbagDialogview, View.VISIBLE);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                rlRedbagDialogview2.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rlRedbagDialogview2, View.VISIBLE);
                break;
            case 6:
            case 7:
                rlRedbagDialogview3.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rlRedbagDialogview3, View.VISIBLE);
                break;
        }

        // Attaches only for types 1 to 5, while onPause detaches for every type.
        if (1 == type
                || 2 == type
                || 3 == type
                || 4 == type
                || 5 == type) {
            CashHelper.getInstance().attach(getActivity());
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Only type 1 loads an ad, since getAdContainer returns a view only for that type. The
        // arguments 4, true and null are passed to the presenter as they stand.
        if (type == 1) {
            presenter.loadAd(getActivity(), 4, true, null);
        }
    }

    @Override
    public void setupListeners(View view) {

    }

    @Override
    public boolean shouldSkipCountDown() {
        // Only type 7 runs the countdown; every other type, including 0 before initView, skips it.
        return type != 7;
    }

    @Override
    public long getTaskId() {
        // The flags are powers of two; for example, type 5 gives 64, and types 6 and 7 share 4096.
        return flagOf(getArguments() != null ? getArguments().getInt("type", 0) : 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        CashHelper.getInstance().detach();

    }

    @OnClick({R.id.mm, R.id.vd, R.id.pt, R.id.mr, R.id.ve, R.id.ms, R.id.vf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The background image, scroll root and outer layout all close the dialog without
            // recording anything.
            case R.id.mm:
            case R.id.vd:
            case R.id.pt:
                finish();
                break;
            case R.id.mr:
                // The open image of layout 1 records the step red bag for the current user before
                // opening it.
                AppPrefs.setSportRedBagKey(AccountHelper.currentDateTime());
                onRedBagSkipped();
                break;
            case R.id.ms:
                // Types 2 to 4 store the time together with the type, and type 5 stores it under
                // its own key. Both post a RedBagEvent carrying the type before handing off. Any
                // other type does nothing on this view.
                switch (type) {
                    case 2:
                    case 3:
                    case 4:
                        AppPrefs.setLuckRedBag(AccountHelper.currentDateTime(), type);
                        EventBus.getDefault().post(new RedBagEvent(type));
                        onRedBagSkipped();
                        break;
                    case 5:
                        AppPrefs.setSuspendRedBagKey(AccountHelper.currentDateTime());
                        EventBus.getDefault().post(new RedBagEvent(type));
                        onRedBagSkipped();
                        break;
                }
                break;
            case R.id.vf:
                // A tap on the third layout's root proceeds directly, with nothing stored or
                // posted.
                onRedBagSkipped();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.d5;
    }

    @Override
    public void onCountDownTick(long progress) {

    }

    @Override
    public void onCountDownFinished() {
    }

    /**
     * Groups: 1 gives 16, 2 to 4 give 32, 5 gives 64, 6 and 7 give 4096, and anything else gives
     * 0.
     */
    public final long flagOf(int type) {
        if (type == 1) {
            return 16L;
        } else if (type == 2
                || type == 3
                || type == 4) {
            return 32L;
        } else if (type == 5) {
            return 64L;
        } else if (type == 6
                || type == 7) {
            return 4096L;
        } else {
            return 0L;
        }
    }

    /**
     * Uses the same grouping as flagOf. An unknown type gives null rather than a default name.
     */
    public final String entranceNameOf(int type) {
        if (type == 1) {
            return "STEP_RED_ENTRANCE";
        } else if (type == 2
                || type == 3
                || type == 4) {
            return "LUCK_RED_ENTRANCE";
        } else if (type == 5) {
            return "SUSPENDED_RED_ENTRANCE";
        } else if (type == 6
                || type == 7) {
            return "LUCKTURNTABLE_RED_ENTRANCE";
        }
        return null;
    }

    public final String sceneNameOf(int type) {
        if (type == 1) {
            return "STEP_RED_SCENE";
        } else if (type == 2
                || type == 3
                || type == 4) {
            return "LUCK_RED_SCENE";
        } else if (type == 5) {
            return "SUSPENDED_RED_SCENE";
        } else if (type == 6
                || type == 7) {
            return "LUCKTURNTABLE_RED_SCENE";
        }
        return null;
    }
}
