package defaultpackage;

import android.text.TextUtils;

import com.zentetec.common.service.bean.AbsUploadBean;
import com.zentetec.common.service.bean.BehaviorUploadBean;
import com.zentetec.common.service.bean.CacheUploadBean;
import com.zentetec.common.service.bean.ClickUploadBean;
import com.zentetec.common.service.bean.DownloadUploadBean;
import com.zentetec.common.service.bean.FillUploadBean;
import com.zentetec.common.service.bean.InstallUploadBean;
import com.zentetec.common.service.bean.LogicRequestUploadBean;
import com.zentetec.common.service.bean.LtvUploadBean;
import com.zentetec.common.service.bean.PageEventUploadBean;
import com.zentetec.common.service.bean.RequestUploadBean;
import com.zentetec.common.service.bean.ShowUploadBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A queue of ad events of one kind. The events stay in the upload cache under the queue's key until
 * the uploader has taken them, so they outlive a restart and a failed upload is retried with the
 * next flush. The uploader's callback answers an empty result on success, else an error message.
 */
public class UploadQueue<T extends AbsUploadBean> {
    public final String key;
    public CacheUploadBean<T> cache;
    private final List<T> sending = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public UploadQueue(String key) {
        this.key = key;
        cache = UploadCacheManager.getInstance().loadBean(key);
        if (cache == null) {
            cache = new CacheUploadBean<>();
        }
    }

    public synchronized void add(T bean) {
        cache.data.add(bean);
        UploadCacheManager.getInstance().saveBean(key, cache);
        flush(false);
    }

    /**
     * Hands the cached events to the uploader once a batch is full, or at once when forced.
     */
    public synchronized void flush(boolean force) {
        if (cache.data.isEmpty()) {
            return;
        }
        List<T> pending = new ArrayList<>(cache.data);
        pending.removeAll(sending);
        if (pending.isEmpty()) {
            return;
        }
        if (!force && pending.size() < AdConfigManager.getInstance().getCount()) {
            return;
        }
        sending.addAll(pending);
        upload(pending);
    }

    /**
     * The callback of one upload: on success the sent events leave the cache.
     */
    public AdUploadManager.UploadCallback callback(final List<T> sent) {
        return new AdUploadManager.UploadCallback() {
            @Override
            public void onResult(String result) {
                onUploaded(sent, result);
            }
        };
    }

    public synchronized void onUploaded(List<T> sent, String result) {
        sending.removeAll(sent);
        if (!TextUtils.isEmpty(result)) {
            AdUploadManager.getInstance().log(result);
            return;
        }
        cache.data.removeAll(sent);
        UploadCacheManager.getInstance().saveBean(key, cache);
    }

    /**
     * Sends the batch through the dispatcher method of its kind; behavior and LTV events go one by one,
     * those of UploadQueueManager's behavior-event queue as behavior events.
     */
    @SuppressWarnings("unchecked")
    public void upload(List<T> batch) {
        UploadDispatcher dispatcher = UploadDispatcher.getInstance();
        T first = batch.get(0);
        if (first instanceof LogicRequestUploadBean) {
            dispatcher.uploadLogicRequest((List<LogicRequestUploadBean>) batch, callback(batch));
        } else if (first instanceof RequestUploadBean) {
            dispatcher.uploadRequest((List<RequestUploadBean>) batch, callback(batch));
        } else if (first instanceof FillUploadBean) {
            dispatcher.uploadFill((List<FillUploadBean>) batch, callback(batch));
        } else if (first instanceof ShowUploadBean) {
            dispatcher.uploadShow((List<ShowUploadBean>) batch, callback(batch));
        } else if (first instanceof ClickUploadBean) {
            dispatcher.uploadClick((List<ClickUploadBean>) batch, callback(batch));
        } else if (first instanceof DownloadUploadBean) {
            dispatcher.uploadDownload((List<DownloadUploadBean>) batch, callback(batch));
        } else if (first instanceof InstallUploadBean) {
            dispatcher.uploadInstall((List<InstallUploadBean>) batch, callback(batch));
        } else if (first instanceof PageEventUploadBean) {
            dispatcher.uploadPageEvent((List<PageEventUploadBean>) batch, callback(batch));
        } else if (first instanceof BehaviorUploadBean) {
            boolean event = this == UploadQueueManager.getInstance().behaviorEventQueue;
            for (T bean : batch) {
                if (event) {
                    dispatcher.uploadBehaviorEvent((BehaviorUploadBean) bean, callback(Collections.singletonList(bean)));
                } else {
                    dispatcher.uploadBehavior((BehaviorUploadBean) bean, callback(Collections.singletonList(bean)));
                }
            }
        } else if (first instanceof LtvUploadBean) {
            for (T bean : batch) {
                dispatcher.uploadLtv((LtvUploadBean) bean, callback(Collections.singletonList(bean)));
            }
        }
    }
}
