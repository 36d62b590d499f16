package defaultpackage;

import com.dormelin.tiger_clean.bean.response.AppTaskResponse;

/**
 * Screen told when an app task has been submitted.
 */
public interface IAppTaskView extends BaseView {

    void onAppTaskLoaded(AppTaskResponse response);
}
