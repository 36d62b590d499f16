package defaultpackage;

import com.dormelin.tiger_clean.bean.response.GetMoneyRecordBean;

import java.util.List;

/**
 * Withdrawal record list.
 */
public interface RecordView extends BaseView {

    void showRecords(List<GetMoneyRecordBean> recordBeans);

    /**
     * Shown instead of a list when there is nothing to list.
     */
    void showEmpty();
}
