package defaultpackage;

/**
 * Loads today's diet and marks food as eaten.
 */
public interface HealthyDietContract {

    void loadTodayDiet();

    /**
     * isFinish true marks the item eaten; false takes the mark back.
     */
    void updateFoodStatus(FoodItem item, boolean isFinish);
}
