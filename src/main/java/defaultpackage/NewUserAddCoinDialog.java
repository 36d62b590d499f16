package defaultpackage;

import com.facecm.xy.bean.NewUserAddCoinAdBean;

/**
 * The new user's coin dialog; its close button shows when the bean allows closing.
 */
public class NewUserAddCoinDialog extends SpecialCoinRewardDialog {
    public NewUserAddCoinAdBean newUserBean;

    public NewUserAddCoinDialog(NewUserAddCoinAdBean bean, BaseAdDialog2 dialog) {
        super(bean, dialog);
        newUserBean = bean;
    }

    @Override
    public boolean isCloseVisible() {
        return newUserBean.isClosable();
    }
}
