package defaultpackage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Returns typed request builders and makes sure stored request options are always of type TXb.
 */
public class GlideRequestManager extends bBk {
    public GlideRequestManager(@NonNull OWn glide, @NonNull gFG lifecycle, @NonNull Dfd treeNode,
                        @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public AxQ<Drawable> QW() {
        return (AxQ<Drawable>) super.QW();
    }

    @CheckResult
    @NonNull
    @Override
    public AxQ<Bitmap> SF() {
        return (AxQ<Bitmap>) super.SF();
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> AxQ<ResourceType> xf(@NonNull Class<ResourceType> resourceClass) {
        return new AxQ<>(Pg, this, resourceClass, bL);
    }

    @CheckResult
    @NonNull
    @Override
    public AxQ<Drawable> xf(@Nullable Object model) {
        return (AxQ<Drawable>) super.xf(model);
    }

    @Override
    public void xf(@NonNull Nqn requestOptions) {
        // Options of another type are wrapped in a new TXb before being passed up.
        if (requestOptions instanceof TXb) {
            super.xf(requestOptions);
        } else {
            super.xf(new TXb().xf(requestOptions));
        }
    }
}
