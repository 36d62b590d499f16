package com.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the pages an ad SDK's page is shown in. The "key_a_n" extra names the SDK page; mAcS
 * keeps that name and takes the intents meant for it.
 */
public class ApA extends Activity {
    public AcS mAcS;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAcS = new AcS(this);
        mAcS.nI(getIntent());
    }

    /**
     * The SDK page shown: its class name and the intent it was started with.
     */
    public static class AcS {
        public final Activity activity;
        public String className;

        public AcS(Activity activity) {
            this.activity = activity;
        }

        public String gCN() {
            return className;
        }

        public void nI(Intent intent) {
            className = intent.getStringExtra("key_a_n");
            activity.setIntent(intent);
        }
    }
}
