package com.dormelin.tiger_clean.bean.event;

/**
 * Asks the task lists to refresh after the task with this id changed.
 */
public class MakeMoneyListRrefreshEvent {
    /**
     * This is the id of the changed task, as used in the task list.
     */
    public int taskId;

    public MakeMoneyListRrefreshEvent(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskId() {
        return taskId;
    }
}
