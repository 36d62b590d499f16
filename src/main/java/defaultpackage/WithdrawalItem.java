package defaultpackage;

/**
 * One gold-pay withdrawal option: the amount, its label, the server grade and the item type.
 */
public class WithdrawalItem {
    /**
     * amount is the number and amountText its label, without unit. Nothing here keeps the two in
     * step.
     */
    public double amount;
    public String amountText;
    /**
     * The server's grade for this option, kept as a string.
     */
    public String grade;
    public int type;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAmountText() {
        return amountText;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
