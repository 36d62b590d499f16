package com.dormelin.tiger_clean.bean.db;

/**
 * One food group of a day's diet: its sign (0 to 7, the index into the presenter's food names and
 * icons), its name and whether it was eaten. Stored inside HealthyDietBean as JSON.
 */
public class FoodInformationBean {

    /**
     * The value must stay within 0 to 7. A larger value would index past the presenter's name and
     * icon arrays.
     */
    public int foodSign;
    public String foodInformation;
    public boolean foodStatus;

    public int getFoodSign() {
        return foodSign;
    }

    public void setFoodSign(int foodSign) {
        this.foodSign = foodSign;
    }

    public String getFoodInformation() {
        return foodInformation;
    }

    public void setFoodInformation(String foodInformation) {
        this.foodInformation = foodInformation;
    }

    public boolean isFoodStatus() {
        return foodStatus;
    }

    public void setFoodStatus(boolean foodStatus) {
        this.foodStatus = foodStatus;
    }

    @Override
    public String toString() {
        return "FoodInformationBean{foodSign=" + foodSign + ", foodInformation='" + foodInformation
                + "', foodStatus=" + foodStatus + '}';
    }
}
