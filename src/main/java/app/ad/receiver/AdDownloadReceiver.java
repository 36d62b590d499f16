package app.ad.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tmsdk.module.ad.StyleAdEntity;

import defaultpackage.Logger2;
import defaultpackage.StyleAdDownloader;

/**
 * 监听下载完成广播，下载 id 匹配时上报广告下载成功
 */
public class AdDownloadReceiver extends BroadcastReceiver {
    public StyleAdDownloader owner;
    public StyleAdEntity entity;

    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
        // Assumes the broadcast carries extras. A missing extras bundle throws here.
        long receivedId = intent.getExtras().getLong(DownloadManager.EXTRA_DOWNLOAD_ID);
        // DownloadManager reports every finished download, so only the id this owner stored is
        // reported.
        if (owner.downloadId == receivedId) {
            String filePath = owner.buildFilePath(entity);
            Logger2.i("ToSdk", new Object[]{"应用广告下载成功上报"});
            owner.adCallback.onDownloadComplete(entity, filePath);
        }
    }
}
