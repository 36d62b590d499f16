package com.dormelin.tiger_clean.bean.event;

/**
 * Posted after a phone number was bound; newNum is the new number.
 */
public class UpdateBindPhoneEvent {
    /**
     * This holds the number just bound, for the screens that show it.
     */
    public String newNum;

    public UpdateBindPhoneEvent(String newNum) {
        this.newNum = newNum;
    }

    public String getNewNum() {
        return newNum;
    }
}
