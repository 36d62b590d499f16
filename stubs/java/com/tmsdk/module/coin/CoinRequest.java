// Stand-in for the Tencent tmsdk coin-task SDK (com.tmsdk), which is not served: only the members
// the app calls.
package com.tmsdk.module.coin;

public class CoinRequest {
    public String userKey;
    public int productId;
}
