package defaultpackage;

/**
 * Asks the main screen to open the recommended play of the given type.
 */
public class PlayTriggerEvent {
    public int type;

    /**
     * The type is kept as given; its meaning is left to the main screen.
     */
    public PlayTriggerEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
