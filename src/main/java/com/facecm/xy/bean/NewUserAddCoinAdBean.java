package com.facecm.xy.bean;

/**
 * Data of the new user's coin dialog; it may show a close button.
 */
public class NewUserAddCoinAdBean extends CoinResultAdBean {
    public boolean closable;

    public void setClosable(boolean closable) {
        this.closable = closable;
    }

    public boolean isClosable() {
        return closable;
    }
}
