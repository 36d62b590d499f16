package defaultpackage;

/**
 * A page showing a bottom ad, in its own words.
 */
public interface AdLoaderView extends AdContainerHost {

    void onAdShown(boolean shown, boolean video);

    void onLoadFailed();

    @Override
    default void onAdStatusChanged(boolean shown, boolean video) {
        onAdShown(shown, video);
    }
}
