/*
 * Collects user profile values for an update call on a BaseEntity. It holds an invitation code,
 * age, gender, height, nickname, target step count, user id, weight and grade id. Every numeric
 * field is a boxed Integer, so each one can be left null independently of the others. The class
 * sets no defaults and runs no checks, so any combination of filled and empty fields can be sent.
 */
package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

public class UpdateRequest extends BaseEntity {

    //邀请码ID
    public Integer fatherInvatitionCode;

    //年龄
    public Integer age;
    //性别
    public Integer gender;
    //身高
    public Integer height;
    //昵称
    public String name;
    //目标步数
    public Integer targetStepNumber;
    //用户ID
    public String userUuid;
    //体重
    public Integer weight;
    //等级ID
    public Integer gradeId;

    /**
     * When a field was never set, this and the other Integer getters return null, and unboxing
     * that result into an int throws NullPointerException. Callers must check for null first.
     */
    public Integer getAge() {
        return age;
    }

    public Integer getFatherInvatitionCode() {
        return fatherInvatitionCode;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getGradeId() {
        return gradeId;
    }

    public Integer getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public Integer getTargetStepNumber() {
        return targetStepNumber;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setFatherInvatitionCode(Integer fatherInvatitionCode) {
        this.fatherInvatitionCode = fatherInvatitionCode;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setGradeId(Integer gradeId) {
        this.gradeId = gradeId;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTargetStepNumber(Integer targetStepNumber) {
        this.targetStepNumber = targetStepNumber;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
