package defaultpackage;

/**
 * Model behind IWalkHistoryPresenter; the presenter only creates it and keeps no reference.
 */
public class WalkHistoryTracker {
}
