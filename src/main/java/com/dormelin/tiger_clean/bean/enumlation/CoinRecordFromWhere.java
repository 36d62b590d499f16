package com.dormelin.tiger_clean.bean.enumlation;

/**
 * Where a coin change came from. The name is the reason stored with each local coin record
 * (CoinRecorder) and shown in the coin detail list.
 */
public enum CoinRecordFromWhere {
    FROM_BUBBLE("步数气泡"),
    FROM_CARD("刮刮卡"),
    FROM_DEBRIS("手机碎片"),
    FROM_EXTERNALTASKREWARD("任务奖励"),
    FROM_FINISH_TARGET_STEP("完成目标步数"),
    FROM_GET_MONEY("提现"),
    FROM_IDIOMGAME("疯狂猜成语"),
    FROM_IDIOMGAME_EXTRA("猜成语额外奖励"),
    FROM_INSTALL_TASK("试玩应用"),
    FROM_MINE_PACKET("限时红包"),
    FROM_PERMISSION("开启权限"),
    FROM_SIGN("签到"),
    FROM_SIGN_DOUBLE("签到翻倍"),
    FROM_TURNTABLE_EXTRA("大转盘额外奖励"),
    FROM_WACTH_VIDEO("看视频"),
    fROM_NEW_USER("新人红包");

    /**
     * This label is saved as text in each coin record. Changing it leaves the older records with
     * the old wording.
     */
    public final String name;

    CoinRecordFromWhere(String name) {
        this.name = name;
    }
}
