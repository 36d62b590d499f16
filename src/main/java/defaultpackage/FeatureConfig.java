package defaultpackage;

/**
 * The ToSdk settings: the product id the coin tasks are asked for (the app's id is not in the
 * sources) and whether the coin video shows the download guide.
 */
public class FeatureConfig {
    /**
     * 0 until it is set.
     */
    public static int productId;
    public static FeatureConfig current = new FeatureConfig();

    /**
     * On by default, so the coin video shows the download guide unless this is turned off.
     */
    public boolean adGuideEnabled = true;
}
