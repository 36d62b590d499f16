package defaultpackage;

/**
 * Asks the pages to show the recommended play.
 */
public class RecommendPlayEvent {
}
