package defaultpackage;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {
    @Override
    public boolean handles(@NonNull Drawable source, @NonNull LoadOptions options) {
        return true;
    }

    @Override
    @Nullable
    public Resource<Drawable> decode(@NonNull Drawable source, int width, int height, @NonNull LoadOptions options) {
        return DrawableResources.wrap(source);
    }
}
