package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;
import java.util.List;

/**
 * Reports app tasks (ids 90001 to 90006) with the amount done of each.
 */
public class AppTaskRequest extends BaseEntity {
    public String userUuid;
    public String appname;
    /**
     * Each entry pairs a task id, from 90001 to 90006, with the amount done of that task.
     */
    public List<TaskList> taskList;

    public String getUserUuid() {
        return userUuid;
    }

    public String getAppname() {
        return appname;
    }

    public List<TaskList> getTaskList() {
        return taskList;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setTaskList(List<TaskList> taskList) {
        this.taskList = taskList;
    }

    /**
     * One task: its id and the amount done.
     */
    public static class TaskList {
        /**
         * The id must be one of the app task ids, 90001 to 90006.
         */
        public int taskId;
        public int taskNum;

        public TaskList(int taskId, int taskNum) {
            this.taskId = taskId;
            this.taskNum = taskNum;
        }

        public int getTaskId() {
            return taskId;
        }

        public int getTaskNum() {
            return taskNum;
        }
    }
}
