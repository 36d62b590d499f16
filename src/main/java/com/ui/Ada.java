package com.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.zentetec.common.ad.closable.ClosableAd;
import com.zentetec.common.ad.appad.PlainAd;
import com.zentetec.common.ad.contextad.InteractionAd;
import com.zentetec.common.app.BaseActivity;
import com.zentetec.common.sdk.R;
import com.zentetec.common.util.SceneStatistics;

import defaultpackage.AdCacheManager2;
import defaultpackage.AdViewWrapper;
import defaultpackage.AdWithCloseIcon;
import defaultpackage.DrawAd;
import defaultpackage.ExpressAd;
import defaultpackage.RateLimiter;
import defaultpackage.WrapperAd;

public class Ada extends BaseActivity implements View.OnClickListener {
	public AdViewWrapper adController;

	public String adKey;
	public Object adSource;

	public int layoutId;
	public SceneStatistics.AdStatisticBuilder statisticBuilder;
	public int returnMaskRate;

	public ViewGroup adContainer;
	public ViewGroup interstitialRoot;
	public View cancelButton;

	public boolean animateEntry = false;


	public void parseIntent(Intent intent) {
		adKey = intent.getStringExtra("key");

		// 取出参数
		int touchType = intent.getIntExtra("touch_type", 1);
		int clickArea = intent.getIntExtra("click_area", 0);
		int styleType = intent.getIntExtra("style_type", 1);
		String sceneName = intent.getStringExtra("scene_name");
		int cancelDelaySeconds = intent.getIntExtra("cancel_btn_delay_time", 3);

		layoutId = resolveLayoutId(intent);
		int closeAdRate = intent.getIntExtra("ad_close_rate", 0);
		int maxShowCounts = intent.getIntExtra("ad_close_count", 0);
		returnMaskRate = intent.getIntExtra("ad_return_mask_rate", 100);
		statisticBuilder =
			new Gson().fromJson(intent.getStringExtra("ad_statistic_builder"), SceneStatistics.AdStatisticBuilder.class);

	}

	@CheckResult
	public boolean showAd(Intent intent) {
		if (TextUtils.isEmpty(adKey)) {
			return false;
		}
		adSource = AdCacheManager2.getInstance().getCachedAd(adKey);
		if (adSource instanceof WrapperAd) {
			adSource = ((WrapperAd) adSource).getAd();
		}
		if (adSource instanceof AdWithCloseIcon) {
			((AdWithCloseIcon) adSource).setActivity(this);
		}

		if (adSource instanceof InteractionAd || adSource instanceof ExpressAd || adSource instanceof PlainAd
			|| adSource instanceof DrawAd || adSource instanceof ClosableAd) {
			cancelButton.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(cancelButton, View.GONE);
		}
		// 展示广告
		adController = AdViewWrapper.create(LayoutInflater.from(this), layoutId, null);

		if (!adController.handleIntent(intent)) {
			finish();
			return false;
		}

		View adView = adController.createView();

		adContainer.setVisibility(View.VISIBLE);
		VdsAgent.onSetViewVisibility(adContainer, View.VISIBLE);

		final View industryView = findViewById(R.id.ad_loading);
		if (industryView != null) {
			industryView.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(industryView, View.GONE);
		}
		adContainer.addView(adView, -1, -1);
		if (animateEntry) {
			final View finalAdView = adView;
			adView.post(new Runnable() {
				@Override
				public void run() {
					ValueAnimator animator = ValueAnimator.ofFloat(0, finalAdView.getMeasuredHeight());
					animator.setDuration(400);
					animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
						@Override
						public void onAnimationUpdate(ValueAnimator animation) {
							ViewGroup.LayoutParams params = adContainer.getLayoutParams();
							params.height = (int) (1f * (float) animation.getAnimatedValue());
							adContainer.setLayoutParams(params);
						}
					});
					animator.start();
				}
			});
		}
		ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
		if (layoutParams instanceof RelativeLayout.LayoutParams) {
			((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
		}

		adController.show();

		cancelButton.setOnClickListener(this);

		ViewParent parent = cancelButton.getParent();
		if (parent instanceof FrameLayout || parent instanceof RelativeLayout) {
			cancelButton.bringToFront();
		}

		if (statisticBuilder != null) {
			SceneStatistics.AdStatisticBuilder.newInstance(statisticBuilder).addSdkName("normal").addKeyValue("page_fill", "fill_ad").statistic("ad_process");
		}
		return true;
	}

	public void initViews() {
		interstitialRoot = (ViewGroup) findViewById(R.id.activity_interstitial);
		adContainer = (ViewGroup) findViewById(R.id.interstitialContainer);
		cancelButton = findViewById(R.id.interstitialCancel);
		if (cancelButton == null || interstitialRoot == null || adContainer == null) {
			throw new RuntimeException("Must contain the specified id:'activity_interstitial' and 'interstitialContainer' and 'interstitialCancel'");
		}
		cancelButton.setOnClickListener(this);

		// 让ScrollView的第一个子View获取焦点
		ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
		if (scrollView != null && scrollView.getChildCount() > 0) {
			View v = scrollView.getChildAt(0);
			v.setFocusable(true);
			v.setFocusableInTouchMode(true);
			v.requestFocus();
		}
	}

	@Override
	public void finish() {
		releaseAd();
		setResult(RESULT_OK);
		super.finish();
	}

	public void cancel() {
		finish();
	}

	@Override
	public void onBackPressed() {
		if (RateLimiter.shouldIntercept(returnMaskRate)) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();
		parseIntent(intent);

		int theme = intent.getIntExtra("theme", -1);
		if (theme != -1) setTheme(theme);

		super.onCreate(savedInstanceState);

		ImmersionBar.with(this)
			.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
			.init();

		if (statisticBuilder != null) {
			SceneStatistics.AdStatisticBuilder.newInstance(statisticBuilder).addKeyValue("page_fill", "activity_create").addSdkName("normal").statistic("ad_process");
		}

		setContentView(getLayoutResId());

		initViews();
		showAd(intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		releaseAd();
	}

	@Override
	@Instrumented
	public void onNewIntent(Intent intent) {
		VdsAgent.onNewIntent(this, intent);
		super.onNewIntent(intent);
		releaseAd();
		parseIntent(intent);
		showAd(intent);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (adController != null) {
			adController.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adController != null) {
			adController.resume();
		}

		if (!TextUtils.isEmpty(adKey)) {
			boolean valid = AdCacheManager2.getInstance().hasValidRequest(adKey);
			if (!valid) {
				finish();
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	public void releaseAd() {
		if (adContainer != null) {
			adContainer.removeAllViews();
		}
		if (adController != null) {
			adController.release();
			adController = null;
		}
		AdCacheManager2.getInstance().releaseAd(adKey);
	}

	@Override
	@Instrumented
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		if (isFinishing()) {
			return;
		}
		int id = view.getId();
		if (id == R.id.interstitialCancel) {
			cancel();
		}
	}

	@LayoutRes
	public int getLayoutResId() {
		return R.layout.commercialize_ad_activity_interstitial;
	}

	@LayoutRes
	public int resolveLayoutId(Intent intent) {
		int layoutId = intent.getIntExtra("layout_id", 0);
		if (layoutId != 0) {
			return layoutId;
		}

		return R.layout.commercialize_ad_style_2;
	}
}
