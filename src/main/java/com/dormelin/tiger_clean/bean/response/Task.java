/*
 * Describes one task in the coin tab: its identity, ordering, display text, icon and jump URLs,
 * reward coins, repeat limit and timing, plus fields for local resources and a breathing
 * animation. Every field is public with a getter and setter that store and return it unchanged,
 * and none of them checks ranges or nulls.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

public class Task extends BaseEntity {

  public int taskId;//任务Id
  public int taskAction;//任务唯一标识 (跳转用)
  public String taskName;//任务名称
  public int taskOrder;//任务顺序 越小,排在越前面
  public String taskDesc;//任务描述
  public String taskBtDesc;//任务按钮描述文案
  public String taskIconUrl;//任务icon线上地址
  public String taskUrl;//任务跳转URL
  public String taskBtUrl;//任务按钮跳转URL Watch(观看), ToWeChat(去微信), AddWeChat(添加微信)...
  public long taskDelayIssuance;/*延遲時長，在跳轉到任務後，如果任务后返回app后，会根据这个参数进行一个延迟，如果是0，则不延迟;ms*/
  /**
   * Both -1 and 0 carry special meanings, so those two values must be told apart before the field
   * is used as a millisecond interval between completions.
   */
  public long taskPeriod;/*周期时长，任务可以重复做。该字段为和上次完成的任务间隔时间，-1为无限制，0为没有时间间隔；ms*/
  public int taskCoin;//任务奖励的金币数量
  public int taskMaxCount;//任务最大完成次数
  public String taskTypeName;//任务类型名称
  public String localIconName;
  public String localBtName;

  /**
   * This count pairs with taskMaxCount. For example, currentCount 2 against taskMaxCount 5 leaves
   * three completions, but nothing in this class enforces the limit.
   */
  public int currentCount;
  public boolean localResourceFirst;//是否优先使用本地
  public boolean isShowBreatheAnim;//view消失时重置设它为false

  /**
   * An explicit empty constructor, so numbers start at 0, booleans at false, and strings and other
   * references at null.
   */
  public Task() {
  }


  public int getTaskId() {
    return taskId;
  }

  public int getTaskAction() {
    return taskAction;
  }

  public String getTaskName() {
    return taskName;
  }

  public int getTaskOrder() {
    return taskOrder;
  }

  public String getTaskDesc() {
    return taskDesc;
  }

  public String getTaskBtDesc() {
    return taskBtDesc;
  }

  public String getTaskIconUrl() {
    return taskIconUrl;
  }

  public String getTaskUrl() {
    return taskUrl;
  }

  public String getTaskBtUrl() {
    return taskBtUrl;
  }

  public long getTaskDelayIssuance() {
    return taskDelayIssuance;
  }

  public long getTaskPeriod() {
    return taskPeriod;
  }

  public int getTaskCoin() {
    return taskCoin;
  }

  public int getTaskMaxCount() {
    return taskMaxCount;
  }

  public String getTaskTypeName() {
    return taskTypeName;
  }

  public int getCurrentCount() {
    return currentCount;
  }

  public String getLocalIconName() {
    return localIconName;
  }

  public String getLocalBtName() {
    return localBtName;
  }

  public boolean isLocalResourceFirst() {
    return localResourceFirst;
  }

  /**
   * The field and its getter share the name isShowBreatheAnim, which Java allows because fields
   * and methods live in separate namespaces. The setter drops the is prefix.
   */
  public boolean isShowBreatheAnim() {
    return isShowBreatheAnim;
  }

  public void setTaskId(int taskId) {
    this.taskId = taskId;
  }

  public void setTaskAction(int taskAction) {
    this.taskAction = taskAction;
  }

  public void setTaskName(String taskName) {
    this.taskName = taskName;
  }

  public void setTaskOrder(int taskOrder) {
    this.taskOrder = taskOrder;
  }

  public void setTaskDesc(String taskDesc) {
    this.taskDesc = taskDesc;
  }

  public void setTaskBtDesc(String taskBtDesc) {
    this.taskBtDesc = taskBtDesc;
  }

  public void setTaskIconUrl(String taskIconUrl) {
    this.taskIconUrl = taskIconUrl;
  }

  public void setTaskUrl(String taskUrl) {
    this.taskUrl = taskUrl;
  }

  public void setTaskBtUrl(String taskBtUrl) {
    this.taskBtUrl = taskBtUrl;
  }

  public void setTaskDelayIssuance(long taskDelayIssuance) {
    this.taskDelayIssuance = taskDelayIssuance;
  }

  public void setTaskPeriod(long taskPeriod) {
    this.taskPeriod = taskPeriod;
  }

  public void setTaskCoin(int taskCoin) {
    this.taskCoin = taskCoin;
  }

  public void setTaskMaxCount(int taskMaxCount) {
    this.taskMaxCount = taskMaxCount;
  }

  public void setTaskTypeName(String taskTypeName) {
    this.taskTypeName = taskTypeName;
  }

  public void setCurrentCount(int currentCount) {
    this.currentCount = currentCount;
  }

  public void setLocalIconName(String localIconName) {
    this.localIconName = localIconName;
  }

  public void setLocalBtName(String localBtName) {
    this.localBtName = localBtName;
  }

  public void setLocalResourceFirst(boolean localResourceFirst) {
    this.localResourceFirst = localResourceFirst;
  }

  /**
   * The setter assigns without this. because the parameter name showBreatheAnim differs from the
   * field name.
   */
  public void setShowBreatheAnim(boolean showBreatheAnim) {
    isShowBreatheAnim = showBreatheAnim;
  }
}
