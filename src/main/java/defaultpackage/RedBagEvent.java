/*
 * An event holding one int type, which is set at construction.
 */
package defaultpackage;

public class RedBagEvent {
    public int type;

    public RedBagEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
