/*
 * Holds two step counts, giveStepNum and uploadStepNum, as public int fields with plain accessors.
 * Both default to 0, and nothing here bounds them.
 */
package com.dormelin.tiger_clean.bean.response;

public class GetStepNum {
    public int giveStepNum;
    public int uploadStepNum;

    public int getGiveStepNum() {
        return giveStepNum;
    }

    public void setGiveStepNum(int giveStepNum) {
        this.giveStepNum = giveStepNum;
    }

    public int getUploadStepNum() {
        return uploadStepNum;
    }

    public void setUploadStepNum(int uploadStepNum) {
        this.uploadStepNum = uploadStepNum;
    }
}
