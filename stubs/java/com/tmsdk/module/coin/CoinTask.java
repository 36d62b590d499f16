// Stand-in for the Tencent tmsdk coin-task SDK (com.tmsdk), which is not served: one coin task.
package com.tmsdk.module.coin;

public class CoinTask {
    public int taskType;
    public int coinNum;

    @Override
    public String toString() {
        return "CoinTask{taskType=" + taskType + ", coinNum=" + coinNum + "}";
    }
}
