package com.dormelin.tiger_clean.bean.event;

/**
 * Asks the walk page to go on with the new-user guide.
 */
public class showNewGuideEvent {
}
