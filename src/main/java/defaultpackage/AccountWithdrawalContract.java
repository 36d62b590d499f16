package defaultpackage;

/**
 * What the withdrawal account screen asks of its presenter.
 */
public interface AccountWithdrawalContract {

    void loadAccountList();

    /**
     * Amount and account are passed as the screen's text, unparsed.
     */
    void submitWithdrawal(String money, String alipay);
}
