/*
 * Settings screen with rows for logout, cache, privacy pages, about, updates and a check-in
 * reminder; each tap leads to a dialog, an activity, a permission request or a fragment switch.
 * initView finds the views, sets their listeners, and sets the logout row's enabled state, the
 * cache size text and the reminder icon's state. onClick dispatches by view id. The reminder flow
 * first asks for calendar permissions; openCheckInRemind then writes a calendar event and stores
 * today's date, which initView later compares with today to decide whether to show the icon again.
 * Two subscriber methods react to a logout by leaving the screen and to a cleared cache by
 * refreshing the size text.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.event.LogoutEvent;
import com.dormelin.tiger_clean.mvp.presenter.ISettingPresenter;
import com.dormelin.tiger_clean.mvp.presenter.IUserInfoPresenter;
import com.dormelin.tiger_clean.mvp.presenter.LoginPresenter;
import com.dormelin.tiger_clean.mvp.view.activity.SecurityPrivacyActivity;
import com.dormelin.tiger_clean.mvp.view.activity.UserPrivacyActivity;

import defaultpackage.Analytics;
import defaultpackage.AppPrefs;
import defaultpackage.CacheCleaner;
import defaultpackage.CacheClearedEvent;
import defaultpackage.CalendarReminder;
import defaultpackage.Consumer;
import defaultpackage.DateUtils2;
import defaultpackage.PermissionRequester;
import defaultpackage.SettingView;
import org.greenrobot.eventbus.Subscribe;
import defaultpackage.ToastUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 *
 */

public class SetUpFragment extends BaseMvpFragment implements SettingView, View.OnClickListener {


	public ImageView backIcon;
	public ImageView checkInRemindIcon;
	public RelativeLayout logoutLayout;
	public TextView logoutText;
	public RelativeLayout securityPrivacyLayout;
	public RelativeLayout userPrivacyLayout;
	public RelativeLayout aboutUsLayout;
	public RelativeLayout cacheLayout;
	public TextView cacheSizeText;

	public RelativeLayout updateLayout;
	public TextView versionText;
	public RelativeLayout otherItemLayout;
	public RelativeLayout extraItemLayout;
	public TextView titleText;
	public ISettingPresenter settingPresenter;
	public IUserInfoPresenter userInfoPresenter;

	@Override
	public int getLayoutId() {
		return R.layout.ef;
	}

