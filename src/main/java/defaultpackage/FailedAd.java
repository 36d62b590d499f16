package defaultpackage;

/**
 * Stands in a request's place in the cache once all its ads failed; the cache then drops the entry.
 */
public class FailedAd {
}
