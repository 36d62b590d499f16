package defaultpackage;

/**
 * Asks the main screen to show the quiz; selectIdiomTab selects its tab.
 */
public class QuizTriggerEvent {
    public boolean selectIdiomTab;
    /**
     * Kept as given for the receiver; this class gives it no meaning.
     */
    public int entranceType;

    public QuizTriggerEvent(boolean selectIdiomTab, int entranceType) {
        this.selectIdiomTab = selectIdiomTab;
        this.entranceType = entranceType;
    }
}
