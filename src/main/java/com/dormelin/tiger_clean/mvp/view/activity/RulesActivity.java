package com.dormelin.tiger_clean.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;

import java.util.List;

/**
 * Shows the rules of the shake red envelope activity with a back button.
 */
public class RulesActivity extends BaseMvpActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, RulesActivity.class));
    }

    @Override
    public void fillPresenters(List<BasePresenter> presenters) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rules;
    }

    @Override
    public void initData() {
        // Back only finishes the page; there is no state to save.
        findViewById(R.id.k0).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // Pads the R.id.yg view to the status bar height with dark icons. 0.2f is the bar alpha
        // used where dark icons are unsupported.
        ImmersionBar.with(this)
                .statusBarView(R.id.yg)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
}
