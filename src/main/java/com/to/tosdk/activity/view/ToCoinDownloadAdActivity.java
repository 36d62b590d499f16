/*
 * Ad page that shows one CoinDownloadFragment per ad in the static rewardItems list, up to four,
 * in a ViewPager with an AdTabLayout bound to the same ads. rewardItems must be set before the
 * activity starts, since initView and the pager adapter read it, and finish clears it. initView
 * reads coin counts and a commit flag from the intent, starts a ticker that rewrites the
 * TextSwitcher every two seconds, and sends a show event. finish stops the ticker and sends a
 * close event. The back key does nothing; only the iv_back view closes the page.
 */
package com.to.tosdk.activity.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;

import app.ui.coin.BaseAdActivity;
import app.ui.coin.CoinDownloadFragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lib.tosdk.R;
import com.to.tosdk.widget.AdTabLayout;

import defaultpackage.AdItem;
import defaultpackage.AdListenerHolder;
import defaultpackage.AdManager;
import defaultpackage.ClickFilter;
import defaultpackage.CoinRequestSender;
import defaultpackage.NativeAdCallback;
import defaultpackage.TextViewFactory;
import defaultpackage.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class ToCoinDownloadAdActivity extends BaseAdActivity implements View.OnClickListener
{
    /**
     * Static, so it is shared by every instance; it is null after finish.
     */
    public static List<AdItem> rewardItems;
    /**
     * Taken from the intent. The ticker reads the first three entries, so it needs at least three.
     */
    public ArrayList<Integer> coinCounts;
    public boolean needCommitCoin;
    public CoinPagerAdapter pagerAdapter;
    public TextSwitcher rewardSwitcher;
    public AdTabLayout tabLayout;
    public Runnable randomRewardTask;
    
    public ToCoinDownloadAdActivity() {
        // Builds each message from a random entry of ClickFilter.table, then "****", then
        // randomInt(1000, 9999), then a count. The count is rewardItems.size() × (first + second +
        // third coin count); for example, 3 ads with counts 10, 20 and 30 give 3 × 60 = 180. The
        // task then reposts itself after 2000 ms, so it keeps running until finish removes it.
        this.randomRewardTask = new Runnable() {
            @Override
            public void run() {
                final TextSwitcher switcher = getRewardSwitcher(ToCoinDownloadAdActivity.this);
                final int[] table = ClickFilter.table;
                final int randomInt = ClickFilter.randomInt(0, table.length - 1);
                final int prefix = table[randomInt];
                final int suffix = ClickFilter.randomInt(1000, 9999);
                final int firstCount = (Integer) getCoinCounts(ToCoinDownloadAdActivity.this).get(0);
                final int secondCount = (Integer) getCoinCounts(ToCoinDownloadAdActivity.this).get(1);
                final int thirdCount = (Integer) getCoinCounts(ToCoinDownloadAdActivity.this).get(2);
                final Object[] countArgs;
                // formatArgs and countArgs are the same one-element array, so filling countArgs[0]
                // supplies the %d.
                final Object[] formatArgs = countArgs = new Object[1];
                final int argIndex = 0;
                final int itemCount = ToCoinDownloadAdActivity.rewardItems.size();
                final int totalCount = firstCount + (secondCount + thirdCount);
                final int coinsPerItem = totalCount;
                countArgs[argIndex] = itemCount * coinsPerItem;
                switcher.setText(prefix + "****" + suffix + String.format("已获取%d现金豆", formatArgs));
                getRewardSwitcher(ToCoinDownloadAdActivity.this).postDelayed(this, 2000L);
            }
        };
    }
    
    @Override
    public void finish() {
        super.finish();
        ToCoinDownloadAdActivity.rewardItems = null;
        // Removing the task stops the self-reposting ticker; otherwise its next run would read the
        // now-null rewardItems.
        this.rewardSwitcher.removeCallbacks(this.randomRewardTask);
        CoinRequestSender.send("", String.valueOf(4), "AD_CLOSE", "", false, null);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.to_activity_coin_download_ad_activtiy;
    }
    
    /**
     * Left empty, so the back key neither finishes the page nor notifies ad listeners; closing
     * goes through onClick.
     */
    @Override
    public void onBackPressed() {
    }
    
    @Override
    @Instrumented
    public void onClick(final View view) {
        // Hands the click to the GrowingIO agent before handling it.
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.iv_back) {
            // Only the first non-null item is considered: the loop breaks after it whether or not
            // a listener holder exists. The holder's listener is cast to NativeAdCallback.
            for (final AdItem adInfo4 : ToCoinDownloadAdActivity.rewardItems) {
                if (adInfo4 == null) {
                    continue;
                }
                final AdListenerHolder holder = AdManager.Holder.INSTANCE.getListenerHolder(adInfo4);
                if (holder != null) {
                    ((NativeAdCallback) holder.listener).onAdClose();
                }
                break;
            }
            this.finish();
        }
    }
    
    @Override
    public void initView() {
        final View viewById = this.findViewById(R.id.iv_back);
        StatusBarUtils.adjustStatusBar(this, 0, viewById);
        this.coinCounts = this.getIntent().getIntegerArrayListExtra("intent_key_coin_count");
        this.needCommitCoin = this.getIntent().getBooleanExtra("intent_key_need_commit_coin", false);
        final ViewPager viewPager = (ViewPager)this.findViewById(R.id.view_pager);
        final AdTabLayout tabLayout = (AdTabLayout)this.findViewById(R.id.tab_layout);
        // The tab layout is linked to the pager before the adapter is set.
        tabLayout.setupViewPager(viewPager);
        // The adapter constructor reads rewardItems.size(), so the list must be non-null here.
        this.pagerAdapter = new CoinPagerAdapter(this.getSupportFragmentManager(), this.coinCounts, this.needCommitCoin);
        viewPager.setAdapter(this.pagerAdapter);
        tabLayout.bindAds(ToCoinDownloadAdActivity.rewardItems);
        this.rewardSwitcher = (TextSwitcher)this.findViewById(R.id.tv_random_reward);
        // Same view as the local tabLayout; selectTab uses this field.
        this.tabLayout = (AdTabLayout)this.findViewById(R.id.tab_layout);
        viewById.setOnClickListener(this);
        final Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.to_anim_ad_random_reward_in);
        final Animation loadAnimation2 = AnimationUtils.loadAnimation(this, R.anim.to_anim_ad_random_reward_out);
        this.rewardSwitcher.setInAnimation(loadAnimation);
        this.rewardSwitcher.setOutAnimation(loadAnimation2);
        // The factory must be set before the first setText, since the TextSwitcher needs the child
        // views it creates. Posting rather than calling run directly defers the first update until
        // after initView returns.
        this.rewardSwitcher.setFactory(new TextViewFactory(this));
        this.rewardSwitcher.post(this.randomRewardTask);
        CoinRequestSender.send("", String.valueOf(4), "AD_SHOW_COIN_DOWNLOAD_PAGE", "", false, null);
    }
    
    @Override
    public void onPermissionDenied() {
        // When permission is denied, every fragment still waiting on a download starts it anyway.
        for (final CoinDownloadFragment coinDownloadFragment : (List<CoinDownloadFragment>) CoinPagerAdapter.getFragments(this.pagerAdapter)) {
            if (coinDownloadFragment.awaitingDownload) {
                coinDownloadFragment.startDownload();
            }
        }
    }
    
    public static TextSwitcher getRewardSwitcher(final ToCoinDownloadAdActivity activity) {
        return activity.rewardSwitcher;
    }
    
    public static ArrayList getCoinCounts(final ToCoinDownloadAdActivity activity) {
        return activity.coinCounts;
    }
    
    public void selectTab(final int n) {
        this.tabLayout.showDoneIcon(n);
    }
    
    public static class CoinPagerAdapter extends FragmentPagerAdapter
    {
        /**
         * Fragments are built up front in the constructor, and getItem returns these instances
         * instead of creating new ones.
         */
        public List<CoinDownloadFragment> fragments = new ArrayList<>();
        
        public CoinPagerAdapter(final FragmentManager manager, final ArrayList<Integer> coinCounts, final boolean needCommitCoin) {
            super(manager);
            // at most four pages
            final int count = Math.min(ToCoinDownloadAdActivity.rewardItems.size(), 4);
            // With six ads, count is 4 and the fragments get args_index 0 to 3; with two ads there
            // are two pages; with none there are zero. Every fragment gets the same coinCounts
            // list and flag.
            for (int i = 0; i < count; i++) {
                final CoinDownloadFragment fragment = new CoinDownloadFragment();
                final Bundle bundle = new Bundle();
                bundle.putInt("args_index", i);
                bundle.putIntegerArrayList("args_coin", coinCounts);
                bundle.putBoolean("args_need_commit_coin", needCommitCoin);
                fragment.setArguments(bundle);
                this.fragments.add(fragment);
            }
        }
        
        public static List getFragments(final CoinPagerAdapter adapter) {
            return adapter.fragments;
        }
        
        @Override
        public int getCount() {
            return this.fragments.size();
        }
        
        @Override
        public Fragment getItem(final int position) {
            return this.fragments.get(position);
        }
    }
}
