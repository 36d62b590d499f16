/*
 * Shows the user's profile page with a title, name, user id, phone and WeChat binding state,
 * filled once in initView from the presenter's UserInfo. initView reads the presenter field, so
 * createPresenters must have run before it. Tapping the phone label while no phone is bound, or
 * tapping the name row, swaps in BindPhoneFragment or UpdatePersonNameFragment through the hosting
 * BaseMvpActivity. Two EventBus handlers on the main thread update the name and phone labels when
 * UpdateUserInfoEvent or UpdateBindPhoneEvent arrives.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.event.UpdateBindPhoneEvent;
import com.dormelin.tiger_clean.bean.event.UpdateUserInfoEvent;
import com.dormelin.tiger_clean.bean.response.UserInfo;
import com.dormelin.tiger_clean.mvp.presenter.IUserInfoPresenter;

import defaultpackage.Analytics;
import defaultpackage.IPersonPageView;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class PersonPageFragment extends BaseMvpFragment implements IPersonPageView {
    @BindView(R.id.k0)
    public ImageView ivBack;
    @BindView(R.id.a8g)
    public TextView tvTitle;

    @BindView(R.id.tx)
    public RelativeLayout rlCommentBar;

    @BindView(R.id.ld)
    public ImageView ivHead;

    @BindView(R.id.wd)
    public RelativeLayout rlUpdateVersion;
    @BindView(R.id.m6)
    public ImageView ivNext1;

    @BindView(R.id.wh)
    public RelativeLayout rlUserName;
    @BindView(R.id.p9)
    public LinearLayout llContent1;
    @BindView(R.id.a8z)
    public TextView tvUserName;

    @BindView(R.id.a8y)
    public TextView tvUserId;
    @BindView(R.id.a9a)
    public TextView tvValueUserId;
    @BindView(R.id.wf)
    public RelativeLayout rlUserId;

    @BindView(R.id.a5r)
    public TextView tvPhone;
    @BindView(R.id.v9)
    public RelativeLayout rlPhoneNumber;

    @BindView(R.id.a9b)
    public TextView tvValueWecahtNum;
    @BindView(R.id.wk)
    public RelativeLayout rlWechatNumber;
    @BindView(R.id.p_)
    public LinearLayout llContent2;

    /**
     * Set in createPresenters and null until then, so initView cannot run first.
     */
    public IUserInfoPresenter presenter;

    /**
     * Attaches an empty argument Bundle; this fragment reads none of its arguments.
     */
    public static PersonPageFragment newInstance() {
        Bundle bundle = new Bundle();
        PersonPageFragment fragment = new PersonPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.e6;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        // Uses the host activity as the presenter's context, so the fragment must already be
        // attached here.
        presenter = new IUserInfoPresenter(getActivity());
        presenters.add(presenter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        tvTitle.setText( "个人主页" );

        // May be null. In that case every profile label keeps its layout text and no phone click
        // is set.
        UserInfo userInfo = presenter.getUserInfo();

        // Builds a single underlined "去绑定" (bind now) label and reuses it for both the phone row
        // and the WeChat row when either is unbound. The span range 0 to 3 covers all three
        // characters.
        SpannableStringBuilder goRegisterSpannableStringBuilder = new SpannableStringBuilder("去绑定");
        goRegisterSpannableStringBuilder .setSpan(new UnderlineSpan(), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (userInfo != null) {
            tvUserName.setText( userInfo.getName() );
            tvValueUserId.setText( userInfo.getUserUuid() );

            // An empty or null phone shows the underlined prompt and makes the label open the bind
            // screen. Otherwise the label shows the number and has any listener cleared, so a
            // bound number is not clickable.
            if (TextUtils.isEmpty( userInfo.getPhone() )) {
                tvPhone.setTextColor( getResources().getColor( R.color.b2 ) );
                tvPhone.setText(goRegisterSpannableStringBuilder);
                tvPhone.setOnClickListener( new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        // Reports the click to the analytics agent, then swaps in
                        // BindPhoneFragment. The host must be a BaseMvpActivity or the cast throws
                        // ClassCastException.
                        VdsAgent.onClick(this, v);
                        ((BaseMvpActivity) getActivity()).switchFragment( PersonPageFragment.this,
                                BindPhoneFragment.newInstance() );
                        Analytics.onEvent( "userBind" );
                    }
                } );
            } else {
                tvPhone.setText( userInfo.getPhone() );
                tvPhone.setTextColor( getResources().getColor( R.color.b6 ) );
                tvPhone.setOnClickListener( null );
            }

            // WeChat counts as bound when an openid is present. The row then shows "已绑定" (bound)
            // in colour b6, and otherwise shows the shared prompt in b2. No click listener is
            // attached to this row in either case.
            if (!TextUtils.isEmpty( userInfo.getWeixinOpenid() )) {
                tvValueWecahtNum.setTextColor( getResources().getColor( R.color.b6 ) );
                tvValueWecahtNum.setText( "已绑定" );
            } else {
                tvValueWecahtNum.setTextColor( getResources().getColor( R.color.b2 ) );
                tvValueWecahtNum.setText(goRegisterSpannableStringBuilder);
            }
        }
    }

    @Override
    public void setupListeners(View view) {
        ivBack.setOnClickListener( new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                navigateBack();
            }
        } );
        // The whole name row, not just its text, opens UpdatePersonNameFragment, with the same
        // BaseMvpActivity cast.
        rlUserName.setOnClickListener( new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ((BaseMvpActivity) getActivity()).switchFragment( PersonPageFragment.this,
                        UpdatePersonNameFragment.newInstance() );
            }
        } );
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base setup, so this fragment's dark status-bar font is the setting
        // applied last.
        ImmersionBar.with( this ).statusBarDarkFont( true, 0.2f ).init();
    }


    /**
     * Runs on the main thread, so it can touch views directly. Only the name label is refreshed,
     * and a null UserInfo is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateUserInfoEvent event) {
        UserInfo userInfo = event.getUserInfo();
        if (userInfo== null){
            return;
        }
        tvUserName.setText( userInfo.getName() );
    }

    /**
     * An empty or null number is ignored. Otherwise the label shows it in the bound colour and
     * loses its bind click, matching the bound branch of initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateBindPhoneEvent event) {
        String newPhoneNum = event.getNewNum();
        if (!TextUtils.isEmpty( newPhoneNum )) {
            tvPhone.setText( newPhoneNum );
            tvPhone.setOnClickListener( null );
            tvPhone.setTextColor( getResources().getColor( R.color.b6 ) );
        }
    }
}
