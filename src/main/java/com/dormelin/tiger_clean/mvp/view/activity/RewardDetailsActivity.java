package com.dormelin.tiger_clean.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.AmountDetailsBean;
import com.dormelin.tiger_clean.mvp.view.adapter.AmountDetailsAdapter;

import defaultpackage.AppPrefs;

import java.util.List;

/**
 * Lists the red envelopes received so far (name, time and amount), as stored in
 * AppPrefs red envelope details.
 */
public class RewardDetailsActivity extends BaseMvpActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, RewardDetailsActivity.class));
    }

    @Override
    public void fillPresenters(List<BasePresenter> presenters) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_details;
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
        // Pads the R.id.yg view to the status bar height and asks for dark icons. 0.2f is the bar
        // alpha used where dark icons are unsupported.
        ImmersionBar.with(this)
                .statusBarView(R.id.yg)
                .statusBarDarkFont(true, 0.2f)
                .init();

        RecyclerView recyclerView = findViewById(R.id.rv_reward_details);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before any data is read, so with nothing stored the list simply
        // shows empty.
        AmountDetailsAdapter adapter = new AmountDetailsAdapter(this);
        recyclerView.setAdapter(adapter);
        String json = AppPrefs.getRedEnvelopeDetails();
        // An empty or missing string means no red envelope has been received yet.
        if (!TextUtils.isEmpty(json)) {
            // TypeToken keeps the generic type, so Gson builds AmountDetailsBean items rather than
            // plain maps.
            List<AmountDetailsBean> details = new Gson().fromJson(json, new TypeToken<List<AmountDetailsBean>>() {
            }.getType());
            adapter.setDetails(details);
        }
    }
}
