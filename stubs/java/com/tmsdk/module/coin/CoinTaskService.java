// Stand-in for the Tencent tmsdk coin-task SDK (com.tmsdk), which is not served: only the members
// the app calls. It answers every query with one placeholder task of each asked type.
package com.tmsdk.module.coin;

import java.util.ArrayList;
import java.util.List;

public class CoinTaskService {

    /**
     * Fills tasks with the coin tasks of the given types (one placeholder type when null) and
     * returns 0 for success.
     */
    public int fetchTasks(CoinRequest request, List<Integer> taskTypes, TaskAccount account, ArrayList<CoinTaskType> tasks) {
        List<Integer> types = taskTypes;
        if (types == null) {
            types = new ArrayList<>();
            types.add(0);
        }
        for (int type : types) {
            CoinTask task = new CoinTask();
            task.taskType = type;
            CoinTaskType taskType = new CoinTaskType();
            taskType.taskType = type;
            taskType.coinTasks.add(task);
            tasks.add(taskType);
        }
        return 0;
    }
}
