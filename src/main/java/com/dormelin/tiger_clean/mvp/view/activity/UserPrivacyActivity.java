/*
 * Shows the bundled user agreement page from the app's assets in a WebView, under a status bar
 * with dark font. A back control finishes the screen.
 */
package com.dormelin.tiger_clean.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;

import java.util.List;

public class UserPrivacyActivity extends BaseMvpActivity {

    public static void startActivity(Context context) {
        final Intent intent = new Intent(context, UserPrivacyActivity.class);
        // NEW_TASK lets callers outside an activity start it; SINGLE_TOP reuses the screen when it
        // is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void fillPresenters(List<BasePresenter> presenters) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.at;
    }

    @Override
    public void initData() {

        // The k0 view finishes the activity; VdsAgent.onClick receives the listener and view
        // first.
        findViewById(R.id.k0).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        ((TextView) findViewById(R.id.a8g)).setText(R.string.hx);

        // Uses the yg view for the status bar area, asks for dark status-bar text with 0.2 as the
        // second argument, and enables keyboard handling.
        ImmersionBar.with(this)
                .statusBarView(R.id.yg)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();

        WebView webView = (WebView) findViewById(R.id.a_u);
        webView.loadUrl("file:///android_asset/user_agreement.html");
        VdsAgent.loadUrl(webView, "file:///android_asset/user_agreement.html");
        // Defers to the default result, so links open inside this WebView rather than in another
        // app.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        WebSettings webSettings = webView.getSettings();
        // Encoding used when a page does not declare one.
        webSettings.setDefaultTextEncodingName("utf-8");
    }


}
