package defaultpackage;

import com.dormelin.tiger_clean.bean.db.StepCountBean;

/**
 * Sport tab: today's step record.
 */
public interface IStepCountView extends BaseView {

    /**
     * The bean comes from the bean.db package, a stored record rather than a server response.
     */
    void onStepDataLoaded(StepCountBean stepCountBean);
}
