/*
 * Shows a local HTML page from the app's assets in a WebView, with a title, a close control and an
 * immersive status bar styled by ImmersionBar. The static starter opens it from any Context.
 * getLayoutId supplies the layout, and initView wires the views. No presenters are registered.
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

public class SecurityPrivacyActivity extends BaseMvpActivity {
    @Override
    public void fillPresenters(List<BasePresenter> presenters) {

    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SecurityPrivacyActivity.class);
        // NEW_TASK lets a non-Activity Context start this screen. SINGLE_TOP reuses an instance
        // already on top of the stack instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.am;
    }

    @Override
    public void initView() {
        // Tapping this view only closes the page. VdsAgent is told about the click before finish
        // runs.
        findViewById(R.id.k0).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        TextView titleTv = findViewById(R.id.a8g);
        titleTv.setText(R.string.hw);
        ImmersionBar.with(this)
                .statusBarView(R.id.yg)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();

        WebView webView = findViewById(R.id.a_u);
        webView.loadUrl("file:///android_asset/privacy.html");
        // The page is loaded by the call above. This call hands the same asset URL to VdsAgent.
        VdsAgent.loadUrl(webView, "file:///android_asset/privacy.html");
        // This client only defers to the default, which returns false, so links open inside this
        // WebView rather than in another app.
        WebViewClient client = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        };
        webView.setWebViewClient(client);
        WebSettings webSettings = webView.getSettings();
        // The utf-8 default only applies to content that declares no charset of its own.
        webSettings.setDefaultTextEncodingName("utf-8");
    }

}
