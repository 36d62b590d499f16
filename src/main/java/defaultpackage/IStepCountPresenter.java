package defaultpackage;

/**
 * Loads today's step record.
 */
public interface IStepCountPresenter {

    /**
     * Asks for today's record only; the method takes no date.
     */
    void requestStepCount();
}
