package defaultpackage;

import com.dormelin.tiger_clean.bean.request.QueryConfigRequest;

/**
 * Fetches the app config.
 */
public interface ConfigContract {

    /**
     * Returns nothing, so the result must reach the caller some other way.
     */
    void queryConfig(QueryConfigRequest requestConfig);
}
