/*
 * Holds one user's profile and account values as a response entity, exposed both as public fields
 * and through plain getters and setters. It also offers a static check that decides whether a
 * newly received profile counts as a different user state from the stored one. Only identity,
 * grade and stage feed that check, so every other field can change without it reporting a change.
 */
package com.dormelin.tiger_clean.bean.response;

import android.text.TextUtils;

import com.evvemex.base.framework.BaseEntity;

public class UserInfo extends BaseEntity{
    public String userUuid;
    public int roleId;//角色id
    public int gradeId;//等级ID
    public int level;//阶段
    public int invatitionCode;//我的邀请码
    public int factherInvatitionCode;//父级邀请码
    public int isNew;//是否新手
    public String phone;
    public String name;
    public String usk;
    public int gender;
    public int age;
    public int height;
    public int weight;
    public String weixinOpenid;
    public int targetStepNumber;
    public int goldcoinNumber;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int  level) {
        this.level = level;
    }

    public int getTargetStepNumber() {
        return targetStepNumber;
    }

    public void setTargetStepNumber(int TargetStepNumber) {
        this.targetStepNumber = TargetStepNumber;
    }

    public int getGoldcoinNumber() {
        return goldcoinNumber;
    }

    public void setGoldcoinNumber(int goldcoinNumber) {
        this.goldcoinNumber = goldcoinNumber;
    }

    /**
     * Creation time is kept as the raw string received, with no parsing or format check here.
     */
    public String createTime;

    public int getInvatitionCode() {
        return invatitionCode;
    }

    public void setInvatitionCode(int invatitionCode) {
        this.invatitionCode = invatitionCode;
    }

    public int getFactherInvatitionCode() {
        return factherInvatitionCode;
    }

    public void setFactherInvatitionCode(int factherInvatitionCode) {
        this.factherInvatitionCode = factherInvatitionCode;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsk() {
        return usk;
    }

    public void setUsk(String usk) {
        this.usk = usk;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getWeixinOpenid() {
        return weixinOpenid;
    }

    public void setWeixinOpenid(String weixinOpenid) {
        this.weixinOpenid = weixinOpenid;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns true when either snapshot is missing, or when the uuid, grade id or level differ;
     * phone, name, coins, step target and all other fields are ignored. For example, old and new
     * with the same uuid, gradeId 2 and level 1 but a different goldcoinNumber give false.
     */
    public static boolean isUserChanged(UserInfo oldData, UserInfo newData) {
        // A null on either side counts as a change, so a first load with no stored profile always
        // reports true.
        if (oldData == null || newData == null) return true;
        // TextUtils.equals treats two null uuids as equal, so two profiles that both lack a uuid
        // differ only if their grade or level differ.
        return
                !TextUtils.equals(oldData.getUserUuid(), newData.getUserUuid()) ||
                        oldData.getGradeId() != newData.getGradeId() ||

                        oldData.getLevel() != newData.getLevel()
                ;}

}
