package defaultpackage;

/**
 * Asks to stop the step-target animation.
 */
public class StopTargetAnimEvent {
}
