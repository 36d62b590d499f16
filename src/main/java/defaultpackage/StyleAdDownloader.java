/*
 * Drives app-install ads on an activity. It downloads the advertised APK into the public Downloads
 * folder, hands the file to ClickFilter.installApk, listens for the package to appear and launches
 * the app. Each step is reported through AdReporter and passed to an optional listener.
 * Construction starts a background fetch of coin tasks for a device-derived user key, kept in a
 * static list shared by all instances. The flags downloading, queued and reuseCachedFile choose
 * which branch download and onAdShow take. release unregisters the receivers registered on the
 * activity and clears the timer and the listener.
 */
package defaultpackage;

import app.ad.receiver.AdInstallReceiver;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.tmsdk.ManagerCreator;
import com.tmsdk.module.ad.StyleAdEntity;
import com.tmsdk.module.coin.CoinRequest;
import com.tmsdk.module.coin.CoinTask;
import com.tmsdk.module.coin.CoinTaskService;
import com.tmsdk.module.coin.CoinTaskType;
import com.tmsdk.module.coin.TaskAccount;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


public class StyleAdDownloader implements AdDataLoader<StyleAdEntity> {

    public Activity activity;
    public AdReporter adCallback;
    public AdDataLoader.AdDataListener<StyleAdEntity> listener;
    public AdSource emptyAdSource;
    public long downloadId;
    public CountDownBase countdownTimer;
    public BroadcastReceiver installReceiver, packageReceiver;
    /**
     * When true, onAdShow reports onInstalled instead of installing, and download does the same if
     * the package is already installed.
     */
    public boolean downloading;
    /**
     * Set once a download request is built. The next download call only shows a toast and clears
     * the flag, so one repeat tap is refused.
     */
    public boolean queued;
    /**
     * When true and the APK file already exists, download skips the network and reports
     * onFileReady.
     */
    public boolean reuseCachedFile;

    public CoinTaskService taskService;
    public int taskType;
    /**
     * Static and shared across instances. It is replaced from a background thread by each
     * successful, non-empty fetch.
     */
    public static ArrayList<CoinTaskType> pendingCoinTasks;

    public StyleAdDownloader(Activity activity, AdReporter adCallback, StyleAdEntity parent, int taskType) {
        emptyAdSource = ((AdSource.Holder) null).instance;
        this.activity = activity;
        this.adCallback = adCallback;

        this.taskType = taskType;
        taskService = ManagerCreator.getManager(CoinTaskService.class);
        // The fetch runs on its own thread, so pendingCoinTasks may still be null when the
        // constructor returns.
        loadCoinTasks();
    }

    @Override
    public boolean download(final StyleAdEntity ad) {
        boolean canDownload = true;
        // Storage permission is checked at runtime only on API 23 and later, where runtime
        // permissions apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>();  // 缺少的权限
            if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            if (permissionList.size() != 0) {
                String[] permissions = new String[permissionList.size()];
                permissionList.toArray(permissions);
                // Request code 7527 identifies this request in the activity's permission result.
                // This method returns false, so the download must be started again once permission
                // is granted.
                activity.requestPermissions(permissions, 7527);
                canDownload = false;
            }
        }

        // Order matters: missing permission is checked first, then a queued request, then an
        // already installed app, and only then the file download.
        if (canDownload == false) {
            ToastUtil.show("缺少权限");
            return false;
        } else if (queued) {
            ToastUtil.show("已在下载队列中");
            queued = false;
            return false;
        } else if (downloading && ClickFilter.isPackageInstalled(activity, ad.aS)) {
            if (listener != null)
                listener.onInstalled(ad);
            return false;
        } else {
            final String filePath = buildFilePath(ad);
            // A new download runs when caching is off or the file is missing. For example,
            // reuseCachedFile true with the APK present goes to onFileReady instead.
            if (!reuseCachedFile || !new File(filePath).exists()) {
                Logger2.logInfo("ToSdk", "应用广告开始下载上报");
                DownloadManager.Request request;
                try {
                    // Android's DownloadManager.Request rejects URIs that are not http or https.
                    // Any throwable here aborts the call with false.
                    request = new DownloadManager.Request(Uri.parse(ad.ko));
                } catch (Throwable tr) {
                    Log.e("ToSdk", "DownloadManager.Request (Throwable)", tr);
                    return false;
                }

                request.setTitle(ad.tr);
                request.setDescription("应用下载");
                queued = true;
                if (listener != null) {
                    listener.onDownloadStarted(downloadId, ad);
                    ToastUtil.show("开始下载...");
                }
                adCallback.reportDownload(ad);
                throw null;
            } else {
                if (listener != null)
                    listener.onFileReady(ad);
            }
        }

