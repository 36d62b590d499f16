/*
 * Receives results from the IWXAPI that WxManager supplies, turns them into app actions and closes
 * itself after each response. onCreate and onNewIntent pass the launching intent to handleIntent,
 * which calls back into onReq or onResp. onResp routes login responses to handleAuthResp, which
 * forwards the code and state to WxManager on success. It routes share responses to
 * handleShareResp, which posts a ShareEvent on the default EventBus. Failures go to
 * handleErrorCode. The window is made edge-to-edge with transparent system bars before the
 * activity is created.
 */
package com.zentetec.common.wx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import defaultpackage.ShareEvent;
import defaultpackage.WxManager;
import org.greenrobot.eventbus.EventBus;

public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate and reused by onNewIntent, which the Android lifecycle only calls after
     * onCreate.
     */
    public IWXAPI wxApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the window is configured before the activity's own setup
        // runs.
        applyTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
        wxApi = WxManager.getInstance().getApi();
        // An exception while handling the intent is only logged; onResp then never runs, so the
        // activity stays open.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    @Instrumented
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent. Here, handleIntent is not wrapped in
        // a try, so its exceptions propagate.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        try {
            // A null response is reported with error code 1 and the activity closes at once; the
            // return skips the finish call below.
            if (resp == null) {
                handleErrorCode(1);
                finish();
                return;
            }
            // Responses of any other type are left unhandled but still reach the finish call
            // below.
            if (resp instanceof SendAuth.Resp) {
                handleAuthResp((SendAuth.Resp)resp);
            } else if (resp instanceof SendMessageToWX.Resp) {
                handleShareResp((SendMessageToWX.Resp)resp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after any handled response and after a caught exception, so every non-null response
        // closes the activity.
        finish();
    }

    public final void handleErrorCode(int errCode) {
    }

    public final void handleShareResp(SendMessageToWX.Resp resp) {
        ShareEvent shareEvent = new ShareEvent();
        String mTransaction = resp.transaction;
        int mErrorCode = resp.errCode;
        String mErrorStr = resp.errStr;
        // The share event is posted for every share response and tells how it went.
        shareEvent.transaction = mTransaction;
        shareEvent.errCode = mErrorCode;
        shareEvent.errStr = mErrorStr;
        EventBus.getDefault().post(shareEvent);
        // Any code other than ERR_OK is reported twice: once in the posted event's errCode and
        // again through handleErrorCode.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            handleErrorCode(resp.errCode);
        }
    }

    public final void handleAuthResp(SendAuth.Resp resp) {
        // Only a successful login passes resp.code and resp.state to WxManager; any other code
        // goes to handleErrorCode instead.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WxManager.getInstance().handleAuthResult(resp.code, resp.state);
            return;
        }
        handleErrorCode(resp.errCode);
    }

    public static void applyTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, the translucent flags are cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added, because setStatusBarColor and
            // setNavigationBarColor only take effect under those conditions.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //布局内容在状态栏和导航栏的下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            //设置 Window 需要 系统填充
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            //显示导航栏时，将导航栏涂成透明色
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            //布局内容在状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // KitKat lacks setStatusBarColor, so translucent flags provide the see-through bars
            // there; below KitKat the window is left unchanged.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }
}
