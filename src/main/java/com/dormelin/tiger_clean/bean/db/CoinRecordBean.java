package com.dormelin.tiger_clean.bean.db;

/**
 * One local coin change: the reason, the number of coins gained (negative when spent) and the
 * time as "yyyy-MM-dd HH:mm:ss".
 * Entity of the greenDAO table "COIN_RECORD_BEAN".
 */
public class CoinRecordBean {

    /**
     * This is null until the record is inserted; greenDAO then assigns the row id.
     */
    public Long id;
    public String reason;
    /**
     * The value is positive for coins gained and negative for coins spent. For example, spending
     * 3000 coins is stored as -3000.
     */
    public int goldcoinNumberChange;
    /**
     * Every field is fixed-width and largest first, so sorting the text also sorts by time.
     */
    public String createTime;

    public CoinRecordBean(Long id, String reason, int goldcoinNumberChange, String createTime) {
        this.id = id;
        this.reason = reason;
        this.goldcoinNumberChange = goldcoinNumberChange;
        this.createTime = createTime;
    }

    public CoinRecordBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReason() {
        return this.reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getGoldcoinNumberChange() {
        return this.goldcoinNumberChange;
    }

    public void setGoldcoinNumberChange(int goldcoinNumberChange) {
        this.goldcoinNumberChange = goldcoinNumberChange;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
