package defaultpackage;

/**
 * Asks for the play of the given entrance type.
 */
public class EntrancePlayEvent {
    public int type;

    public EntrancePlayEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
