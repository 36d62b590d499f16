package defaultpackage;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Factory for providing implementations of {@link ModelLoader}.
 */
public interface AdSourceFactory<T, Y> {

    /**
     * Creates an {@link ModelLoader} for the given {@link MultiModelLoaderFactory}.
     *
     * @param adRequest - the request the returned {@link ModelLoader} is built from.
     * @return - an {@link ModelLoader}.
     */
    @NonNull
    ModelLoader<T, Y> create(@NonNull MultiModelLoaderFactory adRequest);

    /**
     * Releases this factory.
     */
    void release();
}
