package com.test.rommatch.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Shows a one-line hint on how to open a permission (for example the accessibility service) over
 * the settings page; a tap closes it.
 */
public class PermissionGuideActivity extends AppCompatActivity {

    public int permissionType;

    /**
     * Started from any context, so the activity gets its own task.
     */
    public static void launchGuideActivity(Context context, String tips, int permissionType) {
        Intent intent = new Intent(context, PermissionGuideActivity.class);
        // Starting an activity from a non-activity context, such as a service, throws without this
        // flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("tips", tips);
        intent.putExtra("permissionType", permissionType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is missing. It is stored but not read in this class.
        permissionType = getIntent().getIntExtra("permissionType", 0);
        TextView tipsView = new TextView(this);
        tipsView.setGravity(Gravity.CENTER);
        // A missing tips extra leaves the text empty.
        tipsView.setText(getIntent().getStringExtra("tips"));
        // The hint fills the screen, so any tap on it closes the activity.
        tipsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The view is built in code; there is no layout resource.
        setContentView(tipsView);
    }
}
