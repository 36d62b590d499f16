/*
 * Hosts four tab pages, sport, BMI, diet and diary, in a pager whose page follows the bottom
 * navigation bar. initView builds or reuses the four fragments and gives them to a
 * FragmentPagerAdapter that returns them by position. It then selects tab 0 and maps each tab
 * change to the pager page of the same index, refreshing the sport page when it is picked.
 * Separately, each touch down is checked against the focused EditText, so the soft keyboard is
 * hidden on a tap elsewhere while keyboardVisible is set.
 */
package com.dormelin.tiger_clean.mvp.view.activity;

import android.content.Context;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.mvp.view.fragment.BMIFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.DiaryFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.DietFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.SportFragment;
import com.dormelin.tiger_clean.widget.ViewBottomNavigationPure;
import com.dormelin.tiger_clean.widget.ViewPagerSlideForbid;

import java.util.List;

/**
 * 运动、BMI、饮食、日记四个标签页
 */
public class LittleTigerCountingStepsActivity extends BaseMvpActivity {
    public ViewPagerSlideForbid viewPager;
    public ViewBottomNavigationPure bottomNavigation;

    public StepsPagerAdapter pagerAdapter;
    /**
     * One-shot flag: onWindowFocusChanged selects tab 0 on the next gain of focus and clears it.
     */
    public boolean showFirstTabOnFocus;
    /**
     * Static, so one value is shared by every instance of this screen and outlives it;
     * dispatchTouchEvent hides the keyboard only while it is true.
     */
    public static boolean keyboardVisible;

    public SportFragment sportFragment;
    public BMIFragment bmiFragment;
    public DietFragment dietFragment;
    public DiaryFragment diaryFragment;

    @Override
    public int getLayoutId() {
        return R.layout.ad;
    }

    @Override
    public void fillPresenters(List<BasePresenter> presenters) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only the down action is checked, so one gesture hides the keyboard at most once; the
        // event always continues to super, so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            // isTouchOutside is false for a null or non-EditText focus, so with nothing focused v
            // is never passed on to hideKeyboard.
            if (isTouchOutside(v, ev) && keyboardVisible) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public void setupStatusBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void onDestroy() {
        // Unregistering only when registered makes this a no-op for a screen that never
        // subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (showFirstTabOnFocus && hasFocus) {
            showFirstTabOnFocus = false;
            initFirstTab();
        }
    }

    @Override
    public void initView() {
        viewPager = (ViewPagerSlideForbid) findViewById(R.id.rv);
        bottomNavigation = (ViewBottomNavigationPure) findViewById(R.id.c7);

        // Must come before the adapter is built: getItem returns these fields, and a null there
        // would reach the pager.
        initFragments();

        pagerAdapter = new StepsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // With four pages, a limit of three or more keeps every page attached, so switching tabs
        // does not destroy and rebuild the others.
        viewPager.setOffscreenPageLimit(4);
        bottomNavigation.setVisibility(bottomNavigation.VISIBLE);
        // Called before the listener is attached, so any callback setCurrentTab makes now is not
        // seen by the switch below, and the pager stays on its initial page 0.
        initFirstTab();
        bottomNavigation.setTabChangeListener(new ViewBottomNavigationPure.TabChangeListener() {
            @Override
            public void onTabSelected(int tabIndex) {
                switch (tabIndex){
                    case 0:
                        // false switches pages without the smooth scroll; only the sport tab also
                        // refreshes its data, and indices outside 0..3 are ignored.
                        viewPager.setCurrentItem(0,false);
                        if(sportFragment != null){
                            sportFragment.refreshData();
                        }
                        break;
                    case 1:
                        viewPager.setCurrentItem(1,false);
                        break;
                    case 2:
                        viewPager.setCurrentItem(2,false);
                        break;
                    case 3:
                        viewPager.setCurrentItem(3,false);
                        break;
                }
            }
        });
    }

    private void initFirstTab() {
        bottomNavigation.setCurrentTab(0);
    }

    //初始化fragment
    public final void initFragments() {
        // Fragments restored by the fragment manager after recreation are reused first.
        if (sportFragment == null) {
            // First pass fills each still-empty field from restoredFragment; fields already set
            // are kept.
            sportFragment = restoredFragment(SportFragment.class);
        }
        if (bmiFragment == null) {
            bmiFragment = restoredFragment(BMIFragment.class);
        }
        if (dietFragment == null) {
            dietFragment = restoredFragment(DietFragment.class);
        }
        if (diaryFragment == null) {
            diaryFragment = restoredFragment(DiaryFragment.class);
        }
        // Second pass creates new instances for whatever neither the field nor restoredFragment
        // supplied, so every field ends up set.
        if (sportFragment == null) {
            sportFragment = SportFragment.newInstance();
        }
        if (bmiFragment == null) {
            bmiFragment = BMIFragment.newInstance();
        }
        if (dietFragment == null) {
            dietFragment = DietFragment.newInstance();
        }
        if (diaryFragment == null) {
            diaryFragment = DiaryFragment.newInstance();
        }
    }

    public class StepsPagerAdapter extends FragmentPagerAdapter{
        public StepsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls getItem only when the manager holds no fragment for that
         * position yet, so after recreation the pager may show restored instances rather than
         * these fields.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return sportFragment;
                case 1:
                    return bmiFragment;
                case 2:
                    return dietFragment;
                case 3:
                    return diaryFragment;
                // Out-of-range positions fall back to the sport page; getCount keeps the pager
                // within 0..3.
                default:
                    return sportFragment;
            }
        }

        @Override
        public int getCount() {
            return 4;
        }
    }

    public final void hideKeyboard(IBinder binder) {
        // A null token does nothing; HIDE_NOT_ALWAYS leaves a keyboard that was forced open still
        // showing.
        if (binder != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binder,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public final boolean isTouchOutside(View v, MotionEvent ev) {
        // Only an EditText focus counts; anything else returns false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            // Example: an EditText at window position (100, 200) sized 300 by 80 spans x 100..400
            // and y 200..280. A touch at (50, 240) fails the horizontal test and returns true,
            // while one at (150, 240) returns false; the comparisons are strict, so a touch
            // exactly on an edge counts as outside.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            boolean isInHorizontal = ev.getX() > left && ev.getX() < right;
            boolean isInVertical = ev.getY() > top && ev.getY() < bottom;
            return !(isInHorizontal && isInVertical);
        }
        return false;
    }

    public void selectBmiTab(){
        // bottomNavigation is assigned only in initView, so a call before that is ignored.
        if(bottomNavigation != null){
            bottomNavigation.setCurrentTab(1);
        }
    }
}
