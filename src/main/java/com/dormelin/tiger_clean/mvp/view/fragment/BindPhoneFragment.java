/*
 * Screen for binding a phone number. Two text watchers copy the phone and code fields into the
 * phone and code strings, set the matching non-empty flags and restyle the bind button. The send
 * click checks the phone and asks the presenter to send a code, and the bind click builds a bind
 * request from the stored strings. The startCountdown and finish overrides run the 60-second
 * resend timer and complete the binding. countDownTimer is shared state, cancelled both in finish
 * and in onDestroyView.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.event.UpdateBindPhoneEvent;
import com.dormelin.tiger_clean.bean.request.BoundPhoneRequest;
import com.dormelin.tiger_clean.bean.request.SendMessageRequest;
import com.dormelin.tiger_clean.bean.response.UserInfo;
import com.dormelin.tiger_clean.mvp.presenter.BindPhonePresenter;

import defaultpackage.AppContextHolder;
import defaultpackage.Analytics;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.IBindPhoneView;
import defaultpackage.PhoneValidator;
import defaultpackage.UserManager;

import java.util.List;

public class BindPhoneFragment extends BaseMvpFragment implements IBindPhoneView {


    @BindView(R.id.k0)
    public ImageView ivBack;
    @BindView(R.id.a8g)
    public TextView tvTitle;
    @BindView(R.id.fy)
    public EditText etPhone;
    @BindView(R.id.c2)
    public View bottomNameLine;
    @BindView(R.id.fx)
    public EditText etCode;
    @BindView(R.id.by)
    public View bottomCodeLine;
    @BindView(R.id.a71)
    public TextView tvSend;
    @BindView(R.id.vu)
    public RelativeLayout rlSendCode;
    @BindView(R.id.a1p)
    public TextView tvBind;
    /**
     * Mirror the current text of etPhone and etCode, updated on every change. Starting empty means
     * the click checks reject a request until the user has typed.
     */
    public String code = "";
    public String phone = "";

    /**
     * Read together by updateBindButton. Each watcher updates only its own flag but passes both,
     * so the button reflects both fields after any edit.
     */
    public boolean phoneNotEmpty;
    public boolean codeNotEmpty;

    /**
     * Created in createPresenters and handed to the base class list; the click handler uses it to
     * send the code and bind the phone.
     */
    public BindPhonePresenter presenter;
    /**
     * Null until startCountdown runs; it holds the latest timer so finish and onDestroyView can
     * cancel it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Passes an empty argument Bundle; the fragment reads no arguments.
     */
    public static BindPhoneFragment newInstance() {
        Bundle args = new Bundle();
        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.di;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        tvTitle.setText("绑定手机");
        // The button starts enabled although both fields are empty. The first text change restyles
        // it, and until then the empty check in the bind case stops any request.
        tvBind.setEnabled(true);
    }

    @Override
    public void setupListeners(View view) {
        // 验证码编辑框监听
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 保存输入框内容
                code = s.toString();
                // TextUtils.isEmpty is true for zero length, so deleting the last character clears
                // the flag.
                if (TextUtils.isEmpty(s)) {
                    codeNotEmpty = false;
                } else {
                    codeNotEmpty = true;
                }
                // 跟新绑定手机按钮状态，codeNotEmpty标志code文本框是否有文字，phoneNotEmpty标志phone文本框是否有文字
                updateBindButton(codeNotEmpty, phoneNotEmpty);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 手机号码编辑框监听
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // When the phone text holds a carriage return or line feed, those characters are
            // stripped and focus moves to the code field with the cursor at the end. setText fires
            // this watcher again with the cleaned text, for example "138\n" becomes "138". That
            // second pass finds no line break, so the re-entry stops after one level.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 保存输入框内容
                phone = s.toString();
                if (TextUtils.isEmpty(s)) {
                    phoneNotEmpty = false;
                } else {
                    phoneNotEmpty = true;
                }
                // 非法字符过滤
                if (phone.indexOf("\r") >= 0 || phone.indexOf("\n") >= 0) {
                    // 去掉回车换行
                    etPhone.setText(phone.replace("\r", "").replace("\n", ""));
                    // 文本输入框获取焦点
                    etCode.requestFocus();
                    // 光标移值最后
                    etCode.setSelection(etCode.getText().length());
                }
                // 更新绑定手机按钮状态
                updateBindButton(codeNotEmpty, phoneNotEmpty);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Callers pass the code flag first and the phone flag second. The order does not matter,
     * because the button is enabled and shown in the "on" colour and shape only when both are
     * true.
     */
    public void updateBindButton(boolean nameNotEmpty, boolean passwordNotEmpty) {
        if (nameNotEmpty && passwordNotEmpty) {
            tvBind.setTextColor(getResources().getColor(R.color.b_));
            tvBind.setBackground(getResources().getDrawable(R.drawable.shape_bind_phone_on));
            tvBind.setEnabled(true);
        } else {
            tvBind.setTextColor(getResources().getColor(R.color.ax));
            tvBind.setBackground(getResources().getDrawable(R.drawable.shape_bind_phone_off));
            tvBind.setEnabled(false);
        }
    }

    @OnClick({R.id.k0, R.id.a71, R.id.a1p})
    public void onViewClicked(View view) {
        // The ids are the back icon, the send-code text and the bind text, the same three views
        // wired to this method by the view binding.
        switch (view.getId()) {
            case R.id.k0:
                navigateBack();
                break;
            case R.id.a71: // 发送验证码
                // Checks run in order: an empty phone is rejected first, then
                // PhoneValidator.isValidPhone must accept it. Each failure shows a toast and
                // returns without sending anything.
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空！");
                    return;
                }else if(!PhoneValidator.isValidPhone(phone)){
                    showToast("请输入正确的手机号码！");
                    return;
                }
                SendMessageRequest request = new SendMessageRequest();
                // The user uuid comes from the stored UserInfo in UserManager. The phone is the
                // current text of the phone field.
                UserInfo user = UserManager.getInstance().getUserInfo();
                request.setUserUuid(user.getUserUuid());
                request.setPhone(phone);
                request.setAppname(AppContextHolder.getAppName());
                // Only the request is made here. The resend countdown is started separately
                // through startCountdown. The code field gets focus with the cursor at its end.
                presenter.sendVerificationCode(request);
                // 聚焦输入框
                etCode.requestFocus();
                etCode.setSelection(etCode.getText().length());
                Analytics.trackEvent("phoneBindVerificationCodeBtnClick");
                break;
            case R.id.a1p: // 立即绑定
                // This check guards the initially enabled button: with either string empty, the
                // click does nothing.
                if (TextUtils.isEmpty(code) || TextUtils.isEmpty(phone)) return;
                BoundPhoneRequest requestbind = new BoundPhoneRequest();
                // The typed code is sent as an int parsed from the code text.
                requestbind.setCode(Integer.parseInt(code));
                requestbind.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
                requestbind.setAppname(AppContextHolder.getAppName());
                presenter.bindPhone(requestbind);
                Analytics.trackEvent("phoneBindBtnClick");
                break;
            default:
                break;
        }
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        // The presenter is built with the host activity. Adding it to the list lets the base
        // fragment manage it along with any others.
        presenter = new BindPhonePresenter(getActivity());
        presenters.add(presenter);
    }

    @Override
    public void finish() {// 绑定成功后：更新用户信息、发送事件、关闭页面
        // 更新用户信息手机号
        UserInfo user = UserManager.getInstance().getUserInfo();
        // The saved phone is the local phone string, the text the user entered, which is written
        // back through saveUserInfo.
        user.setPhone(phone);
        UserManager.getInstance().saveUserInfo(user);
        // 发送绑定手机号事件
        EventBus.getDefault().post(new UpdateBindPhoneEvent(phone));
        // The resend timer is stopped before leaving, so it no longer ticks against this screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        navigateBack();
    }

    @Override
    public void startCountdown() {
        // Runs for 60 000 ms with a tick every 1000 ms. Each tick shows the whole seconds left by
        // integer division, for example 59 400 ms shows "59".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // tvSend is nulled when the view bindings are cleared, so a late tick returns
                // instead of touching a missing view.
                if (tvSend == null) return;
                tvSend.setEnabled(false);
                tvSend.setText(String.valueOf(millisUntilFinished / 1000));
                tvSend.setBackground(getResources().getDrawable(R.drawable.shape_send_code_off));
                tvSend.setTextColor(getResources().getColor(R.color.ax));
            }

            @Override
            public void onFinish() {
                // When the time is up, the send button is enabled again and shows the retry label
                // in the "on" style.
                if (tvSend == null) return;
                tvSend.setEnabled(true);
                tvSend.setText("重新获取");
                tvSend.setTextColor(getResources().getColor(R.color.b_));
                tvSend.setBackground(getResources().getDrawable(R.drawable.shape_send_code_on));
            }
        }.start();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Requests dark status-bar text through ImmersionBar on top of the base class setup.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops the timer once the view is torn down, in case finish never ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();

        }
    }
}
