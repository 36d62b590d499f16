package com.test.rommatch.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.test.rommatch.entity.AutoPermission;
import com.test.rommatch.fragment.PermissionListFragment;

import java.util.ArrayList;

/**
 * Hosts PermissionListFragment with the permission list and the repair flag it was started with.
 */
public class PermissionListActivity extends AppCompatActivity {

    /**
     * Entrance reported as the activity step; this page is only opened the default way, so it is 0.
     */
    public int entrance;

    public static void startPermissionListDefault(Activity activity, ArrayList<AutoPermission> permissions, boolean isDoRepair) {
        Intent intent = new Intent(activity, PermissionListActivity.class);
        intent.putParcelableArrayListExtra("perListKey", permissions);
        intent.putExtra("data1", isDoRepair);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore the fragment manager brings the fragment back by itself.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            ArrayList<AutoPermission> permissions = intent.getParcelableArrayListExtra("perListKey");
            boolean isDoRepair = intent.getBooleanExtra("data1", false);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, PermissionListFragment.newInstance(permissions, isDoRepair))
                    .commit();
        }
    }

    public int getEntrance() {
        return entrance;
    }

    /**
     * Closes the page; the result tells the caller whether every permission is now open.
     */
    public void finishWithResult(boolean allOpened) {
        setResult(allOpened ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