	public static SetUpFragment newInstance() {
		Bundle args = new Bundle();

		SetUpFragment fragment = new SetUpFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Any failure, including requireNonNull on a missing context, is caught and printed, and the
	 * previous size text stays.
	 */
	public void updateCacheSize() {
		String cache = null;
		try {
			cache = CacheCleaner.getCacheSize(Objects.requireNonNull(getContext()));
			cacheSizeText.setText(cache);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 开启签到提醒
	 */
	public final void openCheckInRemind() {
		// 每天上午八点提醒
		Calendar start = Calendar.getInstance();
		// The date fields keep today's values from getInstance. Milliseconds must also be zeroed,
		// or the start time would carry the current millisecond.
		start.set(Calendar.HOUR_OF_DAY, 8);//时
		start.set(Calendar.SECOND, 0);//秒
		start.set(Calendar.MINUTE, 0);//分
		start.set(Calendar.MILLISECOND, 0);//毫秒

		String title = "【走走有宝软件】签到啦，一大波金币在等你拿~";
		String description = "每天签到打卡，连续金币领不停";

		// The event's start and end are the same instant, 08:00 today.
		if (CalendarReminder.addEvent(getActivity(), title, description, start.getTimeInMillis(), start.getTimeInMillis())) {
			// The date is saved as yyyy-MM-dd, the same pattern initView parses back; if one
			// changes without the other, the parse fails and initView only logs it.
			AppPrefs.setCheckInRemindDate(DateUtils2.format("yyyy-MM-dd"));
			showMessage("签到提醒已开启！");
			// The icon is hidden on success, matching initView, which keeps it hidden while the
			// saved date is recent.
			checkInRemindIcon.setVisibility(View.GONE);
			Analytics.onEvent("chickInRemingOpen", new String[]{"remingOpen", "settingPage"});
		} else {
			showMessage("请在权限管理中开启日历读写权限");
			// On failure the icon gets the same image initView uses when no reminder date is
			// stored.
			checkInRemindIcon.setImageResource(R.drawable.q9);
		}
	}


	@Override
	public void createPresenters(List<BasePresenter> presenters) {
		settingPresenter = new ISettingPresenter(getActivity());
		userInfoPresenter = new IUserInfoPresenter(getActivity());
		new LoginPresenter(getActivity());

		presenters.add(settingPresenter);
		presenters.add(userInfoPresenter);
	}

	@Override
	public void initImmersionBar() {
		super.initImmersionBar();
		// After the base setup, the status bar is switched to dark text.
		ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
	}

	@Override
	public void initView(View view) {
		logoutLayout = view.findViewById(R.id.ux);
		logoutLayout.setOnClickListener(this);
		logoutText = view.findViewById(R.id.a4v);
		updateLayout = view.findViewById(R.id.uz);
		updateLayout.setOnClickListener(this);
		checkInRemindIcon = view.findViewById(R.id.d2);
		checkInRemindIcon.setOnClickListener(this);
		aboutUsLayout = view.findViewById(R.id.th);
		aboutUsLayout.setOnClickListener(this);
		userPrivacyLayout = view.findViewById(R.id.wi);
		userPrivacyLayout.setOnClickListener(this);
		securityPrivacyLayout = view.findViewById(R.id.vt);
		securityPrivacyLayout.setOnClickListener(this);
		otherItemLayout = view.findViewById(R.id.ty);
		otherItemLayout.setOnClickListener(this);
		extraItemLayout = view.findViewById(R.id.wd);
		extraItemLayout.setOnClickListener(this);
		cacheLayout = view.findViewById(R.id.tq);
		cacheLayout.setOnClickListener(this);
		backIcon = view.findViewById(R.id.k0);
		backIcon.setOnClickListener(this);
		cacheSizeText = view.findViewById(R.id.a92);
		versionText = view.findViewById(R.id.a9c);
		versionText.setText("v1.0.2");

		titleText = view.findViewById(R.id.a8g);
		titleText.setText("设置");
		// Both calls use views found above, so they must run after the lookups.
		updateLogoutState();
		updateCacheSize();

		// This replaces the listener set on logoutLayout earlier, so a tap runs this handler
		// instead of the R.id.ux case in onClick; both open the same logout dialog.
		logoutLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				DialogFragment fragment = OutLoginDialogFragment.newInstance();
				FragmentManager fragmentManager = getFragmentManager();
				fragment.show(fragmentManager, "outLoginDialogFragment");
				// The analytics agent is notified about the dialog after it is shown.
				VdsAgent.showDialogFragment(fragment, fragmentManager, "outLoginDialogFragment");
			}
		});


		String isCheckIn = AppPrefs.getCheckInRemindDate();
		try {
			// An empty value means the reminder was never turned on, so the icon gets its prompt
			// image.
			if (TextUtils.isEmpty(isCheckIn)) {
				checkInRemindIcon.setImageResource(R.drawable.q9);
			} else {
				// 上次开启的时间和今天的天数差
				int remainingDays = DateUtils2.daysBetween(DateUtils2.parse(isCheckIn, "yyyy-MM-dd"), DateUtils2.todayDate("yyyy-MM-dd")) + 1;
				// If daysBetween gives 6, remainingDays is 7 and the icon stays hidden; if it
				// gives 7, remainingDays is 8 and the icon shows again so the reminder can be
				// renewed.
				if (remainingDays <= 7) {
					checkInRemindIcon.setVisibility(View.GONE);
				} else {
					checkInRemindIcon.setImageResource(R.drawable.q9);
					checkInRemindIcon.setVisibility(View.VISIBLE);
				}
			}
		} catch (ParseException e) {
			// If the stored date fails to parse, the icon keeps its layout state and the error is
			// only printed.
			e.printStackTrace();
		}
	}

	@Override
	public void initData() {

	}

