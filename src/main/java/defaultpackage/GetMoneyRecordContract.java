package defaultpackage;

import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;

/**
 * Loads the withdrawal records.
 */
public interface GetMoneyRecordContract {

    void loadRecords();

    void requestRecords(GetNewRewardRequest request);
}
