package com.facecm.xy.bean;

/**
 * Data of the daily free pieces dialog.
 */
public class DebrisFreeBean extends BaseDialogAdBean {
}