	@Override
	public void setupListeners(View view) {

	}

	@RequiresApi(api = Build.VERSION_CODES.N)
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.k0:
				navigateBack();
				break;
			case R.id.tq:
				// Clearing happens outside this method; the size label is refreshed by showToast
				// when a CacheClearedEvent arrives.
				showCacheDialog();
				break;
			case R.id.ux:
				DialogFragment fragment = OutLoginDialogFragment.newInstance();
				FragmentManager fragmentManager = getFragmentManager();
				fragment.show(fragmentManager, "outLoginDialogFragment");
				VdsAgent.showDialogFragment(fragment, fragmentManager, "outLoginDialogFragment");
				break;
			case R.id.wi:
				UserPrivacyActivity.startActivity(getActivity());
				break;
			case R.id.vt:
				SecurityPrivacyActivity.startActivity(getActivity());
				break;
			case R.id.wd:
				// Only a refusal is handled here; when both storage permissions are granted
				// nothing further happens in this case.
				PermissionRequester permissionHelper = new PermissionRequester(this);
				permissionHelper
						.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
						.subscribe((Consumer<Boolean>) aBoolean -> {
							if (!aBoolean) {
								showMessage("不添加读写权限，不能进行更新");
							}
						});
				break;
			case R.id.d2:
				// Both calendar permissions are needed before the event is written; on refusal the
				// icon is reset to its prompt image.
				new PermissionRequester(this)
						.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
						.subscribe((Consumer<Boolean>) granted -> {
							if (granted) {
								openCheckInRemind();
								Analytics.onEvent("checkInRemindClick", new String[]{"checkInRemindClickResult", "openCheckInRemind"});
							} else {
								showMessage("签到提醒需要开启日历读写权限！");
								Analytics.onEvent("checkInRemindClick", new String[]{"checkInRemindClickResult", "closecheckinremind"});
								checkInRemindIcon.setImageResource(R.drawable.q9);
							}
						});
				break;
			case R.id.th:
				((BaseMvpActivity) getActivity()).switchFragment(SetUpFragment.this, AboutUsFragment.newInstance());
				// The host activity is cast to BaseMvpActivity, so the cast throws under any other
				// host.
				break;
			default:
				break;
		}
	}

	public void updateLogoutState() {
		// Enabled state and text colour follow the presenter's login state at the time of the
		// call; within this class it is called only from initView.
		if (userInfoPresenter.isLoggedIn()) {
			logoutLayout.setEnabled(true);
			logoutText.setTextColor(getResources().getColor(R.color.b9));
		} else {
			logoutLayout.setEnabled(false);
			logoutText.setTextColor(getResources().getColor(R.color.b6));
		}
	}


	public void showCacheDialog() {
		DialogFragment fragment = CacheDialogFragment.newInstance();
		FragmentManager fragmentManager = getFragmentManager();
		fragment.show(fragmentManager, "cacheDialogFragment");
		VdsAgent.showDialogFragment(fragment, fragmentManager, "cacheDialogFragment");
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * The click is wired through the generated view binding, not initView. ACTION_SENDTO with a
	 * mailto URI limits the chooser to apps that handle mail.
	 */
	@OnClick(R.id.g3)
	public void sendMail() {
		//用于开启邮件应用
		Uri uri = Uri.parse("mailto:feedback@mail.example");
		//定义发送邮件的启动意图
		Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
		//传值
		intent.putExtra(Intent.EXTRA_CC, ""); //抄送人
		intent.putExtra(Intent.EXTRA_SUBJECT, "我要反馈"); //主题

		startActivity(Intent.createChooser(intent, "请选择邮件类应用"));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(LogoutEvent event) {
		// Leaves the settings screen once a logout event is posted; main-thread delivery is needed
		// because it changes fragments.
		navigateBack();
	}

	//清除缓存事件
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void showToast(CacheClearedEvent event) {
		// The size is recomputed after clearing; main-thread delivery is needed because this sets
		// view text.
		cacheSizeText.setText(CacheCleaner.getCacheSize(getActivity()));
		ToastUtils.show("清除完毕");
	}

}
