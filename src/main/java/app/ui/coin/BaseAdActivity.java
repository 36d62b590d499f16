package app.ui.coin;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.tmsdk.module.ad.StyleAdEntity;

import defaultpackage.CoinRequestSender;

public abstract class BaseAdActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    // 子类需要指定 layoutId 和 初始化View 的方法
    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed, so the back key never closes these screens; other keys keep
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Registration failures are swallowed and return null, so callers must allow a null sticky
     * intent.
     */
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        try {
            return super.registerReceiver(receiver, filter);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Unregistering a receiver that is not registered would throw; here it is ignored, so repeated
     * calls are harmless.
     */
    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        try {
            super.unregisterReceiver(receiver);
        } catch (Throwable e) {
            //ignore
        }
    }

    /**
     * 发送事件上报
     */
    public void reportAdEvent(StyleAdEntity entity, String eventId, int errCode) {
        // A null entity still sends the event, with empty id and trace strings and no mini app
        // flag.
        String cId = entity == null ? "" : entity.aS;
        String traceId = entity == null ? "" : entity.tr;
        boolean containsMiniApp = entity != null && !TextUtils.isEmpty(entity.bL);
        CoinRequestSender.send(cId, String.valueOf(errCode), eventId, traceId, containsMiniApp, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 7527) {
            boolean hasPermissionDismiss = false;
            // An empty result array, as with a cancelled request, finds no denial and counts as
            // all granted.
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                    break;
                }
            }

            // 所有权限都被允许
            if (!hasPermissionDismiss) {
                // Despite its name, this runs only when no permission was denied.
                onPermissionDenied();
            }
        }
    }

    //请求码 7527 的权限全部被允许后调用此方法，子类实现即可
    public abstract void onPermissionDenied();
}
