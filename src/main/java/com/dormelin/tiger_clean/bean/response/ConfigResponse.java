/*
 * Bundles the app's remote settings: debris game tasks, a new-user reward, step reward tiers,
 * target step tiers, a step scale list, app update data, user level rules, an ad percentage, and
 * the checkValue and uuid strings. isConfigReady reports whether the four parts it tests are
 * present. updateValue merges another instance into this one by replacing each non-null part with
 * a copy. The nested static classes are plain field holders with getters and setters. Reading
 * stepRewardCfg, targetStepCfg, debrisCfg and userLevelConfigVOList is free of nulls only after
 * isConfigReady returns true.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ConfigResponse extends BaseEntity {

    public String checkValue;
    public String uuid;

    public DebrisCfgBean debrisCfg;

    public NewUserRewardCfgBean newUserRewardCfg;

    public StepRewardCfgBean stepRewardCfg;

    public StepScaleCfgBean stepScaleCfg;

    public AppUpdateCfgBean appUpdateCfg;

    public AppUpdateCfgBean getAppUpdateCfg() {
        return appUpdateCfg;
    }

    public void setAppUpdateCfg(AppUpdateCfgBean appUpdateCfg) {
        this.appUpdateCfg = appUpdateCfg;
    }

    /**
     * idiomDisplayAdPercent is a float; updateValue copies it only when the incoming value is
     * above 0, so a merge can never lower it to 0 or below.
     */
    public float idiomDisplayAdPercent;

    public TargetStepCfgBean targetStepCfg;

    public List<UserLevelConfig> userLevelConfigVOList;

    /**
     * Has the same fields as AppUpdateInfo, but its getNewestVersionDesc returns the raw text
     * without splitting on "#####"; it also lacks formCache and does not extend BaseEntity.
     */
    public static class AppUpdateCfgBean {

        public int cfgId;
        public String cfgName;
        public boolean forceUpdate;
        public String minVersion;
        public int minVersionCode;
        public String newestVersion;
        public int newestVersionCode;
        public String newestVersionDesc;
        public String newestVersionUrl;

        public int getCfgId() {
            return cfgId;
        }

        public void setCfgId(int cfgId) {
            this.cfgId = cfgId;
        }

        public String getCfgName() {
            return cfgName;
        }

        public void setCfgName(String cfgName) {
            this.cfgName = cfgName;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getMinVersion() {
            return minVersion;
        }

        public void setMinVersion(String minVersion) {
            this.minVersion = minVersion;
        }

        public int getMinVersionCode() {
            return minVersionCode;
        }

        public void setMinVersionCode(int minVersionCode) {
            this.minVersionCode = minVersionCode;
        }

        public String getNewestVersion() {
            return newestVersion;
        }

        public void setNewestVersion(String newestVersion) {
            this.newestVersion = newestVersion;
        }

        public int getNewestVersionCode() {
            return newestVersionCode;
        }

        public void setNewestVersionCode(int newestVersionCode) {
            this.newestVersionCode = newestVersionCode;
        }

        public String getNewestVersionDesc() {
            return newestVersionDesc;
        }

        public void setNewestVersionDesc(String newestVersionDesc) {
            this.newestVersionDesc = newestVersionDesc;
        }

        public String getNewestVersionUrl() {
            return newestVersionUrl;
        }

        public void setNewestVersionUrl(String newestVersionUrl) {
            this.newestVersionUrl = newestVersionUrl;
        }
    }

    /**
     * Returns true only when stepRewardCfg, targetStepCfg, debrisCfg and userLevelConfigVOList are
     * all non-null. newUserRewardCfg, stepScaleCfg, appUpdateCfg and the ad percentage are not
     * checked, so an instance lacking them still counts as ready. An empty userLevelConfigVOList
     * or a DebrisCfgBean with a null cfgList also passes, since only the references are tested.
     */
    public boolean isConfigReady() {
        return stepRewardCfg != null
                && targetStepCfg != null
                && debrisCfg != null
                && userLevelConfigVOList != null;
    }

    public String getCheckValue() {
        return checkValue;
    }

    public String getUuid() {
        return uuid;
    }

    public DebrisCfgBean getDebrisCfg() {
        return debrisCfg;
    }

    public NewUserRewardCfgBean getNewUserRewardCfg() {
        return newUserRewardCfg;
    }

    public StepRewardCfgBean getStepRewardCfg() {
        return stepRewardCfg;
    }

    public StepScaleCfgBean getStepScaleCfg() {
        return stepScaleCfg;
    }

    public float getIdiomDisplayAdPercent() {
        return idiomDisplayAdPercent;
    }

    public TargetStepCfgBean getTargetStepCfg() {
        return targetStepCfg;
    }

    public List<UserLevelConfig> getUserLevelConfigVOList() {
        return userLevelConfigVOList;
    }


    public void setCheckValue(String checkValue) {
        this.checkValue = checkValue;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setDebrisCfg(DebrisCfgBean debrisCfg) {
        this.debrisCfg = debrisCfg;
    }

    public void setNewUserRewardCfg(NewUserRewardCfgBean newUserRewardCfg) {
        this.newUserRewardCfg = newUserRewardCfg;
    }

    public void setStepRewardCfg(StepRewardCfgBean stepRewardCfg) {
        this.stepRewardCfg = stepRewardCfg;
    }

    public void setStepScaleCfg(StepScaleCfgBean cfg) {
        stepScaleCfg = cfg;
    }

    public void setIdiomDisplayAdPercent(float idiomDisplayAdPercent) {
        this.idiomDisplayAdPercent = idiomDisplayAdPercent;
    }

    public void setTargetStepCfg(TargetStepCfgBean targetStepCfg) {
        this.targetStepCfg = targetStepCfg;
    }

    public void setUserLevelConfigVOList(List<UserLevelConfig> userLevelConfigVOList) {
        this.userLevelConfigVOList = userLevelConfigVOList;
    }

    /**
     * 用传入配置中非空的部分覆盖当前配置（通过 Gson 深拷贝）
     */
    public void updateValue(ConfigResponse cfg) {
        // A null argument leaves every field unchanged.
        if (cfg == null) {
            return;
        }

        // One Gson serves every copy below: each part is written to JSON and read back as a new
        // object, so later edits to cfg's objects or lists do not reach this instance.
        Gson gson = new Gson();

        // Each part is replaced whole, not merged field by field: if cfg's debrisCfg has a null
        // cfgList, the copy's cfgList is null too and the old list is lost. The copy keeps the
        // source's privilegeRate, because that int is always written to the JSON.
        if (cfg.getDebrisCfg() != null) {
            debrisCfg = gson.fromJson(gson.toJson(cfg.getDebrisCfg()), DebrisCfgBean.class);
        }

        if (cfg.getStepRewardCfg() != null) {
            stepRewardCfg = gson.fromJson(gson.toJson(cfg.getStepRewardCfg()), StepRewardCfgBean.class);
        }

        if (cfg.getTargetStepCfg() != null) {
            targetStepCfg = gson.fromJson(gson.toJson(cfg.getTargetStepCfg()), TargetStepCfgBean.class);
        }

        if (cfg.getNewUserRewardCfg() != null) {
            newUserRewardCfg = gson.fromJson(gson.toJson(cfg.getNewUserRewardCfg()), NewUserRewardCfgBean.class);
        }

        if (cfg.getStepScaleCfg() != null) {
            stepScaleCfg = gson.fromJson(gson.toJson(cfg.getStepScaleCfg()), StepScaleCfgBean.class);
        }

        if (cfg.getAppUpdateCfg() != null) {
            appUpdateCfg = gson.fromJson(gson.toJson(cfg.getAppUpdateCfg()), AppUpdateCfgBean.class);
        }

        // The TypeToken keeps the List<UserLevelConfig> element type at runtime; with only
        // List.class, Gson would not know to build UserLevelConfig objects for the elements.
        if (cfg.getUserLevelConfigVOList() != null) {
            userLevelConfigVOList = gson.fromJson(gson.toJson(cfg.getUserLevelConfigVOList()),
                    new TypeToken<List<UserLevelConfig>>(){}.getType());
        }

        // Only a positive value replaces the current one: with a current 0.3 and an incoming 0,
        // the field stays 0.3, and 0 is also what an unset float holds. checkValue and uuid are
        // never copied, so they keep this instance's values.
        if (cfg.getIdiomDisplayAdPercent() > 0) {
            idiomDisplayAdPercent = cfg.idiomDisplayAdPercent;
        }
    }

    public static class DebrisCfgBean {

        public int cfgId;
        public String cfgName;
        /**
         * privilegeRate starts at 100 in any instance made with new DebrisCfgBean(), the class's
         * only constructor since it declares none; a reader that uses that constructor keeps 100
         * when its input lacks the field.
         */
        public int privilegeRate = 100;
        public List<DebrisConfigBean> cfgList;


        public int getCfgId() {
            return cfgId;
        }

        public String getCfgName() {
            return cfgName;
        }

        public List<DebrisConfigBean> getCfgList() {
            return cfgList;
        }

        public void setCfgId(int cfgId) {
            this.cfgId = cfgId;
        }

        public void setCfgName(String cfgName) {
            this.cfgName = cfgName;
        }

        public void setCfgList(List<DebrisConfigBean> cfgList) {
            this.cfgList = cfgList;
        }

        public int getPrivilegeRate() {
            return privilegeRate;
        }

        public void setPrivilegeRate(int privilegeRate) {
            this.privilegeRate = privilegeRate;
        }

        /**
         * One game task entry; the field comments give the status and gameType codes, and nothing
         * here changes status or bounds currentProgress.
         */
        public static class DebrisConfigBean {

            public String cfgTitle; // 游戏标题
            public int item_id; // 游戏ID，
            public int playCount; // 完成游戏次数
            public int addGameTime; //游戏增加时间
            public int currentProgress; // 当前进度
            public int status; //游戏任务状态 0.没完成 1.可领取 2.已完成
            public int gameType; // 游戏类型 挂件的key：  0.游戏列表中 1.三消 2.点灯
            public int maxCont;
            /**
             * The empty constructor leaves every int at 0 and cfgTitle null.
             */
            public DebrisConfigBean() {
            }

            /**
             * Arguments come in the order title, item_id, play count, added game time, gameType,
             * maxCont; five of them are ints, so swapped ints still compile. currentProgress and
             * status stay at 0.
             */
            public DebrisConfigBean(String cfg_title, int item_id, int play_count, int add_game_time, int gameType,int maxCont) {
                this.cfgTitle = cfg_title;
                this.item_id = item_id;
                this.playCount = play_count;
                this.addGameTime = add_game_time;
                this.gameType =gameType;
                this.maxCont =maxCont;
            }
            public int getAddGameTime() {
                return addGameTime;
            }

            public String getCfgTitle() {
                return cfgTitle;
            }

            public int getPlayCount() {
                return playCount;
            }

            public void setAddGameTime(int add_game_time) {
                this.addGameTime = add_game_time;
            }

            public void setCfgTitle(String cfg_title) {
                this.cfgTitle = cfg_title;
            }

            public void setPlayCount(int play_count) {
                this.playCount = play_count;
            }

            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }


            public int getCurrentProgress() {
                return currentProgress;
            }

            public void setCurrentProgress(int currentProgress) {
                this.currentProgress = currentProgress;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getGameType() {
                return gameType;
            }

            public void setGameType(int gameType) {
                this.gameType = gameType;
            }

            public int getMaxCont() {
                return maxCont;
            }

            public void setMaxCont(int maxCont) {
                this.maxCont = maxCont;
            }
        }
    }

    /**
     * Holds the new-user reward; isConfigReady does not test it, so it may stay null on a ready
     * config.
     */
    public static class NewUserRewardCfgBean {
        /**
         * cfgId : 38 cfgName : newUser coin : 5000
         */
        public int cfgId;
        public String cfgName;
        public int coin;

        public int getCfgId() {
            return cfgId;
        }

        public String getCfgName() {
            return cfgName;
        }

        public int getCoin() {
            return coin;
        }

        public void setCfgId(int cfgId) {
            this.cfgId = cfgId;
        }

        public void setCfgName(String cfgName) {
            this.cfgName = cfgName;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }

    /**
     * Step reward tiers: each CfgListBean pairs a step count with a reward coin amount, and the
     * list keeps the order it was given in, with no sorting or checks here.
     */
    public static class StepRewardCfgBean {

        public int cfgId;
        public String cfgName;
        public List<CfgListBean> cfgList;

        public int getCfgId() {
            return cfgId;
        }

        public String getCfgName() {
            return cfgName;
        }

        public List<CfgListBean> getCfgList() {
            return cfgList;
        }

        public void setCfgId(int cfgId) {
            this.cfgId = cfgId;
        }

        public void setCfgName(String cfgName) {
            this.cfgName = cfgName;
        }

        public void setCfgList(List<CfgListBean> cfgList) {
            this.cfgList = cfgList;
        }

        public static class CfgListBean {

            public int rewardCoin;
            public int stepNum;

            /**
             * Parameters come in the order stepNum then rewardCoin, the reverse of the field
             * declarations; both are ints, so swapped arguments compile without error. This is the
             * only constructor, so Java code must supply both values.
             */
            public CfgListBean(int stepNum,int rewardCoin) {
                this.stepNum =stepNum;
                this.rewardCoin =rewardCoin;
            }

            public int getRewardCoin() {
                return rewardCoin;
            }

            public int getStepNum() {
                return stepNum;
            }

            public void setRewardCoin(int rewardCoin) {
                this.rewardCoin = rewardCoin;
            }


            public void setStepNum(int stepNum) {
                this.stepNum = stepNum;
            }
        }
    }

    /**
     * Target step tiers, each CfgListBeanX holding a step count, a charge and a maxCoin; as with
     * StepRewardCfgBean, no order or range is enforced.
     */
    public static class TargetStepCfgBean {

        public int cfgId;
        public String cfgName;
        public List<CfgListBeanX> cfgList;

        public int getCfgId() {
            return cfgId;
        }

        public String getCfgName() {
            return cfgName;
        }

        public List<CfgListBeanX> getCfgList() {
            return cfgList;
        }

        public void setCfgId(int cfgId) {
            this.cfgId = cfgId;
        }

        public void setCfgName(String cfgName) {
            this.cfgName = cfgName;
        }

        public void setCfgList(List<CfgListBeanX> cfgList) {
            this.cfgList = cfgList;
        }

        public static class CfgListBeanX {

            public int charge;
            public int maxCoin;
            public int stepNum;

            /**
             * The order is stepNum, charge, maxCoin, unlike the field order charge, maxCoin,
             * stepNum; all are ints, so the compiler does not catch a swap.
             */
            public CfgListBeanX(int stepNum, int charge, int maxCoin) {
                this.stepNum =stepNum;
                this.charge =charge;
                this.maxCoin =maxCoin;
            }

            public int getCharge() {
                return charge;
            }

            public int getMaxCoin() {
                return maxCoin;
            }

            public int getStepNum() {
                return stepNum;
            }

            public void setCharge(int charge) {
                this.charge = charge;
            }

            public void setMaxCoin(int maxCoin) {
                this.maxCoin = maxCoin;
            }

            public void setStepNum(int stepNum) {
                this.stepNum = stepNum;
            }
        }
    }

    /**
     * One user level rule with coin bounds, per-day limits, an install-day value and the level
     * number. Values are stored as given, and nothing here checks that allCoinMin is at most
     * allCoinMax or picks a level for a user.
     */
    public static class UserLevelConfig {

        public int allCoinMax;
        public int allCoinMin;
        public int cashLimitDay;
        public int coinLimitDay;
        public int installDay;
        public int userLevel;

        public int getAllCoinMax() {
            return allCoinMax;
        }

        public int getAllCoinMin() {
            return allCoinMin;
        }

        public int getCashLimitDay() {
            return cashLimitDay;
        }

        public int getCoinLimitDay() {
            return coinLimitDay;
        }

        public int getInstallDay() {
            return installDay;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public void setAllCoinMax(int allCoinMax) {
            this.allCoinMax = allCoinMax;
        }

        public void setAllCoinMin(int allCoinMin) {
            this.allCoinMin = allCoinMin;
        }

        public void setCashLimitDay(int cashLimitDay) {
            this.cashLimitDay = cashLimitDay;
        }

        public void setCoinLimitDay(int coinLimitDay) {
            this.coinLimitDay = coinLimitDay;
        }

        public void setInstallDay(int installDay) {
            this.installDay = installDay;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }
    }

    /**
     * cfgList holds boxed Integer values, so elements can be null and must be checked before
     * unboxing; the list is neither sorted nor checked here, and isConfigReady does not require
     * this part.
     */
    public static class StepScaleCfgBean {
        /**
         * cfgId : 32 cfgName : circulation cfgList : [5000,6000,7000]
         */

        public int cfgId;
        public String cfgName;
        public List<Integer> cfgList;

        public int getCfgId() {
            return cfgId;
        }

        public String getCfgName() {
            return cfgName;
        }

        public List<Integer> getCfgList() {
            return cfgList;
        }

        public void setCfgId(int cfgId) {
            this.cfgId = cfgId;
        }

        public void setCfgName(String cfgName) {
            this.cfgName = cfgName;
        }

        public void setCfgList(List<Integer> cfgList) {
            this.cfgList = cfgList;
        }
    }
}
