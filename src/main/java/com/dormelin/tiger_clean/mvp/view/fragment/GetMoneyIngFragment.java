/*
 * Shows the pending-withdrawal page for one GetMoneyTimeBean passed in the arguments under "bean".
 * initView reads the bean back, leaves the page if it is missing, and fills in the amount and both
 * time labels.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.GetMoneyTimeBean;

import java.text.DecimalFormat;
import java.util.List;

public class GetMoneyIngFragment extends BaseMvpFragment {

    public static GetMoneyIngFragment newInstance(GetMoneyTimeBean timeBean) {
        GetMoneyIngFragment fragment = new GetMoneyIngFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", timeBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.a7s)
    public TextView mTvSubmit;
    @BindView(R.id.a7t)
    public TextView mTvSubmitTime;
    @BindView(R.id.a38)
    public TextView mTvDealTime;

    public GetMoneyTimeBean timeBean;

    @Override
    public int getLayoutId() {
        return R.layout.du;
    }

    @Override
    public void setupListeners(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            timeBean = (GetMoneyTimeBean) bundle.getSerializable("bean");
        }
        // If the arguments or the bean are missing, the page closes before any view is touched.
        if (timeBean == null) {
            navigateBack();
            return;
        }
        // The amount is stored in hundredths. 50 becomes 0.5 and prints "0.5". 300 becomes 3.0 and
        // prints "3", because whole-number format is used from 100 up.
        float amount = (float) timeBean.getAmount() / 100;
        DecimalFormat df;
        if (timeBean.getAmount() < 100) {
            df = new DecimalFormat("0.0");
        } else {
            df = new DecimalFormat("0");
        }
        String showAmount = df.format(amount);
        mTvSubmit.setText(String.format(getString(R.string.ir), showAmount));
        // Both time labels show the same paymentTime value.
        mTvDealTime.setText(timeBean.getPaymentTime());
        mTvSubmitTime.setText(timeBean.getPaymentTime());
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {

    }

    @OnClick({R.id.k0})
    public void onBackClick() {
        navigateBack();
    }
}
