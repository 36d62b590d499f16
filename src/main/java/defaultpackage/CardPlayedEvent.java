package defaultpackage;

/**
 * Posted after a scratch card was played; position identifies the card.
 */
public class CardPlayedEvent {
    public int position;

    /**
     * Subscribers read the public position field; no range is checked here.
     */
    public CardPlayedEvent(int position) {
        this.position = position;
    }
}
