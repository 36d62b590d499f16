package defaultpackage;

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

/**
 * @description 上报队列管理类
 */
public class UploadQueueManager {

    public static class InstanceHolder {
        public static UploadQueueManager INSTANCE = new UploadQueueManager();
    }

    public UploadQueue<LogicRequestUploadBean> logicRequestQueue;
    public UploadQueue<RequestUploadBean> requestQueue;
    public UploadQueue<FillUploadBean> fillQueue;
    public UploadQueue<ShowUploadBean> showQueue;
    public UploadQueue<ClickUploadBean> clickQueue;
    public UploadQueue<DownloadUploadBean> downloadQueue;
    public UploadQueue<InstallUploadBean> installQueue;
    public UploadQueue<PageEventUploadBean> pageEventQueue;
    public UploadQueue<BehaviorUploadBean> behaviorQueue;
    public UploadQueue<BehaviorUploadBean> behaviorEventQueue;
    public UploadQueue<LtvUploadBean> ltvQueue;

    public static UploadQueueManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void addLogicRequest(LogicRequestUploadBean bean) {
        if (logicRequestQueue == null) {
            logicRequestQueue = new UploadQueue<>(KeyHelper.process(""));
        }
        logicRequestQueue.add(bean);
    }

    public void addRequest(RequestUploadBean bean) {
        if (requestQueue == null) {
            requestQueue = new UploadQueue<>(KeyHelper.process(""));
        }
        requestQueue.add(bean);
    }

    public void addFill(FillUploadBean bean) {
        if (fillQueue == null) {
            fillQueue = new UploadQueue<>(KeyHelper.process(""));
        }
        fillQueue.add(bean);
    }

    public void addShow(ShowUploadBean bean) {
        if (showQueue == null) {
            showQueue = new UploadQueue<>(KeyHelper.process(""));
        }
        showQueue.add(bean);
    }

    public void addClick(ClickUploadBean bean) {
        if (clickQueue == null) {
            clickQueue = new UploadQueue<>(KeyHelper.process(""));
        }
        clickQueue.add(bean);
    }

    public void addDownload(DownloadUploadBean bean) {
        if (downloadQueue == null) {
            downloadQueue = new UploadQueue<>(KeyHelper.process(""));
        }
        downloadQueue.add(bean);
    }

    public void addInstall(InstallUploadBean bean) {
        if (installQueue == null) {
            installQueue = new UploadQueue<>(KeyHelper.process(""));
        }
        installQueue.add(bean);
    }

    public void addPageEvent(PageEventUploadBean bean) {
        if (pageEventQueue == null) {
            pageEventQueue = new UploadQueue<>(KeyHelper.process(""));
        }
        pageEventQueue.add(bean);
    }


    public void addBehavior(BehaviorUploadBean bean) {
        if (behaviorQueue == null) {
            behaviorQueue = new UploadQueue<>(KeyHelper.process(""));
        }
        behaviorQueue.add(bean);
    }

    public void addBehaviorEvent(BehaviorUploadBean bean) {
        if (behaviorEventQueue == null) {
            behaviorEventQueue = new UploadQueue<>(KeyHelper.process(""));
        }
        behaviorEventQueue.add(bean);
    }

    public void addLtv(LtvUploadBean bean) {
        if (ltvQueue == null) {
            ltvQueue = new UploadQueue<>(KeyHelper.process(""));
        }
        ltvQueue.add(bean);
    }

    /**
     * 上传所有已创建队列中的数据
     */
    public void flushAll() {
        if (logicRequestQueue != null) {
            logicRequestQueue.flush(true);
        }
        if (requestQueue != null) {
            requestQueue.flush(true);
        }
        if (fillQueue != null) {
            fillQueue.flush(true);
        }
        if (showQueue != null) {
            showQueue.flush(true);
        }
        if (clickQueue != null) {
            clickQueue.flush(true);
        }
        if (downloadQueue != null) {
            downloadQueue.flush(true);
        }
        if (installQueue != null) {
            installQueue.flush(true);
        }
        if (pageEventQueue != null) {
            pageEventQueue.flush(true);
        }
        if (behaviorQueue != null) {
            behaviorQueue.flush(true);
        }
        if (behaviorEventQueue != null) {
            behaviorEventQueue.flush(true);
        }
        if (ltvQueue != null) {
            ltvQueue.flush(true);
        }
    }
}
