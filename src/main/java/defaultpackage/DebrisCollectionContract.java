package defaultpackage;

import com.dormelin.tiger_clean.bean.request.FindFragmentRequest;
import com.dormelin.tiger_clean.bean.request.LuckRequest;
import com.dormelin.tiger_clean.bean.response.ConfigResponse;

import java.util.List;

/**
 * Debris config, items, lottery and piece requests.
 */
public interface DebrisCollectionContract {

    /**
     * Called once the screen needs the debris config, before the items and task status that depend
     * on it.
     */
    void loadDebrisConfig();

    void loadDebrisItems(boolean scrollToTop);

    int getCollectedCount();

    void saveCollectedCount(int count);

    /**
     * Takes the debris config entries whose task status is to be brought up to date.
     */
    void updateTaskStatus(List<ConfigResponse.DebrisCfgBean.DebrisConfigBean> cfgList);

    void requestLuck(LuckRequest request);

    void requestFindFragment(FindFragmentRequest request);
}
