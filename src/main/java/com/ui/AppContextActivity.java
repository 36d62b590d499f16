package com.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * A blank page that hosts ads asked for from outside any screen; getInstance() is the page while it
 * is open, or null.
 */
public class AppContextActivity extends Activity {
    public static AppContextActivity instance;

    public static AppContextActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
