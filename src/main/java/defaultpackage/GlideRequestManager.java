/*
 * Extends Glide's RequestManager so that requests come back as this package's RequestBuilder type.
 * The as override is the single place builders are created, bound to this manager with the
 * inherited glide and context. asDrawable, asBitmap and load call into super, which in Glide
 * reaches as, and then only cast the result. setRequestOptions stores options only as GlideOptions
 * and wraps any other kind first.
 */
package defaultpackage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Returns typed request builders and makes sure stored request options are always of type GlideOptions.
 */
public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode,
                        @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> asDrawable() {
        // The cast holds because super.asDrawable builds its builder through the overridden as
        // below.
        return (RequestBuilder<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Bitmap> asBitmap() {
        return (RequestBuilder<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // If this stops creating the local RequestBuilder, the casts in the other methods fail at
        // run time.
        return new RequestBuilder<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder<Drawable> load(@Nullable Object model) {
        // Glide's load starts from asDrawable, so this builder also comes from the overridden as.
        return (RequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options of another type are wrapped in a new GlideOptions before being passed up.
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideOptions().apply(requestOptions));
        }
    }
}
