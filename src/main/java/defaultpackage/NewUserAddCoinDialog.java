package defaultpackage;

import com.facecm.xy.bean.NewUserAddCoinAdBean;

/**
 * The new user's coin dialog; like every special coin dialog, it shows its close button.
 */
public class NewUserAddCoinDialog extends SpecialCoinRewardDialog {

    public NewUserAddCoinDialog(NewUserAddCoinAdBean bean, BaseAdDialog2 dialog) {
        // All behaviour, the close button included, comes from SpecialCoinRewardDialog.
        super(bean, dialog);
    }
}
