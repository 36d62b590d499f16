package defaultpackage;

/**
 * Guide bubble event; show tells whether the bubble shows.
 */
public class GuideBubbleEvent {
    /**
     * False by default, so a new event hides the bubble.
     */
    public boolean show;

    public boolean isShow() {
        return show;
    }
}
