package defaultpackage;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type that {@link GlideRequestManager} stores.
 */
public final class GlideOptions extends RequestOptions {
}
