package defaultpackage;

/**
 * Play guide event: 1 wheel, 2 quiz, 3 scratch card.
 */
public class PlayGuideEvent {
    /**
     * Not checked: a value outside 1 to 3 is kept as given.
     */
    public int type;

    public PlayGuideEvent(int type) {
        this.type = type;
    }
}
