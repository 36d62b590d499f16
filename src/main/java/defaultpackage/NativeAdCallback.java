package defaultpackage;

/**
 * 自渲染原声广告回调接口
 *
 */
public interface NativeAdCallback extends AdData.Listener<AdItem> {

    void onAdLoadedCallback(AdItem ad);

    void onAdClose();

    void onAdShow(AdItem ad);

    void onAdSizeChanged(AdItem ad, int width, int height);

}
