// Stand-in for ByteDance's UROI ad statistics SDK (com.bytedance.uroi), which is not served:
// only the members the app calls.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

/** Names of the ad operations and union types the statistics report. */
public class UROIAdEnum {
    public enum Operate {
        ad_show, ad_click
    }

    public enum UnionType {
        waterfall_floor
    }
}
