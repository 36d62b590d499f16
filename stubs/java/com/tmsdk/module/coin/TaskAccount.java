// Stand-in for the Tencent tmsdk coin-task SDK (com.tmsdk), which is not served: the account the
// task query fills in; the app reads nothing of it.
package com.tmsdk.module.coin;

public class TaskAccount {
}
