package defaultpackage;

import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;

/**
 * Loads the coin record.
 */
public interface MyCoinPresenterContract {

    /**
     * Uses the same request type as the reward and withdraw lists.
     */
    void loadCoinRecord(GetNewRewardRequest request);
}
