package defaultpackage;

/**
 * Requests red bag coins.
 */
public interface IRedBagCoinPresenter {

    /**
     * Asks for the coins; the new-user red bag has its own request below.
     */
    void requestRedBagCoin();

    /**
     * Takes a type as a plain int; its allowed values are not checked here.
     */
    void requestNewUserRedBag(int type);
}
