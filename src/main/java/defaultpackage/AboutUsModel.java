package defaultpackage;

/**
 * Model of the about-us page. The page shows only the app's name and version, so there is nothing
 * to load or keep.
 */
public class AboutUsModel {
}
