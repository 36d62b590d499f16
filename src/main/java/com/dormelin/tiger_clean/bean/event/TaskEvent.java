package com.dormelin.tiger_clean.bean.event;

import com.dormelin.tiger_clean.bean.response.Task;

/**
 * A click on a task of the task list.
 */
public class TaskEvent {
    /**
     * This is the clicked task, as it was shown in the list.
     */
    public Task task;

    public TaskEvent(Task task) {
        this.task = task;
    }

    public Task getTask() {
        return task;
    }
}
