package defaultpackage;

/**
 * Calories burnt in a finished workout; running tells a run from brisk walking.
 */
public class SportResultEvent {
    public boolean running;
    /**
     * Whole calories, set once when the event is made.
     */
    public int calories;

    public SportResultEvent(boolean running, int calories) {
        this.running = running;
        this.calories = calories;
    }

    public boolean isRunning() {
        return running;
    }

    public int getCalories() {
        return calories;
    }
}
