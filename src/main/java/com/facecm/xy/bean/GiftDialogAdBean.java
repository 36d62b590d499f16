package com.facecm.xy.bean;

/**
 * Data of the gift popup ad; AdDialogImpl picks one of its styles.
 */
public class GiftDialogAdBean extends BaseDialogAdBean {
}
