/*
 * Dialog that lets the user pick a daily step goal from a list held by the config presenter and
 * submits the choice through the user-info presenter. newInstance stores the current goal in the
 * arguments, and onCreate reads it back into targetStep. initView binds the picker and the two
 * buttons. initData fills the picker from the config list and preselects using targetStep. The
 * picker's select callback records the chosen step count in selectedStep, which the confirm button
 * submits.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.response.ConfigResponse;
import com.dormelin.tiger_clean.mvp.presenter.IConfigPresenter;
import com.dormelin.tiger_clean.mvp.presenter.IUserInfoPresenter;
import com.dormelin.tiger_clean.widget.PickerScrollView;
import com.dormelin.tiger_clean.widget.Pickers;

import defaultpackage.AdContainerHost2;
import defaultpackage.ToastUtils;
import defaultpackage.UserInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 步数目标
 *
 */
public class SetStepTargetFragment extends BaseMvpDialogFragment implements View.OnClickListener, UserInfoView, AdContainerHost2 {


	public PickerScrollView pickerScrollView;
	public TextView confirmButton;
	public TextView cancelButton;

	public static SetStepTargetFragment newInstance(int targetStep) {
		Bundle args = new Bundle();
		args.putInt("targetStep", targetStep);
		SetStepTargetFragment fragment = new SetStepTargetFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public int selectedStep;
	public int targetStep;

	public IConfigPresenter configPresenter;
	public IUserInfoPresenter userInfoPresenter;
	public List<Pickers> pickers;

	@Override
	public int getLayoutId() {
		return R.layout.ee;
	}

	@Override
	public void createPresenters(List<BasePresenter> presenters) {
		userInfoPresenter = new IUserInfoPresenter(getActivity());
		configPresenter = new IConfigPresenter(getActivity());
		presenters.add(userInfoPresenter);
		presenters.add(configPresenter);
	}


	@Override
	public void initView(View view) {
		// Touches outside the dialog do not close it.
		getDialog().setCanceledOnTouchOutside(false);
		pickerScrollView = view.findViewById(R.id.z0);
		confirmButton = view.findViewById(R.id.a5t);
		cancelButton = view.findViewById(R.id.a1z);
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		pickerScrollView.setOnSelectListener(new PickerScrollView.OnSelectListener() {
			@Override
			public void onSelect(Pickers pickers) {
				// Records the step count shown by the chosen entry; selectedStep stays 0 until
				// this callback fires.
				selectedStep = pickers.getShowConetnt();
			}
		});
	}

	@Override
	public void initData() {
		List<ConfigResponse.TargetStepCfgBean.CfgListBeanX> data = configPresenter.getTargetStepCfg().getCfgList();

		pickers = new ArrayList<>();
		for (int i = 0; i < data.size(); i++) {
			// Each entry holds the step count, its list position as a string, and that config
			// item's charge and max coin.
			pickers.add(new Pickers(data.get(i).getStepNum(), String.valueOf(i), data.get(i).getCharge(), data.get(i).getMaxCoin()));
		}
		pickerScrollView.setData(pickers);
		pickerScrollView.setSelected(String.valueOf(targetStep));
	}

	@Override
	public void setupListeners(View view) {
	}

	/**
	 * dismissAllowingStateLoss does not throw if the state has already been saved.
	 */
	public void dismissDialog() {
		dismissAllowingStateLoss();
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.a1z:
				dismissAllowingStateLoss();
				break;
			case R.id.a5t:
				// Zero means no selection was recorded, so the middle entry is submitted instead,
				// for example index 2 of five entries or index 3 of six.
				if (selectedStep == 0) {
					userInfoPresenter.updateTargetStepNumber(pickers.get(pickers.size() / 2).getShowConetnt());
				} else {
					userInfoPresenter.updateTargetStepNumber(selectedStep);
				}
				break;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// Without arguments, targetStep keeps its default of 0.
			targetStep = bundle.getInt("targetStep");
		}
		// Style 0 is the normal dialog style, combined with a custom theme.
		setStyle(0, R.style.f1);

	}

	@Override
	public void showMessage(String message) {
		// Besides the base handling, the message is also shown as a toast.
		super.showMessage(message);
		ToastUtils.show(message);
	}
}
