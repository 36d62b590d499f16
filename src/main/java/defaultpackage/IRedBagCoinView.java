package defaultpackage;

import com.dormelin.tiger_clean.bean.response.NewUserRedBagResponse;
import com.dormelin.tiger_clean.bean.response.RedBagCoinResponse;

/**
 * Red bag result screen.
 */
public interface IRedBagCoinView extends BaseView {

    /**
     * Each request's response has its own callback, so the two are never mixed.
     */
    void showRedBagCoin(RedBagCoinResponse response);

    void showNewUserRedBag(NewUserRedBagResponse response);
}
