package defaultpackage;

/**
 * Walk history presenter; adds no members.
 */
public interface WalkHistoryContract {
}
