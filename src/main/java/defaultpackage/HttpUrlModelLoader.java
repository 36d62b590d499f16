package defaultpackage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.InputStream;

public class HttpUrlModelLoader implements ModelLoader<ModelUrl, InputStream> {
    public static final Option<Integer> TIMEOUT = Option.create("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
            Integer.valueOf(2500));
    @Nullable
    public final ModelCache<ModelUrl, ModelUrl> modelCache;

    public static class Factory implements AdSourceFactory<ModelUrl, InputStream> {
        public final ModelCache<ModelUrl, ModelUrl> modelCache = new ModelCache<>(500L);

        @Override
        @NonNull
        public ModelLoader<ModelUrl, InputStream> create(Registry registry) {
            return new HttpUrlModelLoader(this.modelCache);
        }

        @Override
        public void release() {
        }
    }

    public HttpUrlModelLoader(@Nullable ModelCache<ModelUrl, ModelUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public boolean handles(@NonNull ModelUrl modelUrl) {
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull ModelUrl model, int width, int height, @NonNull LoadOptions options) {
        ModelUrl url = model;
        if (this.modelCache != null) {
            ModelUrl cachedUrl = this.modelCache.get(url, 0, 0);
            if (cachedUrl == null) {
                this.modelCache.put(url, 0, 0, url);
            } else {
                url = cachedUrl;
            }
        }
        return new LoadData<>(url, new StreamFetcher(url, options.get(TIMEOUT).intValue()));
    }
}
