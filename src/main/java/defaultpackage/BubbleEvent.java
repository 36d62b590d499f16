package defaultpackage;

/**
 * Bubble event; show asks for the more-steps animation.
 */
public class BubbleEvent {
    /**
     * Fixed at construction; subscribers read it through isShow.
     */
    public boolean show;

    public BubbleEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
