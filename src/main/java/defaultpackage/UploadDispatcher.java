/*
 * Routes every upload kind to one pluggable AdUploadManager.UploadListener held by a shared
 * instance. Each method forwards its bean or list and the callback unchanged when an uploader is
 * set. Otherwise it answers the callback at once with the result of KeyHelper.process on one fixed
 * encoded string, the same string in every method. Uploads reach the listener only after
 * setUploader has been called.
 */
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

public class UploadDispatcher {

    /**
     * Null until setUploader; every method reads it on each call, so replacing or clearing it
     * affects the next upload.
     */
    public AdUploadManager.UploadListener uploader;
    public UploadDispatcher() {
    }

    /**
     * Accepts null, which sends later calls back to the fallback answer.
     */
    public void setUploader(AdUploadManager.UploadListener uploader) {
        this.uploader = uploader;
    }

    /**
     * Holder-class singleton: the JVM creates the instance when getInstance first touches this
     * class.
     */
    public static class SingletonHolder {
        public static UploadDispatcher instance = new UploadDispatcher();
    }

    public static UploadDispatcher getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Without an uploader the callback runs synchronously on the caller's thread, so it must be
     * non-null in that case.
     */
    public void uploadBehavior(BehaviorUploadBean bean, AdUploadManager.UploadCallback callback) {
        if (this.uploader != null)
            this.uploader.uploadBehavior(bean, callback);
        else
            callback.onResult(KeyHelper.process("ISYBRCopAhA="));
    }

    /**
     * Same routing as uploadBehavior, to uploadBehaviorEvent.
     */
    public void uploadBehaviorEvent(BehaviorUploadBean bean, AdUploadManager.UploadCallback callback) {
        if (this.uploader != null)
            this.uploader.uploadBehaviorEvent(bean, callback);
        else
            callback.onResult(KeyHelper.process("ISYBRCopAhA="));
    }

    /**
     * Single-bean variant; the fallback answer matches the list uploads.
     */
    public void uploadActive(ActiveUploadBean bean, AdUploadManager.UploadCallback callback) {
        if (this.uploader != null) {
            this.uploader.uploadActive(bean, callback);
        } else {
            callback.onResult(KeyHelper.process("ISYBRCopAhA="));
        }
    }

    /**
     * The list goes to the listener as passed, with no empty or null check here.
     */
    public void uploadShow(List<ShowUploadBean> showUploadBeans, AdUploadManager.UploadCallback callback) {
        if (this.uploader != null) {
            this.uploader.uploadShow(showUploadBeans, callback);
        } else {
            callback.onResult(KeyHelper.process("ISYBRCopAhA="));
        }
    }

    public void uploadClick(List<ClickUploadBean> clickUploadBeans, AdUploadManager.UploadCallback callback) {
        if (this.uploader != null) {
            this.uploader.uploadClick(clickUploadBeans, callback);
        } else {
            callback.onResult(KeyHelper.process("ISYBRCopAhA="));
        }
    }

    public void uploadInstall(List<InstallUploadBean> installUploadBeans, AdUploadManager.UploadCallback callback) {
        if (this.uploader != null) {
            this.uploader.uploadInstall(installUploadBeans, callback);
        } else {
            callback.onResult(KeyHelper.process("ISYBRCopAhA="));
        }
    }

    /**
     * Download records follow the same list routing.
     */
    public void uploadDownload(List<DownloadUploadBean> downloadUploadBeans, AdUploadManager.UploadCallback callback) {
        if (this.uploader != null) {
            this.uploader.uploadDownload(downloadUploadBeans, callback);
        } else {
            callback.onResult(KeyHelper.process("ISYBRCopAhA="));
        }
    }

    public void uploadFill(List<FillUploadBean> fillUploadBeans, AdUploadManager.UploadCallback callback) {
        if (this.uploader != null) {
            this.uploader.uploadFill(fillUploadBeans, callback);
        } else {
            callback.onResult(KeyHelper.process("ISYBRCopAhA="));
        }
    }

    /**
     * Request records follow the same list routing; uploadLogicRequest below is a separate
     * listener method.
     */
    public void uploadRequest(List<RequestUploadBean> requestUploadBeans, AdUploadManager.UploadCallback callback) {
        if (this.uploader != null) {
            this.uploader.uploadRequest(requestUploadBeans, callback);
        } else {
            callback.onResult(KeyHelper.process("ISYBRCopAhA="));
        }
    }

    public void uploadLogicRequest(List<LogicRequestUploadBean> logicRequestUploadBeans, AdUploadManager.UploadCallback callback) {
        if (this.uploader != null) {
            this.uploader.uploadLogicRequest(logicRequestUploadBeans, callback);
        } else {
            callback.onResult(KeyHelper.process("ISYBRCopAhA="));
        }
    }

    /**
     * Page events follow the same list routing.
     */
    public void uploadPageEvent(List<PageEventUploadBean> pageEventUploadBeans, AdUploadManager.UploadCallback callback) {
        if (this.uploader != null) {
            this.uploader.uploadPageEvent(pageEventUploadBeans, callback);
        } else {
            callback.onResult(KeyHelper.process("ISYBRCopAhA="));
        }
    }

    /**
     * Takes a single bean like uploadActive; the fallback reply matches every other method.
     */
    public void uploadLtv(LtvUploadBean bean, AdUploadManager.UploadCallback callback) {
        if (this.uploader != null) {
            this.uploader.uploadLtv(bean, callback);
        } else {
            callback.onResult(KeyHelper.process("ISYBRCopAhA="));
        }
    }

}
