package defaultpackage;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zentetec.common.service.bean.AbsUploadBean;
import com.zentetec.common.service.bean.ActiveUploadBean;
import com.zentetec.common.service.bean.CacheUploadBean;
import com.zentetec.common.service.bean.ClickUploadBean;
import com.zentetec.common.service.bean.DownloadUploadBean;
import com.zentetec.common.service.bean.FillUploadBean;
import com.zentetec.common.service.bean.InstallUploadBean;
import com.zentetec.common.service.bean.LogicRequestUploadBean;
import com.zentetec.common.service.bean.RequestUploadBean;
import com.zentetec.common.service.bean.ShowUploadBean;

public class UploadCacheManager {
    public static class SingletonHolder {
        public static UploadCacheManager instance = new UploadCacheManager();
    }

    public static UploadCacheManager getInstance() {
        return SingletonHolder.instance;
    }

    public Gson gson;
    public FlagStore store;

    public UploadCacheManager() {
        super();
        gson = new GsonBuilder().create();
        store = FlagStore.getInstance();
    }

    @SuppressWarnings("unchecked")
    public CacheUploadBean loadBean(@NonNull String key) {
        String s = store.getString(key);
        if (!TextUtils.isEmpty(s)) {
            TypeToken typeToken = null;
            if (key.contains(KeyHelper.process(""))) {
                typeToken = new TypeToken<CacheUploadBean<ActiveUploadBean>>() {
                };
            } else if (key.contains(KeyHelper.process(""))) {
                typeToken = new TypeToken<CacheUploadBean<LogicRequestUploadBean>>() {
                };
            } else if (key.contains(KeyHelper.process(""))) {
                typeToken = new TypeToken<CacheUploadBean<RequestUploadBean>>() {
                };
            } else if (key.contains(KeyHelper.process(""))) {
                typeToken = new TypeToken<CacheUploadBean<FillUploadBean>>() {
                };
            } else if (key.contains(KeyHelper.process(""))) {
                typeToken = new TypeToken<CacheUploadBean<ShowUploadBean>>() {
                };
            } else if (key.contains(KeyHelper.process(""))) {
                typeToken = new TypeToken<CacheUploadBean<ClickUploadBean>>() {
                };
            } else if (key.contains(KeyHelper.process(""))) {
                typeToken = new TypeToken<CacheUploadBean<DownloadUploadBean>>() {
                };
            } else if (key.contains(KeyHelper.process(""))) {
                typeToken = new TypeToken<CacheUploadBean<InstallUploadBean>>() {
                };
            }
            return gson.fromJson(s, typeToken.getType());
        }
        return null;
    }

    public <T extends AbsUploadBean> void saveBean(@NonNull String key, CacheUploadBean<T> bean) {
        if(bean == null) {
            return;
        }
        store.putString(key, gson.toJson(bean));
    }

    public Object getRaw(@NonNull String key) {
        return store.get(key);
    }
}
