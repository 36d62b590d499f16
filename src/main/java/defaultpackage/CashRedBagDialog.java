package defaultpackage;

import com.facecm.xy.bean.CashRedBagBean;

/**
 * The cash red bag shown after a successful check-in with the coins received.
 */
public class CashRedBagDialog extends SpecialCoinRewardDialog {

    /**
     * Adds nothing of its own; bean and dialog go straight to SpecialCoinRewardDialog.
     */
    public CashRedBagDialog(CashRedBagBean bean, BaseAdDialog2 dialog) {
        super(bean, dialog);
    }
}
