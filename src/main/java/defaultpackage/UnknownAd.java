package defaultpackage;

/**
 * Stands in the cache for an ad of an SDK the app does not know; the cache drops the entry.
 */
public class UnknownAd {
}
