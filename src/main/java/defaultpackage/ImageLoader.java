package defaultpackage;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the ToSdk ad images (icons, covers) from their urls into image views.
 */
public class ImageLoader {

    public void load(ImageView imageView, String url) {
        // Glide ties the load to the view's host lifecycle and cancels an earlier load into the
        // same view.
        Glide.with(imageView).load(url).into(imageView);
    }
}
