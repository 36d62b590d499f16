/*
 * Shows the pending Bugly upgrade in a dialog that the back key and outside taps cannot dismiss,
 * and drives its download. onCreateView fetches the upgrade info and, when there is none,
 * dismisses and returns no view; otherwise initViews binds the views, fills the title and feature
 * text and registers a download listener. The listener swaps the download button for a progress
 * row while downloading and swaps back on completion or failure. onDestroyView unregisters the
 * listener, pairing with the registration in initViews.
 */
package com.dormelin.tiger_clean.update;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.dormelin.tiger.R;

import defaultpackage.AppUpdateCloseEvent;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.ToastUtils;

public class AppUpdateDialog extends DialogFragment implements View.OnClickListener {

    public TextView progressText;
    public ProgressBar progressBar;
    public TextView downloadButton;
    public RelativeLayout progressLayout;
    public ImageView closeButton;
    /**
     * Set in onCreateView before initViews runs; initViews dereferences it, so it must be non-null
     * by then.
     */
    public UpgradeInfo upgradeInfo;

    public TextView featureText;
    public TextView titleText;

    /**
     * Attaches an empty argument bundle, since the dialog takes all its data from
     * Beta.getUpgradeInfo() when its view is created.
     */
    public static AppUpdateDialog newInstance() {
        Bundle args = new Bundle();
        AppUpdateDialog fragment = new AppUpdateDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // R.id.a8v starts the download; R.id.km posts AppUpdateCloseEvent first and then
        // dismisses, allowing state loss so the dismissal does not fail after instance state is
        // saved.
        switch (v.getId()) {
            case R.id.a8v:
                Beta.startDownload();
                break;
            case R.id.km:

                EventBus.getDefault().post(new AppUpdateCloseEvent());

                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.f1);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View mainView = inflater.inflate(R.layout.ce, container, false);
        initViews(mainView);
        return mainView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Beta.unregisterDownloadListener();

    }

    public final void initViews(View view) {
        featureText = view.findViewById(R.id.t7);
        titleText = view.findViewById(R.id.a8w);
        downloadButton = view.findViewById(R.id.a8v);
        progressBar = view.findViewById(R.id.fe);
        progressText = view.findViewById(R.id.a5x);
        progressLayout = view.findViewById(R.id.v_);

        closeButton = view.findViewById(R.id.km);

        downloadButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // 强制更新时不允许关闭
        if (upgradeInfo.upgradeType == 2) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }

        titleText.setText(upgradeInfo.title);

        featureText.setText(upgradeInfo.newFeature);


        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask downloadTask) {
                int status = downloadTask.getStatus();
                // 下载中
                if (status == 2) {
                    // The visibility check makes the button-to-progress swap happen only on the
                    // first progress callback of a download.
                    if (downloadButton.getVisibility() == View.VISIBLE) {
                        downloadButton.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(downloadButton, View.GONE);
                        progressLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(progressLayout, View.VISIBLE);
                    }

                    // Lengths are cast to int for the bar, while the percentage uses whole-number
                    // division: 2,500,000 saved of 10,000,000 gives 25%.
                    progressBar.setMax((int) downloadTask.getTotalLength());
                    progressBar.setProgress((int) downloadTask.getSavedLength());
                    progressText.setText(downloadTask.getSavedLength() * 100 / downloadTask.getTotalLength() + "%");
                }
            }

            @Override
            public void onCompleted(DownloadTask downloadTask) {
                // On completion the button returns with install text; a further click still goes
                // to Beta.startDownload() through onClick.
                downloadButton.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(downloadButton, View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(progressLayout, View.GONE);
                downloadButton.setText("下载完成,点击安装");
            }

            @Override
            public void onFailed(DownloadTask downloadTask, int code, String extMsg) {
                // On failure a toast is shown and the button returns labelled for retry, still
                // wired to Beta.startDownload().
                ToastUtils.show("下载失败");
                downloadButton.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(downloadButton, View.VISIBLE);
                downloadButton.setText("重新下载");
                progressLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(progressLayout, View.GONE);
            }
        });

    }
}
