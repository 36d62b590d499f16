package defaultpackage;

/**
 * Screen told about the video ads of VideoAdPresenter, by entrance key.
 */
public interface AdView {

    void onAdLoad(String key);

    void onAdEvent(String key);

    void onAdShown(String key);
}
