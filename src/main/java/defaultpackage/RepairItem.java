package defaultpackage;

/**
 * One permission in a repair run, named by its permission type (1 float window, 3 self-start,
 * 32 lock-screen display, 100 background pop-up, ...).
 */
public class RepairItem {
    public int type;

    /**
     * Any int is kept; it is not checked against the known types.
     */
    public RepairItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
