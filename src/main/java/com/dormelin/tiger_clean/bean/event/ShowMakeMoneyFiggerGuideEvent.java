package com.dormelin.tiger_clean.bean.event;

/**
 * Shows or hides the finger guide on the make-money page at the given position.
 */
public class ShowMakeMoneyFiggerGuideEvent {
    /**
     * The fields are set directly, since there are no setters. They default to false and 0.
     */
    public boolean show;
    public int xPosition;
    public int yPosition;

    public boolean isShow() {
        return show;
    }

    public int getxPosition() {
        return xPosition;
    }

    public int getyPosition() {
        return yPosition;
    }
}
