/*
 * A strip of four ad tabs tied to a ViewPager: each tab shows an ad's icon and name, tapping one
 * switches the pager page, and a page change selects the matching tab and slides an indicator
 * under it. The item, icon, name and done-mark lists are filled in parallel from the layout, so
 * one index names the same tab in each. setupViewPager must be called before tabs are tapped, as
 * onClick uses the pager it stores.
 */
package com.to.tosdk.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lib.tosdk.R;

import defaultpackage.AdData;
import defaultpackage.AdItem;
import defaultpackage.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AdTabLayout extends FrameLayout implements View.OnClickListener {
    public View indicator;
    /**
     * Holds four entries after inflation whatever bindAds shows, so tab widths below are quarters
     * of the full width.
     */
    public List<View> adItems = new ArrayList<>();
    public List<ImageView> iconViews = new ArrayList<>();
    public List<TextView> nameViews = new ArrayList<>();
    public List<View> doneViews = new ArrayList<>();
    public ViewPager viewPager;


    public AdTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.to_ad_list_tab_layout, this);
        indicator = findViewById(R.id.iv_indicator);
        adItems.add(findViewById(R.id.fl_ad_1));
        adItems.add(findViewById(R.id.fl_ad_2));
        adItems.add(findViewById(R.id.fl_ad_3));
        adItems.add(findViewById(R.id.fl_ad_4));
        iconViews.add((ImageView) findViewById(R.id.iv_ad_icon_1));
        iconViews.add((ImageView) findViewById(R.id.iv_ad_icon_2));
        iconViews.add((ImageView) findViewById(R.id.iv_ad_icon_3));
        iconViews.add((ImageView) findViewById(R.id.iv_ad_icon_4));
        nameViews.add((TextView) findViewById(R.id.tv_ad_name_1));
        nameViews.add((TextView) findViewById(R.id.tv_ad_name_2));
        nameViews.add((TextView) findViewById(R.id.tv_ad_name_3));
        nameViews.add((TextView) findViewById(R.id.tv_ad_name_4));
        doneViews.add(findViewById(R.id.iv_done_1));
        doneViews.add(findViewById(R.id.iv_done_2));
        doneViews.add(findViewById(R.id.iv_done_3));
        doneViews.add(findViewById(R.id.iv_done_4));
        for (View adItem : adItems) {
            adItem.setOnClickListener(this);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Half a tab width, the centre of the first tab: with a 1080 px width this is 135, and a
        // 60 px indicator gets a left margin of 105 so it sits centred under tab 0.
        int tabWidth = getMeasuredWidth() / (adItems.size() * 2);
        int indicatorWidth = indicator.getMeasuredWidth();
        ((MarginLayoutParams) indicator.getLayoutParams()).leftMargin = tabWidth - indicatorWidth / 2;
        indicator.requestLayout();
    }

    public void setupViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the indicator one tab width per page, interpolated while swiping: position
                // 1 with offset 0.5 on 1080 px shifts it 405 px from its margin.
                indicator.setTranslationX((position + positionOffset) * getMeasuredWidth() / adItems.size());
            }
        });
        // Selects the first tab at once, since adding the listener does not report the page
        // already shown.
        highlightTab(0);
    }

    public void showDoneIcon(int position) {
        // Positions past the fourth tab are ignored.
        if (position > doneViews.size() - 1) {
            return;
        }
        View doneView = doneViews.get(position);
        doneView.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(doneView, VISIBLE);
    }

    public void bindAds(List<AdItem> adInfos) {
        if (adInfos == null || adInfos.size() < 1) {
            return;
        }
        // Only the first four ads are bound; tabs with no ad keep the visibility the layout gives
        // them.
        int length = Math.min(adInfos.size(), 4);
        for (int i = 0; i < length; i++) {
            AdData adInfo = adInfos.get(i);
            new ImageLoader().load(iconViews.get(i), adInfo.getIconUrl());
            nameViews.get(i).setText(adInfo.getTitle());
            View adItem = adItems.get(i);
            adItem.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(adItem, VISIBLE);
        }
    }

    public final void highlightTab(int index) {
        for (View adItemView : adItems) {
            // Selection follows list position, the same index used for pager pages.
            adItemView.setSelected(adItems.indexOf(adItemView) == index);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The tapped tab's index in adItems becomes the pager page.
        viewPager.setCurrentItem(adItems.indexOf(v));
    }
}
