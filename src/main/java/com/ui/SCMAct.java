/*
 * Opens as an almost empty screen, passes the shortcut ID from its launch intent to the static
 * SCListener and closes. The listener must be registered through setSCListener before launch. With
 * no listener or an empty ID the activity finishes without calling anything.
 */
package com.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.ui.listener.SCListener;

import defaultpackage.KeyValueStore2;

/**
 * 透明的Activity，将快捷方式ID交给SCListener处理
 */
public class SCMAct extends Activity {
    public static final String EXTRA_SHORTCUT_ID = "EXTRA_SHORTCUT_ID";
    /**
     * Static, so one listener serves every launch of this activity.
     */
    public static SCListener mSCListener;

    public static void setSCListener(SCListener sCListener) {
        mSCListener = sCListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A stored flag, false when absent, decides whether the window is marked secure, which
        // blocks screenshots and screen recording.
        boolean isScreenshotProtection = KeyValueStore2.getInstance().getBoolean("sp_s_s_p_t", false);
        if (isScreenshotProtection) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        View contentView = new View(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.setBackgroundColor(Color.parseColor("#10000000"));
        setContentView(contentView);
        // Hides the navigation bar through ImmersionBar.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        init();

    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null) {
            String shortcutId = intent.getStringExtra(EXTRA_SHORTCUT_ID);
            if (TextUtils.isEmpty(shortcutId)) {
                finish();
                return;
            }
            if (mSCListener == null) {
                finish();
                return;
            }
            // The listener runs synchronously on the main thread inside onCreate, before the
            // activity finishes.
            mSCListener.onShortcut(shortcutId);
            finish();
        }
    }
}
