package defaultpackage;

/**
 * Strategy presenter; adds no members.
 */
public interface StrategyContract {
}
