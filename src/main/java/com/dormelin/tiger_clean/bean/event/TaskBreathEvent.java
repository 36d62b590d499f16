package com.dormelin.tiger_clean.bean.event;

/**
 * Asks the task button of the named play (e.g. "play_wheel") to breathe.
 */
public class TaskBreathEvent {
    /**
     * This is matched against a play's task name, such as "play_wheel".
     */
    public String taskName;

    public TaskBreathEvent(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskName() {
        return taskName;
    }
}
