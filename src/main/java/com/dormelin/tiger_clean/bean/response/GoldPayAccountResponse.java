/*
 * Holds three double amounts (coinScale, expectedAmount and withdrawAmount), a grade string and a
 * boolean flag, each with plain accessors. This class does not extend BaseEntity.
 */
package com.dormelin.tiger_clean.bean.response;

public class GoldPayAccountResponse {
    /**
     * Doubles are stored as given with no rounding, so values that are not exact binary fractions,
     * such as 0.1, are held only approximately.
     */
    public double coinScale;
    public double expectedAmount;
    public String grade;
    public boolean isWithdraw;
    public double withdrawAmount;

    public double getCoinScale() {
        return coinScale;
    }

    public void setCoinScale(double coinScale) {
        this.coinScale = coinScale;
    }

    public double getExpectedAmount() {
        return expectedAmount;
    }

    public void setExpectedAmount(double expectedAmount) {
        this.expectedAmount = expectedAmount;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * The accessors for the isWithdraw field are named isWithdraw() and setWithdraw(). The bean
     * property name is therefore withdraw, while the field keeps the is prefix.
     */
    public boolean isWithdraw() {
        return isWithdraw;
    }

    public void setWithdraw(boolean withdraw) {
        isWithdraw = withdraw;
    }

    public double getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(double withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
