package defaultpackage;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks whether a repair run is on and the last state of each permission type in it
 * (2 being fixed, 1 fixed, 0 failed).
 */
public class RepairController {
    public boolean running;
    public Map<Integer, Integer> states = new HashMap<>();

    /**
     * start keeps the states of any earlier run; only cancel clears them.
     */
    public void start() {
        running = true;
    }

    /**
     * Ends the run and forgets its states.
     */
    public void cancel() {
        running = false;
        states.clear();
    }

    public boolean isRunning() {
        return running;
    }

    public void updateState(int type, int state) {
        // A later update for a type replaces the earlier state; only the last one is kept.
        states.put(type, state);
    }
}
