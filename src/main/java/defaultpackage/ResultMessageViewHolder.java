package defaultpackage;

import com.facecm.xy.bean.ResultMessageAdBean;

/**
 * A result dialog that shows a message instead of coins.
 */
public class ResultMessageViewHolder extends SpecialCoinRewardDialog {
    public ResultMessageAdBean messageBean;

    public ResultMessageViewHolder(ResultMessageAdBean bean, BaseAdDialog2 dialog) {
        super(bean, dialog);
        messageBean = bean;
    }

    @Override
    public int getMessageRes() {
        // The message comes from the bean, so each bean picks its own text resource.
        return messageBean.getMessageRes();
    }
}
