/*
 * Hosts a single WebView that opens the URL passed in the "key_url" intent extra, with JavaScript
 * and DOM storage turned on and the activity object exposed to page scripts under the name
 * "javatojs".
 */
package com.to.tosdk.activity.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lib.tosdk.R;

public class ToWebViewActivity extends Activity {
    public WebView webView;

    @SuppressLint("JavascriptInterface")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_activity_to_web_view);
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // The bridge is added only on API 17 and later, so on older devices pages see no
        // "javatojs" object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.addJavascriptInterface(this, "javatojs");
        }
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                return false;
            }
        });
        String url = getIntent().getStringExtra("key_url");
        // A missing or empty extra leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
            VdsAgent.loadUrl(webView, url);
        }
    }
}
