package defaultpackage;

/**
 * Posted after the app caches were cleared.
 */
public class CacheClearedEvent {
}
