package com.dormelin.tiger_clean.mvp.view.activity;

import android.app.Activity;

public class LoginActivity extends Activity {
}
