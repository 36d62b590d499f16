package com.dormelin.tiger_clean.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormelin.tiger_clean.bean.response.UserInfo;
import com.dormelin.tiger_clean.mvp.presenter.LoginPresenter;

import defaultpackage.LoginView;
import defaultpackage.ToastUtils;
import defaultpackage.WxManager;

/**
 * WeChat login page: asks WeChat for a login code and logs in with it through
 * {@link LoginPresenter#loginWithWx(String)}; the presenter closes the page once the config of the
 * new user is loaded.
 */
public class LoginActivity extends Activity implements LoginView {
    public LoginPresenter presenter;
    /**
     * Set through setLoginSuccess; false also shows the retry toast.
     */
    public boolean loginSuccess;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an Activity from a non-Activity context requires NEW_TASK; from an Activity the
        // page stays in the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and attached before the button exists, so every click finds an
        // attached presenter.
        presenter = new LoginPresenter(this);
        presenter.attachView(this);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText("登录后领取金币");
        layout.addView(title);
        Button wxButton = new Button(this);
        wxButton.setText("微信登录");
        wxButton.setOnClickListener(v -> loginWithWx());
        layout.addView(wxButton);
        setContentView(layout);
    }

    public void loginWithWx() {
        // Without WeChat no login code can be obtained, so stop here with a toast instead of
        // calling login.
        if (!presenter.isWxAvailable(WxManager.getInstance().getApi())) {
            displayMessage("请先安装微信");
            return;
        }
        // WeChat hands back the code later; the presenter then does the server login with it.
        WxManager.getInstance().login(code -> presenter.loginWithWx(code));
    }

    public void setLoginSuccess(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
        if (!loginSuccess) {
            displayMessage("登录失败，请重试");
        }
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
    }

    @Override
    public void displayMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void checkNetwork() {
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void onDestroy() {
        // Pending requests are disposed before detaching, so no result arrives at a destroyed
        // view.
        presenter.disposeAll();
        presenter.detachView();
        super.onDestroy();
    }
}
