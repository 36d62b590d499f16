package app.ad.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tmsdk.module.ad.StyleAdEntity;

import defaultpackage.Logger2;
import defaultpackage.StyleAdDownloader;

/**
 * 监听应用安装广播，包名匹配时上报广告安装成功
 */
public class AdInstallReceiver extends BroadcastReceiver {
    public final StyleAdDownloader owner;
    public final StyleAdEntity entity;

    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
        Logger2.i("ToSdk", new Object[]{"应用广告安装成功上报"});
        // Package broadcasts carry a "package:<name>" URI, so the scheme-specific part is the
        // package name. The install is reported only once the owner is no longer downloading.
        if (intent.getData().getSchemeSpecificPart().equals(entity.aS) && !owner.downloading) {
            owner.adCallback.onInstallComplete(entity);
        }
    }

    public AdInstallReceiver(StyleAdDownloader owner, StyleAdEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }
}
