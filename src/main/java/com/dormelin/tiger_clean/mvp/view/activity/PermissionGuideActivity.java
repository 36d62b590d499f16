package com.dormelin.tiger_clean.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.test.rommatch.util.PermissionUtil;

/**
 * Entry of the permission tasks (ids 1001 to 1003): opens the permission guide built by
 * PermissionUtil.init and closes itself.
 */
public class PermissionGuideActivity extends AppCompatActivity {

    public static void start(Activity activity, int taskId) {
        Intent intent = new Intent(activity, PermissionGuideActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing right after opening the guide means back returns to the task page rather than
        // to this empty screen.
        PermissionUtil.openPermissionGuide(this);
        finish();
    }
}
