package defaultpackage;

/**
 * 自渲染原声广告回调接口
 *
 */
public interface NativeAdCallback extends AdData.Listener<NativeAdItem> {

    void onAdLoadedCallback(NativeAdItem ad);

    void onAdClose();

    void onAdShow(NativeAdItem ad);

    void onAdSizeChanged(NativeAdItem ad, int width, int height);

}
