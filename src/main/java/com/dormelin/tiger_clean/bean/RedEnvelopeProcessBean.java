/*
 * Holds the progress state of staged withdrawals as plain mutable fields: a first-withdrawal time,
 * seed counts and integer progress rates for the first, second and third withdrawal, three day
 * flags, reset and interstitial flags, and a BigDecimal value. It has no logic. Every field is
 * public and starts at zero, false or null until a setter or a direct write changes it. It is
 * Serializable, so the whole state can be passed or stored as one object.
 */
package com.dormelin.tiger_clean.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class RedEnvelopeProcessBean implements Serializable {
    //首次提现
    public long firstTime;

    public int thirdProgressRateNumber;
    /**
     * This getter and setter expose thirdProgressRateNumber under the name
     * ThirdCProgressRateNumber; search for that name when tracing where the value is used.
     */
    public int getThirdCProgressRateNumber() {
        return thirdProgressRateNumber;
    }

    public void setThirdCProgressRateNumber(int thirdProgressRateNumber) {
        this.thirdProgressRateNumber = thirdProgressRateNumber;
    }

    /**
     * 是否重置
     */
    public boolean reset;

    public boolean isReset() {
        return reset;
    }

    public boolean isInterstitialProcess() {
        return interstitialProcess;
    }

    public void setInterstitialProcess(boolean interstitialProcess) {
        this.interstitialProcess = interstitialProcess;
    }

    public boolean interstitialProcess;

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    //首次提现行动种子
    public int firstCashNumber;

    //首次提现行动种子 进度百分比
    public int firstProgressRateNumber;

    /**
     * The three day flags are independent booleans, and nothing here keeps more than one from
     * being true.
     */
    public boolean firstDay;
    public boolean secondDay;
    public boolean thirdDay;

    /**
     * Null until set, so readers must handle a missing value.
     */
    public BigDecimal bigDecimal;

    public boolean isThirdDay() {
        return thirdDay;
    }

    public boolean isSecondDay() {
        return secondDay;
    }

    public boolean isFirstDay() {
        return firstDay;
    }

    public BigDecimal getBigDecimal() {
        return bigDecimal;
    }

    public void setBigDecimal(BigDecimal bigDecimal) {
        this.bigDecimal = bigDecimal;
    }


    public void setThirdDay(boolean thirdDay) {
        this.thirdDay = thirdDay;
    }

    public void setSecondDay(boolean secondDay) {
        this.secondDay = secondDay;
    }

    public void setFirstDay(boolean firstDay) {
        this.firstDay = firstDay;
    }

    //二次提现行动种子 进度百分比
    public int secondCashNumber;
    /**
     * Progress rates are ints, so whoever sets them must round or truncate any fractional
     * percentage.
     */
    public int secondProgressRateNumber;

    //3次提现行动种子 进度百分比
    public int thirdCashNumber;



    public int getFirstCashNumber() {
        return firstCashNumber;
    }

    public void setFirstCashNumber(int firstCashNumber) {
        this.firstCashNumber = firstCashNumber;
    }


    public int getFirstProgressRateNumber() {
        return firstProgressRateNumber;
    }

    public void setFirstProgressRateNumber(int firstProgressRateNumber) {
        this.firstProgressRateNumber = firstProgressRateNumber;
    }


    public int getSecondCashNumber() {
        return secondCashNumber;
    }

    public void setSecondCashNumber(int secondCashNumber) {
        this.secondCashNumber = secondCashNumber;
    }

    public int getSecondProgressRateNumber() {
        return secondProgressRateNumber;
    }

    public void setSecondProgressRateNumber(int secondProgressRateNumber) {
        this.secondProgressRateNumber = secondProgressRateNumber;
    }

    public int getThirdCashNumber() {
        return thirdCashNumber;
    }

    public void setThirdCashNumber(int thirdCashNumber) {
        this.thirdCashNumber = thirdCashNumber;
    }

    public long getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(long firstTime) {
        this.firstTime = firstTime;
    }

}
