package com.dormelin.tiger_clean.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dormelin.tiger.R;

import org.greenrobot.eventbus.EventBus;

import defaultpackage.StayEvent;

import java.util.List;

/**
 * Shows a task's web page (the "url" extra) in a WebView under the given title. On leaving it
 * posts a StayEvent with the task id and the time spent in ms, which the task page compares with
 * the task's delay before completing it.
 */
public class BrowserActivity extends BaseMvpActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TASK_ID = "taskId";
    public static final String EXTRA_TITLE = "title";

    /**
     * Set in initData on the elapsedRealtime clock, which wall-clock changes do not move, so
     * onDestroy can subtract it reliably.
     */
    public long startTime;

    public static void launch(Context context, String url, int taskId, String title) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TASK_ID, taskId);
        intent.putExtra(EXTRA_TITLE, title);
        // Always added, so a non-Activity context such as the application can start this page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same page for a task whose reward waits delay ms; the caller checks the stay time.
     */
    public static void launchWithDelay(Context context, String url, int taskId, long delay, String title) {
        // The delay is not passed to the page; the StayEvent receiver compares the stay time with
        // it.
        launch(context, url, taskId, title);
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
        findViewById(R.id.k0).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        ((TextView) findViewById(R.id.a8g)).setText(getIntent().getStringExtra(EXTRA_TITLE));

        WebView webView = (WebView) findViewById(R.id.a_u);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(EXTRA_URL);
        webView.loadUrl(url);
        VdsAgent.loadUrl(webView, url);
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onDestroy() {
        StayEvent event = new StayEvent();
        // 0 when the extra is missing, and the receiver then sees task 0.
        event.taskId = getIntent().getIntExtra(EXTRA_TASK_ID, 0);
        // Counts from initData, so loading time and any time in the background are included.
        event.stayTime = SystemClock.elapsedRealtime() - startTime;
        EventBus.getDefault().post(event);
        super.onDestroy();
    }
}
