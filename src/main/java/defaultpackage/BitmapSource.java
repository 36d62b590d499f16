package defaultpackage;

/**
 * What a {@link BitmapTransformer} turns into a Bitmap; nothing in the app reads it further.
 */
public interface BitmapSource {
}
