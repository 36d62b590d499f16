package defaultpackage;

import java.util.List;

/**
 * Diet tab: the food still to eat and the food eaten today.
 */
public interface DietView extends BaseView {

    void showDietList(List<FoodItem> todoList, List<FoodItem> finishList);

    /**
     * Takes no text; the screen chooses what to say.
     */
    void showToast();
}
