// Stand-in for the Tencent tmsdk coin-task SDK (com.tmsdk), which is not served: the tasks of one
// task type.
package com.tmsdk.module.coin;

import java.util.ArrayList;

public class CoinTaskType {
    public int taskType;
    public ArrayList<CoinTask> coinTasks = new ArrayList<>();
}
