package defaultpackage;

import com.dormelin.tiger_clean.bean.response.ConfigResponse;
import com.dormelin.tiger_clean.bean.response.FindFragmentResponse;
import com.dormelin.tiger_clean.bean.response.LuckResponse;

import java.util.List;

/**
 * Debris (pieces) collection screen.
 */
public interface DebrisView extends BaseView {

    void onConfigLoaded(ConfigResponse.DebrisCfgBean config);

    /**
     * refresh is handed over with the prize list, so the screen can tell a reload from other
     * loads.
     */
    void onLotteryPrizesLoaded(List<DebrisItem> debrisItems, boolean refresh);

    /**
     * The answer to a lottery draw.
     */
    void onLuckResponse(LuckResponse response);

    void onFindFragmentLoaded(FindFragmentResponse response);

    void onShowMessage(String msg);

    void onShowTip(String tip);
}
