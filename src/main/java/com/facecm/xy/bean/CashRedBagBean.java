package com.facecm.xy.bean;

/**
 * Data of the cash red bag dialog shown after a check-in: the coins received.
 */
public class CashRedBagBean extends CoinResultAdBean {
}
