package defaultpackage;

import com.zentetec.common.service.bean.ActiveUploadBean;
import com.zentetec.common.service.bean.BehaviorUploadBean;
import com.zentetec.common.service.bean.ClickUploadBean;
import com.zentetec.common.service.bean.DownloadUploadBean;
import com.zentetec.common.service.bean.FillUploadBean;
import com.zentetec.common.service.bean.InstallUploadBean;
import com.zentetec.common.service.bean.LogicRequestUploadBean;
import com.zentetec.common.service.bean.LtvUploadBean;
import com.zentetec.common.service.bean.PageEventUploadBean;
import com.zentetec.common.service.bean.RequestUploadBean;
import com.zentetec.common.service.bean.ShowUploadBean;

import java.util.List;

/**
 * Shared dispatcher that hands upload batches to a single uploader. With no uploader set, every
 * method logs the same message to the callback and uploads nothing.
 */
public class UploadDispatcher {

    public AdUploadManager.UploadListener uploader;
    public UploadDispatcher() {
    }

    public void setUploader(AdUploadManager.UploadListener uploader) {
        this.uploader = uploader;
    }

    /**
     * The holder class initializes the instance on first getInstance call.
     */
    public static class SingletonHolder {
        public static UploadDispatcher instance = new UploadDispatcher();
    }

    public static UploadDispatcher getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Requires a non-null callback whenever no uploader is set.
     */
    public void uploadBehavior(BehaviorUploadBean bean, AdUploadManager.LogCallback callback) {
        if (this.uploader != null)
            this.uploader.onBehaviorBatchUploaded(bean, callback);
        else
            callback.onLog(KeyHelper.process("ISYBRCopAhA="));
    }

    /**
     * Same fallback as the batch variant, but forwards a single behavior event.
     */
    public void uploadBehaviorEvent(BehaviorUploadBean bean, AdUploadManager.LogCallback callback) {
        if (this.uploader != null)
            this.uploader.onBehaviorUploaded(bean, callback);
        else
            callback.onLog(KeyHelper.process("ISYBRCopAhA="));
    }

    public void uploadActive(ActiveUploadBean bean, AdUploadManager.LogCallback callback) {
        if (this.uploader != null) {
            this.uploader.onActiveUploaded(bean, callback);
        } else {
            callback.onLog(KeyHelper.process("ISYBRCopAhA="));
        }
    }

    public void uploadShow(List<ShowUploadBean> showUploadBeans, AdUploadManager.LogCallback callback) {
        if (this.uploader != null) {
            this.uploader.onShowsUploaded(showUploadBeans, callback);
        } else {
            callback.onLog(KeyHelper.process("ISYBRCopAhA="));
        }
    }

    public void uploadClick(List<ClickUploadBean> clickUploadBeans, AdUploadManager.LogCallback callback) {
        if (this.uploader != null) {
            this.uploader.onClicksUploaded(clickUploadBeans, callback);
        } else {
            callback.onLog(KeyHelper.process("ISYBRCopAhA="));
        }
    }

    public void uploadInstall(List<InstallUploadBean> installUploadBeans, AdUploadManager.LogCallback callback) {
        if (this.uploader != null) {
            this.uploader.onInstallsUploaded(installUploadBeans, callback);
        } else {
            callback.onLog(KeyHelper.process("ISYBRCopAhA="));
        }
    }

    public void uploadDownload(List<DownloadUploadBean> downloadUploadBeans, AdUploadManager.LogCallback callback) {
        if (this.uploader != null) {
            this.uploader.onDownloadsUploaded(downloadUploadBeans, callback);
        } else {
            callback.onLog(KeyHelper.process("ISYBRCopAhA="));
        }
    }

    public void uploadFill(List<FillUploadBean> fillUploadBeans, AdUploadManager.LogCallback callback) {
        if (this.uploader != null) {
            this.uploader.onFillsUploaded(fillUploadBeans, callback);
        } else {
            callback.onLog(KeyHelper.process("ISYBRCopAhA="));
        }
    }

    public void uploadRequest(List<RequestUploadBean> requestUploadBeans, AdUploadManager.LogCallback callback) {
        if (this.uploader != null) {
            this.uploader.onRequestsUploaded(requestUploadBeans, callback);
        } else {
            callback.onLog(KeyHelper.process("ISYBRCopAhA="));
        }
    }

    public void uploadLogicRequest(List<LogicRequestUploadBean> logicRequestUploadBeans, AdUploadManager.LogCallback callback) {
        if (this.uploader != null) {
            this.uploader.onLogicRequestsUploaded(logicRequestUploadBeans, callback);
        } else {
            callback.onLog(KeyHelper.process("ISYBRCopAhA="));
        }
    }

    public void uploadPageEvent(List<PageEventUploadBean> pageEventUploadBeans, AdUploadManager.LogCallback callback) {
        if (this.uploader != null) {
            this.uploader.onPageEventsUploaded(pageEventUploadBeans, callback);
        } else {
            callback.onLog(KeyHelper.process("ISYBRCopAhA="));
        }
    }

    public void uploadLtv(LtvUploadBean bean, AdUploadManager.LogCallback callback) {
        if (this.uploader != null) {
            this.uploader.onLtvUploaded(bean, callback);
        } else {
            callback.onLog(KeyHelper.process("ISYBRCopAhA="));
        }
    }

}
