package defaultpackage;

/**
 * Asks the shake page to refresh its stage.
 */
public class UpHomeEvent {
}
