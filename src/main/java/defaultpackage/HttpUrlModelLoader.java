package defaultpackage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class HttpUrlModelLoader implements ModelLoader<GlideUrl, InputStream> {
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
            Integer.valueOf(2500));
    @Nullable
    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public static class Factory implements AdSourceFactory<GlideUrl, InputStream> {
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

        @Override
        @NonNull
        public ModelLoader<GlideUrl, InputStream> create(MultiModelLoaderFactory registry) {
            return new HttpUrlModelLoader(this.modelCache);
        }

        @Override
        public void release() {
        }
    }

    public HttpUrlModelLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public boolean handles(@NonNull GlideUrl modelUrl) {
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        GlideUrl url = model;
        if (this.modelCache != null) {
            GlideUrl cachedUrl = this.modelCache.get(url, 0, 0);
            if (cachedUrl == null) {
                this.modelCache.put(url, 0, 0, url);
            } else {
                url = cachedUrl;
            }
        }
        return new LoadData<>(url, new HttpUrlFetcher(url, options.get(TIMEOUT).intValue()));
    }
}
