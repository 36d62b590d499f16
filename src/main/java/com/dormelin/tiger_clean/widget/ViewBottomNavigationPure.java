/*
 * A bottom bar with four selectable tabs and a centre tab, built from its own layout and icon set.
 * Tapping an unselected tab sets its icon and label to the active look, moves the old index into
 * previousTab, and lets refreshTabAppearance switch just that old tab back to the inactive look
 * before the listener is told the new index. setCurrentTab reuses the onClick path to select a tab
 * in code. The centre tab leaves the selection alone but still triggers the listener with the
 * current index.
 */
package com.dormelin.tiger_clean.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dormelin.tiger.R;

public class ViewBottomNavigationPure extends RelativeLayout
        implements View.OnClickListener {

    public LinearLayout homeTab;
    public ImageView homeIcon;
    public TextView homeLabel;

    public LinearLayout secondTab;
    public ImageView secondIcon;
    public TextView secondLabel;

    public LinearLayout thirdTab;
    public ImageView thirdIcon;
    public TextView thirdLabel;

    public LinearLayout fourthTab;
    public ImageView fourthIcon;
    public TextView fourthLabel;

    public RelativeLayout centerTab;

    /**
     * Starts at -1 so no tab counts as selected and the first selection cannot be rejected as a
     * repeat.
     */
    public int currentTab = -1;     // 当前选中的tab
    /**
     * Updated from currentTab right before a selection changes; after the first selection it holds
     * -1, which no branch of refreshTabAppearance matches.
     */
    public int previousTab;  // 之前选中的tab

    public TabChangeListener tabChangeListener;

    public ViewBottomNavigationPure(Context context) {
        super(context);
        initViews(context, this);
    }

    public ViewBottomNavigationPure(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, this);
    }

    public ViewBottomNavigationPure(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, this);
    }

    /**
     * 初始化布局
     */
    public final void initViews(Context context, ViewGroup v) {
        // Because this bar is passed as root, the inflated children end up inside it and the
        // returned view is the bar itself.
        View view = inflate(context, R.layout.h4, v);
        homeTab = view.findViewById(R.id.w3);
        homeIcon = view.findViewById(R.id.nh);
        homeLabel = view.findViewById(R.id.a7v);

        secondTab = view.findViewById(R.id.w4);
        secondIcon = view.findViewById(R.id.ni);
        secondLabel = view.findViewById(R.id.a7w);

        centerTab = view.findViewById(R.id.w5);
        ImageView centerIcon = view.findViewById(R.id.nj);

        thirdTab = view.findViewById(R.id.w6);
        thirdIcon = view.findViewById(R.id.nk);
        thirdLabel = view.findViewById(R.id.a7x);

        fourthTab = view.findViewById(R.id.w7);
        fourthIcon = view.findViewById(R.id.nl);
        fourthLabel = view.findViewById(R.id.a7y);

        homeTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        centerTab.setOnClickListener(this);
        thirdTab.setOnClickListener(this);
        fourthTab.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // 如果重复点击同一个选中的tab，直接返回
        if ((v.getId() == R.id.w3 && currentTab == 0)
                || (v.getId() == R.id.w4 && currentTab == 1)
                || (v.getId() == R.id.w6 && currentTab == 2)
                || (v.getId() == R.id.w7 && currentTab == 3)) {
            return;
        }

        switch (v.getId()) {
            case R.id.w3:
                setTabActive(homeLabel, homeIcon, R.drawable.rb);
                previousTab = currentTab;
                currentTab = 0;
                break;
            case R.id.w4:
                setTabActive(secondLabel, secondIcon, R.drawable.q7);
                previousTab = currentTab;
                currentTab = 1;
                break;
            // No index changes here; the listener still receives currentTab, and the previous tab
            // is restyled inactive again.
            case R.id.w5: // 中间
                break;
            case R.id.w6:
                setTabActive(thirdLabel, thirdIcon, R.drawable.rq);
                previousTab = currentTab;
                currentTab = 2;
                break;
            case R.id.w7:
                setTabActive(fourthLabel, fourthIcon, R.drawable.qf);
                previousTab = currentTab;
                currentTab = 3;
                break;

        }
        // Placed after the switch so previousTab is already the tab that lost focus.
        refreshTabAppearance();
        if (tabChangeListener != null) {
            tabChangeListener.onTabSelected(currentTab);
        }
    }

    public void setCurrentTab(int mIndex) {
        // Accepts 0..4, although index 4 has no case and falls to default without selecting
        // anything.
        if (mIndex < 0 || mIndex > 4) {
            throw new IllegalArgumentException("out of mIndex");
        }
        // Asking for the tab that is already current stops at the repeat check in onClick, so no
        // listener call happens.
        switch (mIndex) {
            case 0:
                onClick(homeTab);
                break;
            case 1:
                onClick(secondTab);
                break;
            case 2:
                onClick(thirdTab);
                break;
            case 3:
                onClick(fourthTab);
                break;
            default:
                break;
        }
    }

    public void setTabChangeListener(TabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    public int getCurrentTabPosition() {
        return this.currentTab;
    }

    public interface TabChangeListener {
        void onTabSelected(int position);
    }

    /**
     * Changes only the tab just left; the newly chosen tab was made active in onClick and the rest
     * should already look inactive.
     */
    public final void refreshTabAppearance() {
        if (previousTab == 0) {
            setTabInactive(homeLabel, homeIcon, R.drawable.rc);
        } else if (previousTab == 1) {
            setTabInactive(secondLabel, secondIcon, R.drawable.q8);
        } else if (previousTab == 2) {
            setTabInactive(thirdLabel, thirdIcon, R.drawable.rr);
        } else if (previousTab == 3) {
            setTabInactive(fourthLabel, fourthIcon, R.drawable.qg);
        }
    }

    /**
     * When the label is null only the colour is skipped; the icon must be present.
     */
    public final void setTabActive(TextView textView, ImageView imageView, int drawable) {
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#FF3703"));
        }
        imageView.setImageResource(drawable);
    }

    public final void setTabInactive(TextView textView, ImageView imageView, int drawable) {
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#BBBBBB"));
        }
        imageView.setImageResource(drawable);
    }
}
