/*
 * Base for full-screen red bag screens. initView puts the subclass's fragment into the container.
 * A RedBagAdEvent from the event bus either calls onAdSkipped or hides that fragment, plays an ad
 * and then adds a RedBagResultFragment built from the event's title and message. Subclasses decide
 * the body fragment and the id passed to the ad registry. They also choose whether the result is
 * replaced by onResultUnavailable, whether back finishes the screen and what a ShowAdEvent does.
 */
package com.dormelin.tiger_clean.mvp.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.mvp.view.fragment.RedBagResultFragment;

import defaultpackage.AdCallback;
import defaultpackage.AdUnitRegistry;
import defaultpackage.Logger3;
import defaultpackage.RedBagAdEvent;
import defaultpackage.ShowAdEvent;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseRedBagActivity extends BaseMvpActivity {
    public BaseMvpFragment fragment;

    /**
     * A static route to showResultFragment; the ad callback in showRedBagResult calls it with
     * BaseRedBagActivity.this.
     */
    public static void showResult(BaseRedBagActivity redBagActivity, String title, String code) {
        redBagActivity.showResultFragment(title, code);
    }

    public abstract BaseMvpFragment createFragment();

    public abstract void onResultUnavailable();

    public abstract long getRedBagId();

    public abstract boolean shouldSkipResult();

    @Override
    public int getLayoutId() {
        return R.layout.a5;
    }

    @Override
    public void fillPresenters(List<BasePresenter> presenters) {

    }

    @Override
    public void initView() {
        fragment = createFragment();
        if (fragment != null) {
            // A null from createFragment leaves the container empty, and showRedBagResult then has
            // nothing to hide.
            getSupportFragmentManager().beginTransaction().add(R.id.dv, fragment).commit();
        }
    }

    @Override
    public void setupStatusBar() {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedBagAdEvent(RedBagAdEvent redBagAdEvent) {
        Logger3.debug("DLog", "onEventRedBagAdEvent======" + redBagAdEvent.isSkipped());
        // ThreadMode.MAIN delivers this on the UI thread, so the fragment and ad work below starts
        // there; a skipped ad only calls onAdSkipped, and the current fragment stays visible.
        if (!redBagAdEvent.isSkipped()) {
            showRedBagResult(redBagAdEvent.getTitle(), redBagAdEvent.getMessage(),true);
        }else{
            onAdSkipped();
        }
    }

    public abstract void onAdSkipped();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed on its down action whatever canFinishOnBack returns, so a
        // subclass returning false keeps the screen open; other keys and actions go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (canFinishOnBack()) {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowAdEvent(ShowAdEvent redBagAdEvent) {
        // The event's content is ignored; any ShowAdEvent reaches the subclass as onAdClosed with
        // type 0.
        onAdClosed(0);
    }

    public abstract void onAdClosed(int adType);

    public abstract boolean canFinishOnBack();

    public void showRedBagResult(String title, String message,boolean showAdBefore) {
        // isAdded is checked so a fragment that was never attached is not hidden.
        if (fragment != null&&fragment.isAdded()) {
            // commitAllowingStateLoss lets this run even after the activity has saved its state,
            // at the cost of the change not being kept in that saved state.
            getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
        if(showAdBefore){
            // The ad entry is looked up or created by red bag id, title and message, and the
            // result is shown only from the callback's run, so it waits for the ad.
            AdUnitRegistry.getInstance().getOrCreateEntry(getRedBagId(), title, message).show(this, 2, true, new AdCallback(1) {
                @Override
                public void run() {
                    showResult(BaseRedBagActivity.this,title,message);
                }
            });
        }else{
           showResultFragment(title,message);
        }
    }

    public final void showResultFragment(String title, String message) {
        // When the subclass skips results, no fragment is built and onResultUnavailable takes
        // over.
        if(!shouldSkipResult()) {
            FragmentTransaction tr = getSupportFragmentManager().beginTransaction();
            Fragment f = RedBagResultFragment.newInstance(getRedBagId(),title, message);
            if (!f.isAdded()) {
                tr.add(R.id.dv, f);
            } else {
                tr.show(f);
            }
            tr.commitAllowingStateLoss();
        }else{
            onResultUnavailable();
        }
    }
    public void showFragment(Fragment fragment) {
        // null is ignored; otherwise the fragment goes into the same container as the body and
        // result fragments.
        if(fragment!=null){
            FragmentTransaction tr = getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                tr.add(R.id.dv, fragment);
            } else {
                // An already added fragment is shown again.
                tr.show(fragment);
            }
            tr.commitAllowingStateLoss();
        }
    }

}
