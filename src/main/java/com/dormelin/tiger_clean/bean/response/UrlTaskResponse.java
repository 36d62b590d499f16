/*
 * Bundles the coin-tab data in one reply: the floating-ball layout parameters, the current
 * balance, the coins obtained, and a list of task groups. Each group is a TaskResponse holding its
 * own Task list, so reaching a task goes two levels deep, through detailParamList and then
 * taskItemList. Either list, and the layout reference, stays null until set.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

import java.util.List;

/**
 * Descripiton : 首页金币tab,金币时段与任务时间段合并,方便批量上报和展示,全局接口
 */
public class UrlTaskResponse extends BaseEntity {

  public CoinLayoutParams coinLayoutParam;//悬浮球展示参数
  public int currentCoin;//当前金币数
  public List<TaskResponse> detailParamList;//任务时间段
  public int obtainCoin;//获得金币数量

  public CoinLayoutParams getCoinLayoutParam() {
    return coinLayoutParam;
  }

  public int getCurrentCoin() {
    return currentCoin;
  }

  /**
   * This getter returns the stored list itself, so changes a caller makes to it show up in this
   * object.
   */
  public List<TaskResponse> getDetailParamList() {
    return detailParamList;
  }

  public int getObtainCoin() {
    return obtainCoin;
  }

  public void setCoinLayoutParam(CoinLayoutParams coinLayoutParam) {
    this.coinLayoutParam = coinLayoutParam;
  }

  public void setCurrentCoin(int currentCoin) {
    this.currentCoin = currentCoin;
  }

public void setDetailParamList(List<TaskResponse> detailParamList) {
    this.detailParamList = detailParamList;
  }

  public void setObtainCoin(int obtainCoin) {
    this.obtainCoin = obtainCoin;
  }

}