        // Every return in this method yields false.
        return false;
    }

    @Override
    public void onAdStart(StyleAdEntity ad) {
        // Each call starts a new thread for AdStartTask, off the UI thread.
        new Thread(new AdStartTask(this, ad)).start();
    }

    @Override
    public void onAdShow(StyleAdEntity ad) {
        if (!downloading) {
            ClickFilter.installApk(activity, buildFilePath(ad));
            // The null check registers the receiver at most once per instance, so repeated shows
            // don't stack receivers. release unregisters it.
            if (packageReceiver == null) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
                intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
                // Package add and replace broadcasts carry a package: data URI, so the filter
                // needs this scheme to match them.
                intentFilter.addDataScheme("package");
                packageReceiver = new AdInstallReceiver(this, ad);
                activity.registerReceiver(packageReceiver, intentFilter);
            }
        } else {
            if (listener != null)
                listener.onInstalled(ad);
        }
    }

    @Override
    public void onAdOpened(StyleAdEntity ad) {
        adCallback.reportOpened(ad);
    }

    @Override
    public void onAdClosed(StyleAdEntity ad) {
        adCallback.reportClosed(ad);
    }

    @Override
    public void release() {
        if (countdownTimer != null) {
            // Clearing the callback and removing the pending tick runnable and message 1 stops the
            // countdown from firing after release.
            countdownTimer.callback = null;
            countdownTimer.handler.removeCallbacks(countdownTimer.tickTask);
            countdownTimer.handler.removeMessages(1);
        }
        if (installReceiver != null)
            activity.unregisterReceiver(installReceiver);
        if (packageReceiver != null)
            activity.unregisterReceiver(packageReceiver);
        if (adCallback != null) {
            adCallback.release();
        }
        listener = null;
    }

    @Override
    public void openApp(final StyleAdEntity ad) {
        try {
            // getLaunchIntentForPackage returns null for an app with no launcher activity. The
            // resulting exception is caught, so reportAppOpened is skipped.
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(ad.aS);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(launchIntent);
            adCallback.reportAppOpened(ad);
        } catch (Throwable th) {
            Logger2.error("ToSdk", "应用广告打开失败", th);
            return;
        }
    }

    public final void loadCoinTasks() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<CoinTaskType> mRetTasks = new ArrayList<CoinTaskType>();
                TaskAccount taskAccount = new TaskAccount();
                // fetchTasks fills mRetTasks and taskAccount in place. Only retCode 0 with at
                // least one task replaces pendingCoinTasks, so an empty or failed fetch keeps the
                // previous list.
                int retCode = taskService.fetchTasks(createRequest(), null, taskAccount, mRetTasks);
                if (retCode == 0) {
                    if (mRetTasks.size() > 0) {
                        pendingCoinTasks = mRetTasks;
                        Logger2.logInfo("ToSdk", "积分任务"
                                + " mRetTasks.size()" + pendingCoinTasks.size());
                        for (CoinTaskType coinTaskType : pendingCoinTasks) {
                            Logger2.logInfo("ToSdk", "coinTaskType.coinTasks.size()" + coinTaskType.coinTasks.size());
                            for (CoinTask coinTask : coinTaskType.coinTasks) {
                                Logger2.logInfo("ToSdk", "xxTask.toString()=" + coinTask.toString());
                            }
                        }
                    }
                }
                // The return code is reported whether or not the fetch succeeded.
                CoinRequestSender.send(String.valueOf(2), "GET_TASKS", retCode, "", null);
            }
        }).start();
    }

    public final CoinRequest createRequest() {
        CoinRequest request = new CoinRequest();
        // The user key is the device id passed through ClickFilter.md5, so one device always maps
        // to one key.
        request.userKey = ClickFilter.md5(AppUsageManager.getInstance().getDeviceId());
        request.productId = FeatureConfig.productId;
        return request;
    }

    /**
     * Joins the package name with the hash of the download URL, e.g. com.example.app_<hash>.apk,
     * so a new URL for the same package gets a new file name.
     */
    public final String buildApkName(StyleAdEntity ad) {
        return new StringBuilder()
                .append(ad.aS)
                .append("_")
                .append(ClickFilter.md5(ad.ko))
                .append(".apk")
                .toString();
    }

    /**
     * This path must be the same for the exists check in download and for installApk in onAdShow,
     * which is why both build it here.
     */
    public final String buildFilePath(StyleAdEntity ad) {
        return new StringBuilder()
                .append(Environment.getExternalStorageDirectory().getAbsolutePath())
                .append(File.separator)
                .append(Environment.DIRECTORY_DOWNLOADS)
                .append(File.separator)
                .append(buildApkName(ad))
                .toString();
    }
}
