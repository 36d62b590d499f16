package defaultpackage;

/**
 * Posted when the recommend dialog asks to go back.
 */
public class RecommendEvent {
}
