package com.facecm.xy.bean;

/**
 * Data of the new user's coin dialog. The builder sets its closable flag, which the dialog does not
 * read: a special coin dialog always shows its close.
 */
public class NewUserAddCoinAdBean extends CoinResultAdBean {
    public boolean closable;

    /**
     * No getter exists, so the value is only held.
     */
    public void setClosable(boolean closable) {
        this.closable = closable;
    }
}
