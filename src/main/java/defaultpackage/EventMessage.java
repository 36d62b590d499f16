package defaultpackage;

/**
 * A bus message: an int type and the data that goes with it.
 */
public class EventMessage<T> {
    public int type;
    public T data;

    public EventMessage(int type, T data) {
        this.type = type;
        this.data = data;
    }

    /**
     * data has no getter; readers use the field.
     */
    public int getType() {
        return type;
    }
}
