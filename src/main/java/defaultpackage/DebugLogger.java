package defaultpackage;

/**
 * Another name for {@link Logger3}.
 */
public class DebugLogger extends Logger3 {
}
