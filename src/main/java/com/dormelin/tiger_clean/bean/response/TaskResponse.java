/*
 * Groups tasks under one task type: a type id, a type name and the Task items in that type. Each
 * Task also carries its own taskTypeName, so the name can appear both here and on every item. The
 * list is returned by reference and is null until set.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

import java.util.List;

/**
 * 首页金币tab, 任务Response
 * taskTypeId,taskTypeName 用于任务分类
 */
public class TaskResponse extends BaseEntity {

  //"taskTypeId"  任务类型Id
  public int taskTypeId;

  //"taskTypeName"  任务类型名字
  public String taskTypeName;


  //任务列表
  public List<Task> taskItemList;


  public List<Task> getTaskItemList() {
    return taskItemList;
  }



  public int getTaskTypeId() {
    return taskTypeId;
  }

  public String getTaskTypeName() {
    return taskTypeName;
  }

  public void setTaskItemList(List<Task> taskItemList) {
    this.taskItemList = taskItemList;
  }

  public void setTaskTypeId(int taskTypeId) {
    this.taskTypeId = taskTypeId;
  }

  public void setTaskTypeName(String taskTypeName) {
    this.taskTypeName = taskTypeName;
  }
}
