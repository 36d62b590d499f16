package defaultpackage;

/**
 * Start-up strategy: whether it is valid, and the channel, scene and user ids it gives.
 */
public class StrategyEvent {
    public boolean valid;
    public String channel;
    public String sceneId;
    public String userId;

    /**
     * Only validity is set here; the channel and ids stay null until assigned.
     */
    public StrategyEvent(boolean valid) {
        this.valid = valid;
    }
}
