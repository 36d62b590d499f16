package com.dormelin.tiger_clean.widget;

/**
 * One item of a {@link PickerScrollView}: the step number it shows, its text id (the list
 * position), and the charge and max coin of that step target.
 */
public class Pickers {

    /**
     * PickerScrollView reads only showConetnt. showId, charge and maxCoin reach the listener with
     * the item.
     */
    public int showConetnt;
    public String showId;
    public int charge;
    public int maxCoin;

    public Pickers(int showConetnt, String showId, int charge, int maxCoin) {
        this.showConetnt = showConetnt;
        this.showId = showId;
        this.charge = charge;
        this.maxCoin = maxCoin;
    }

    public int getShowConetnt() {
        return showConetnt;
    }
}
