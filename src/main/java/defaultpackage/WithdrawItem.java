package defaultpackage;

/**
 * One amount in the red-bag withdrawal grid: the label shown (e.g. "0.3元") and its type.
 */
public class WithdrawItem {
    /**
     * Display text that already includes its unit, e.g. "0.3元". The adapter shows it unchanged.
     */
    public String amount;
    public int type;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
