/*
 * Stores app flags, counters, dates and cached objects across launches through static getters and
 * setters over two stores: PrefsStore, reached through getInstance, and MMKV instances chosen by
 * id (default, money, debris, coin, kep_ae and others). A value is found only in the store and
 * instance that its own pair of methods uses. Most flags read true while unset and are turned off
 * by a clear or mark call, and the consume methods read and flip a flag in one call so only the
 * first caller sees the first-time value. Debris counters append the yyyy-MM-dd string from
 * DateUtils2.format to their keys, giving each date its own count. The userInfo and config fields
 * hold in-memory copies that getUserInfo and getConfig fill lazily from the CACHE instance and
 * from a per-user instance named by getCacheName.
 */
package defaultpackage;

import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.dormelin.tiger_clean.bean.response.ConfigResponse;
import com.dormelin.tiger_clean.bean.response.UserInfo;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

/**
 * User preferences and cached objects
 */
public class AppPrefs {

    /**
     * Shared in-memory copy of the user; getUserInfo fills it from the CACHE instance on first use
     * and setUserInfo replaces it, while a direct write to this public field stores nothing.
     */
    public static UserInfo userInfo;
    /**
     * Shared in-memory config; getConfig fills it from the per-user cache and setConfig writes it
     * back there, while a direct assignment to this public field is not persisted.
     */
    public static ConfigResponse config;

    /**
     * Returns true only the first time it is called for the given key.
     */
    public static boolean consumeSpFirstKey(String spKey) {
        // The sp_first_key_ prefix keeps caller-chosen names apart from the fixed keys used
        // elsewhere in this class, and an unset key reads as true. Example: consumeSpFirstKey("a")
        // returns true and stores false, so the next call returns false. A null spKey becomes the
        // key sp_first_key_null through string concatenation.
        boolean result = PrefsStore.getInstance().getBoolean("sp_first_key_" + spKey, true);
        // The write happens only while the stored value is still true, so every later call just
        // reads false.
        if (result) {
            PrefsStore.getInstance().put("sp_first_key_" + spKey, false);
        }
        return result;
    }

    public static void setPreShowTreasureIndex(int index) {
        // Writes PRESHOWTREASUREINDEX, a key separate from the PRESHOWTREASUREINDEX2 pair below.
        PrefsStore.getInstance().put("PRESHOWTREASUREINDEX", index);
    }


    public static int getPreShowTreasureIndex2() {
        // Returns -1 when nothing is stored, so callers can tell an unset index from index 0.
        return PrefsStore.getInstance().getInt("PRESHOWTREASUREINDEX2", -1);
    }

    public static void setPreShowTreasureIndex2(int index) {
        PrefsStore.getInstance().put("PRESHOWTREASUREINDEX2", index);
    }

    public static boolean isGetMoney() {
        // The money MMKV instance also holds the red rain time and isFirstHomePageShow; get_money
        // reads false until markGetMoney stores true, and nothing in this class sets it back.
        MMKV mmkv = MMKV.mmkvWithID("money");
        return mmkv.decodeBool("get_money", false);
    }

    public static void markGetMoney() {
        MMKV mmkv = MMKV.mmkvWithID("money");
        mmkv.encode("get_money", true);
    }

    public static void setShowRedRainTime(long isShowRedRain) {
        MMKV mmkv = MMKV.mmkvWithID("money");
        // The long is stored under isShowRedRain in the money instance; getShowRedRainTime returns
        // 0 until a value is written.
        mmkv.encode("isShowRedRain", isShowRedRain);
    }

    public static long getShowRedRainTime() {
        MMKV mmkv = MMKV.mmkvWithID("money");
        return mmkv.decodeLong("isShowRedRain", 0L);
    }

    public static boolean consumePermissionShowFirst() {
        // Same read-then-flip pattern as consumeSpFirstKey, but on the fixed key
        // isPermissionShowFirst: true on the first call, false afterwards.
        boolean result = PrefsStore.getInstance().getBoolean("isPermissionShowFirst", true);
        if (result) {
            PrefsStore.getInstance().put("isPermissionShowFirst", false);
        }
        return result;
    }

    public static boolean consumePermissionResultFirst() {
        // Uses its own key isPermissionResultFirst, so it is consumed independently of the
        // permission-show flag above.
        boolean result = PrefsStore.getInstance().getBoolean("isPermissionResultFirst", true);
        if (result) {
            PrefsStore.getInstance().put("isPermissionResultFirst", false);
        }
        return result;
    }

    /**
     * 标记首次广告展示
     */
    public static boolean consumeSplashAdShowFirst() {
        // Returns true once, then false; its key is separate from isSplashAdClickFirst, so the
        // show flag and the click flag are each consumed once.
        boolean result = PrefsStore.getInstance().getBoolean("isSplashAdShowFirst", true);
        if (result) {
            PrefsStore.getInstance().put("isSplashAdShowFirst", false);
        }
        return result;
    }

    public static boolean consumeSplashAdClickFirst() {
        boolean result = PrefsStore.getInstance().getBoolean("isSplashAdClickFirst", true);
        if (result) {
            PrefsStore.getInstance().put("isSplashAdClickFirst", false);
        }
        return result;
    }

    public static void setClickRoundBubbleFirstInSameDay(String date) {
        PrefsStore.getInstance().put("CLICK_ROUND_BUBBLE_FIRST_IN_SAME_DAY", date);
    }

    public static String getClickRoundBubbleFirstInSameDay() {
        // An unset value reads as a single space rather than an empty string, so TextUtils.isEmpty
        // returns false for it and it matches no formatted date.
        return PrefsStore.getInstance().getString("CLICK_ROUND_BUBBLE_FIRST_IN_SAME_DAY", " ");
    }

    public static void setClickPlayEntranceTime(String date) {
        PrefsStore.getInstance().put("CLICK_PLAY_ENTRANCE_TIME", date);
    }

    /**
     * The day the play entrance was last tapped; the same value as getClickPlayEntranceTime.
     */
    public static String getClickPlayDate() {
        return getClickPlayEntranceTime();
    }

    public static String getClickPlayEntranceTime() {
        // Also defaults to a single space; getClickPlayDate returns this same value.
        return PrefsStore.getInstance().getString("CLICK_PLAY_ENTRANCE_TIME", " ");
    }

    public static void setClickPlayEntrance() {
        PrefsStore.getInstance().put("CLICK_PLAY_ENTRANCE", true);
    }

    public static void recordPlayEntranceClick() {
        // Delegates to setClickPlayEntrance, so both names write the same CLICK_PLAY_ENTRANCE
        // flag.
        setClickPlayEntrance();
    }

    public static void setMakeMoneyClick() {
        PrefsStore.getInstance().put("MAKE_MONEY_IS_CLICK", true);
    }

    public static void clearMakeMoneyNew() {
        PrefsStore.getInstance().put("MAKE_MONEY_IS_NEW", false);
    }

    public static boolean isMakeMoneyNew() {
        // MAKE_MONEY_IS_NEW reads true until clearMakeMoneyNew stores false; MAKE_MONEY_IS_CLICK,
        // written by setMakeMoneyClick, is a separate key.
        return PrefsStore.getInstance().getBoolean("MAKE_MONEY_IS_NEW", true);
    }

    public static boolean isNewFlash() {
        // isNewFlash and isNewFlashShown read the same NEWFLASH key, so either clear method turns
        // both false.
        return PrefsStore.getInstance().getBoolean("NEWFLASH", true);
    }

    public static boolean isNewFlashShown() {
        return PrefsStore.getInstance().getBoolean("NEWFLASH", true);
    }

    public static void clearNewFlash() {
        PrefsStore.getInstance().put("NEWFLASH", false);
    }

    public static void clearNewFlashShown() {
        clearNewFlash();
    }

    public static void setBubbleBtTime(long time) {
        PrefsStore.getInstance().put("BUBBLE_BT_TIME", time);
    }

    public static boolean isNewBubbleClick() {
        // newBubbleClick reads true until clearNewBubbleClick stores false.
        return PrefsStore.getInstance().getBoolean("newBubbleClick", true);
    }

    public static void clearNewBubbleClick() {
        PrefsStore.getInstance().put("newBubbleClick", false);
    }

    public static boolean isBubbleMotionClick() {
        // Each motion flag here follows the same rule: an unset key reads true, the matching clear
        // method stores false, and no method in this class stores true again.
        return PrefsStore.getInstance().getBoolean("BUBBLEMOTIONCLICK", true);
    }

    public static void clearBubbleMotionClick() {
        PrefsStore.getInstance().put("BUBBLEMOTIONCLICK", false);
    }

    public static boolean isMoneyMotionShow() {
        return PrefsStore.getInstance().getBoolean("MONEYMOTIONSHOW", true);
    }

    public static void clearMoneyMotionShow() {
        PrefsStore.getInstance().put("MONEYMOTIONSHOW", false);
    }

    public static boolean isMoneyMotionClick() {
        return PrefsStore.getInstance().getBoolean("MONEYMOTIONCLICK", true);
    }

    public static void clearMoneyMotionClick() {
        PrefsStore.getInstance().put("MONEYMOTIONCLICK", false);
    }

    /**
     * True only on the first call ever, like the other "ifFirst" flags kept by consumeSpFirstKey.
     */
    public static boolean isFirstMoneyMotion() {
        // Because this reads and flips the flag, calling it only to check state also consumes it;
        // the stored key is sp_first_key_newMoneyMotionShow.
        return consumeSpFirstKey("newMoneyMotionShow");
    }

    public static void markTaskFingerShown() {
        PrefsStore.getInstance().put("TASK_FINGER_SHOWN", true);
    }

    public static boolean isNewRewardTurnTable() {
        // Unlike the clear-only flags, newRewardTurnTable can be set back to true through
        // setNewRewardTurnTable.
        return PrefsStore.getInstance().getBoolean("newRewardTurnTable", true);
    }

    public static void setNewRewardTurnTable(boolean newRewardTurnTable) {
        PrefsStore.getInstance().put("newRewardTurnTable", newRewardTurnTable);
    }

    public static boolean isAutoTurntable() {
        // Kept in its own AutoTurntable MMKV instance; reads false until setAutoTurntable stores a
        // value.
        MMKV mmkv = MMKV.mmkvWithID("AutoTurntable");
        return mmkv.decodeBool("AutoTurntable_Key",false);
    }

    public static void setAutoTurntable(boolean isAutoTurntable) {
        MMKV mmkv = MMKV.mmkvWithID("AutoTurntable");
        mmkv.encode("AutoTurntable_Key", isAutoTurntable);
    }

    public static boolean isTurntableGuideFirstShow() {
        // FIRSTSHOWBTURNTABBLEGUIDE is written false by markTurntableGuideShown;
        // IS_HIDE_TURNTABLE_GUIDE, written by setHideTurntableGuide, is a separate key.
        return PrefsStore.getInstance().getBoolean("FIRSTSHOWBTURNTABBLEGUIDE", true);
    }

    public static void markTurntableGuideShown() {
        PrefsStore.getInstance().put("FIRSTSHOWBTURNTABBLEGUIDE", false);
    }

    public static String getTurntableTime() {
        MMKV mmkv = MMKV.mmkvWithID("TurntableTime");
        // decodeString is called without a default, so an unset time comes back as null rather
        // than an empty string and callers must null-check before comparing.
        return mmkv.decodeString("TurntableTime_Key");
    }

    public static void setTurntableTime(String time) {
        MMKV mmkv = MMKV.mmkvWithID("TurntableTime");
        mmkv.encode("TurntableTime_Key", time);
    }

    public static boolean isWithdrawCash() {
        // IS_WITHDRAW_CASH reads false until setWithdrawCash stores true.
        return PrefsStore.getInstance().getBoolean("IS_WITHDRAW_CASH", false);
    }

    public static void setWithdrawCash() {
        PrefsStore.getInstance().put("IS_WITHDRAW_CASH", true);
    }

    public static boolean isNewOpenTab() {
        return PrefsStore.getInstance().getBoolean("NewOpenTab", true);
    }

    public static void clearNewOpenTab() {
        PrefsStore.getInstance().put("NewOpenTab", false);
    }

    public static boolean isNewReward() {
        return PrefsStore.getInstance().getBoolean("newReward", true);
    }

    public static void clearNewReward() {
        PrefsStore.getInstance().put("newReward", false);
    }

    public static void setCanRefresh(boolean canRefresh) {
        PrefsStore.getInstance().put("IS_CAN_REFRESH", canRefresh);
    }

    public static boolean isAreeFlag() {
        // Stored in the default MMKV instance, not PrefsStore; getAreeFlag returns the same value.
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeBool("aree", false);
    }

    public static void setAreeFlag() {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("aree", true);
    }

    public static boolean getAreeFlag() {
        return isAreeFlag();
    }

    public static String getPreviousDate() {
        // No default is passed, so an unset date is whatever PrefsStore.getString returns for a
        // missing key.
        return PrefsStore.getInstance().getString("PREVIOUS_DATE");
    }

    public static void setPreviousDate(String date) {
        PrefsStore.getInstance().put("PREVIOUS_DATE", date);
    }

    public static String getTodayRecommendedPlay() {
        // The stored value is a comma-joined string of app names, and it is empty when unset.
        return PrefsStore.getInstance().getString("TODAY_RECOMMENDED_PLAY", "");
    }

    public static void appendTodayRecommendedPlay(String appName) {
        // Null or empty names are ignored, so no blank entry is appended.
        if (TextUtils.isEmpty(appName)) {
            return;
        }
        String appNameAll = getTodayRecommendedPlay();
        // Each call adds a leading comma, so the text starts with one: from empty, appending A and
        // then B gives ,A,B, and splitting it on commas yields an empty first piece.
        PrefsStore.getInstance().put("TODAY_RECOMMENDED_PLAY", appNameAll + "," + appName);
    }

    public static void clearTodayRecommendedPlay() {
        // Resets to the same empty value that getTodayRecommendedPlay returns when unset.
        PrefsStore.getInstance().put("TODAY_RECOMMENDED_PLAY", "");
    }

    public static int getSignCount() {
        // Returns 0 when never signed; setSignCount overwrites the count rather than adding to it.
        return PrefsStore.getInstance().getInt("SIGNCOUNT", 0);
    }

    public static void setSignCount(int signCount) {
        PrefsStore.getInstance().put("SIGNCOUNT", signCount);
    }

    public static boolean isFirstSign() {
        // FIRST_SIGN reads true until clearFirstSign stores false.
        return PrefsStore.getInstance().getBoolean("FIRST_SIGN", true);
    }

    /**
     * The sign reminder is offered while FIRST_SIGN is set; the reminder dialog clears it.
     */
    public static boolean isSignRemindEnabled() {
        return isFirstSign();
    }

    public static void setFinishStepTarget(boolean finishStepTarget) {
        PrefsStore.getInstance().put("ISFINISHSTEPTARGET", finishStepTarget);
    }

    public static void clearFirstSign() {
        PrefsStore.getInstance().put("FIRST_SIGN", false);
    }

    public static String getSignTime() {
        // Returns an empty string when no sign time is stored; getLastSignDate returns this same
        // value.
        return PrefsStore.getInstance().getString("SIGN_TIME", "");
    }

    public static void setSignTime(String signTime) {
        PrefsStore.getInstance().put("SIGN_TIME", signTime);
    }

    public static String getLastSignDate() {
        return getSignTime();
    }

    public static void setSignRemindTime(String signTime) {
        // setCheckInRemindDate, getCheckInRemindDate and getSignRemind all reach this same
        // SIGN_REMIDE_TIME key, so the different names share one value.
        PrefsStore.getInstance().put("SIGN_REMIDE_TIME", signTime);
    }

    public static String getSignRemindTime() {
        return PrefsStore.getInstance().getString("SIGN_REMIDE_TIME", "");
    }

    /**
     * The day the sign reminder was turned on, empty while it is off.
     */
    public static String getSignRemind() {
        return getSignRemindTime();
    }

    public static String getCheckInRemindDate() {
        return getSignRemindTime();
    }

    public static void setCheckInRemindDate(String date) {
        setSignRemindTime(date);
    }

    public static boolean hasPermissionReward() {
        // Reads false until setPermissionReward stores true; isPermissionRewarded returns the same
        // value.
        return PrefsStore.getInstance().getBoolean("PERMISSION_REWARD", false);
    }

    public static void setPermissionReward() {
        PrefsStore.getInstance().put("PERMISSION_REWARD", true);
    }

    public static boolean isPermissionRewarded() {
        return hasPermissionReward();
    }

    public static boolean isIdiomGuide() {
        return PrefsStore.getInstance().getBoolean("IDIOM_GUIDE", false);
    }

    public static void setIdiomGuide() {
        PrefsStore.getInstance().put("IDIOM_GUIDE", true);
    }

    public static boolean isNeedShowUpdate() {
        // IS_NEED_SHOW_UPDATE reads true until setNeedShowUpdate(false) stores false.
        return PrefsStore.getInstance().getBoolean("IS_NEED_SHOW_UPDATE", true);
    }

    public static void setNeedShowUpdate(boolean isNeedShowUpdate) {
        PrefsStore.getInstance().put("IS_NEED_SHOW_UPDATE", isNeedShowUpdate);
    }

    public static boolean isAddStep() {
        // No default argument is passed, so an unset value is whatever PrefsStore.getBoolean
        // returns for a missing key.
        return PrefsStore.getInstance().getBoolean("ADDSTEP");
    }

    public static void setAddStep(boolean isAddStep) {
        PrefsStore.getInstance().put("ADDSTEP", isAddStep);
    }

    public static int getPreviousStepCount() {
        return PrefsStore.getInstance().getInt("PREVIOUS_STEP_COUNT", 0);
    }


    public static boolean isLeave() {
        // leave defaults to true, unlike ADDDIF below, which defaults to false.
        return PrefsStore.getInstance().getBoolean("leave", true);
    }

    public static void setLeave(boolean leave) {
        PrefsStore.getInstance().put("leave", leave);
    }

    public static boolean isAddDif() {
        return PrefsStore.getInstance().getBoolean("ADDDIF", false);
    }

    public static void setAddDif(boolean addDif) {
        PrefsStore.getInstance().put("ADDDIF", addDif);
    }

    public static int getAddDifNum() {
        return PrefsStore.getInstance().getInt("ADDDIFNUM", 0);
    }

    public static void setAddDifNum(int addDifNum) {
        PrefsStore.getInstance().put("ADDDIFNUM", addDifNum);
    }

    public static void setNewUserRedBag() {
        PrefsStore.getInstance().put("IS_NEW_USER_RED_BAG", true);
    }

    public static void setSingInRedBag() {
        PrefsStore.getInstance().put("IS_SING_IN_RED_BAG", true);
        // Also stamps SING_IN_RED_BAG_TIME with the current epoch millis, so the flag and its time
        // are written together.
        setSingInRedBagTime();
    }

    public static void setReceiveRedBag() {
        PrefsStore.getInstance().put("IS_RECEIVE_RED_BAG", true);
    }

    public static void setSurpriseRedBagTime() {
        // Stores System.currentTimeMillis, which counts milliseconds since the epoch.
        PrefsStore.getInstance().put("SURPRISE_RED_BAG_TIME", System.currentTimeMillis());
    }

    public static void setSingInRedBagTime() {
        PrefsStore.getInstance().put("SING_IN_RED_BAG_TIME", System.currentTimeMillis());
    }

    public static boolean isNewRedFirstPageFirstClick() {
        // Both first-page flags default to true; isFirstEnterNewCashPage and
        // markNewCashPageEntered reach the FIRST_SHOW flag.
        return PrefsStore.getInstance().getBoolean("NEW_RED_FIRST_PAGE_FIRST_CLICK", true);
    }

    public static boolean isNewRedFirstPageFirstShow() {
        return PrefsStore.getInstance().getBoolean("NEW_RED_FIRST_PAGE_FIRST_SHOW", true);
    }

    public static void clearNewRedFirstPageFirstClick() {
        PrefsStore.getInstance().put("NEW_RED_FIRST_PAGE_FIRST_CLICK", false);
    }

    public static void clearNewRedFirstPageFirstShow() {
        PrefsStore.getInstance().put("NEW_RED_FIRST_PAGE_FIRST_SHOW", false);
    }

    public static boolean isFirstEnterNewCashPage() {
        return isNewRedFirstPageFirstShow();
    }

    public static void markNewCashPageEntered() {
        clearNewRedFirstPageFirstShow();
    }

    public static void clearNewRedSecondPageFirstClick() {
        PrefsStore.getInstance().put("NEW_RED_SECOND_PAGE_FIRST_CLICK", false);
    }

    public static void clearNewRedSecondPageFirstShow() {
        PrefsStore.getInstance().put("NEW_RED_SECOND_PAGE_FIRST_SHOW", false);
    }

    public static void setOpenMakeMoneyPageTime(String openMakeMoneyPageTime) {
        PrefsStore.getInstance().put("OPEN_MAKE_MONEY_PAGE_TIME", openMakeMoneyPageTime);
    }

    public static String getOpenMakeMoneyPageTime() {
        // When unset, the default is computed at read time by DateUtils2.format with yyyy-MM-dd,
        // so before any write this reports the current date string and a same-day comparison
        // passes.
        return PrefsStore.getInstance().getString("OPEN_MAKE_MONEY_PAGE_TIME", DateUtils2.format("yyyy-MM-dd"));
    }

    public static String getMakeMoneyDate() {
        return getOpenMakeMoneyPageTime();
    }

    public static void setPermissionGrantedTimeMs(long timeMs) {
        PrefsStore.getInstance().put("PERMISSION_GRANTED_TIME_MS", timeMs);
    }

    public static long getPermissionGrantedTimeMs() {
        // -1 marks a time that was never recorded, which callers can tell apart from any real
        // timestamp.
        return PrefsStore.getInstance().getLong("PERMISSION_GRANTED_TIME_MS", -1L);
    }

    public static void setIdiomTodayAnswerTime(int idiomTodayAnswerTime) {
        // Stored in the default MMKV instance; this and the idiom and answer counters that follow
        // all read 0 when unset.
        MMKV.defaultMMKV().encode("idiom_today_answer_time", idiomTodayAnswerTime);
    }

    public static int getIdiomTodayAnswerTime() {
        return MMKV.defaultMMKV().decodeInt("idiom_today_answer_time", 0);
    }


    public static void setIdiomBoxAnswerTime(int answerTime){
        MMKV.defaultMMKV().encode("idiom_box_answer_time",answerTime);
    }
    public static int getIdiomBoxAnswerTime(){
        return MMKV.defaultMMKV().decodeInt("idiom_box_answer_time",0);
    }

    public static void setCorrectAnswerTime(int correctAnswerTime) {
        MMKV.defaultMMKV().encode("correct_answer_time", correctAnswerTime);
    }

    public static int getCorrectAnswerTime() {
        return MMKV.defaultMMKV().decodeInt("correct_answer_time", 0);
    }

    public static void setSumCorrectAnswerTime(int sumCorrectAnswerTime) {
        MMKV.defaultMMKV().encode("sum_correct_answer_time", sumCorrectAnswerTime);
    }

    public static int getSumCorrectAnswerTime() {
        return MMKV.defaultMMKV().decodeInt("sum_correct_answer_time", 0);
    }

    public static void clearFirstHomePageShow() {
        MMKV mmkv = MMKV.mmkvWithID("money");
        mmkv.encode("isFirstHomePageShow", false);
    }

    public static int getTwoDayProgress() {
        // The one-, two- and three-day progress values are independent ints in the default
        // instance, each 0 when unset.
        return MMKV.defaultMMKV().decodeInt("two_day_progress", 0);
    }

    public static void setTwoDayProgress(int twoDayProgress) {
        MMKV.defaultMMKV().encode("two_day_progress", twoDayProgress);
    }

    public static int getOneDayProgress() {
        return MMKV.defaultMMKV().decodeInt("one_day_progress", 0);
    }

    public static void setOneDayProgress(int twoDayProgress) {
        MMKV.defaultMMKV().encode("one_day_progress", twoDayProgress);
    }

    public static int getThreeDayProgress() {
        return MMKV.defaultMMKV().decodeInt("three_day_progress", 0);
    }

    public static void setThreeDayProgress(int twoDayProgress) {
        MMKV.defaultMMKV().encode("three_day_progress", twoDayProgress);
    }

    public static int getAnswerQuestionIndex() {
        return MMKV.defaultMMKV().decodeInt("answer_question_index", 0);
    }

    public static void setAnswerQuestionIndex(int answerQuestionIndex) {
        MMKV.defaultMMKV().encode("answer_question_index", answerQuestionIndex);
    }

    public static int getAnswerQuestionPage() {
        // The page defaults to 1, while the question index above defaults to 0.
        return MMKV.defaultMMKV().decodeInt("answer_question_page", 1);
    }
    public static void setAnswerQuestionPage(int answerQuestionPage){
        MMKV.defaultMMKV().encode("answer_question_page", answerQuestionPage);
    }

    public static void setQuestionIdsList(List<Long> questionIdsList) {
        // The list is stored as JSON text; for example, a list of 3 and 7 is written as the string
        // [3,7].
        String json = new Gson().toJson(questionIdsList);
        MMKV.defaultMMKV().encode("question_ids_list_key", json);
    }

    public static List<Long> getQuestionIdsList() {
        String listStr = MMKV.defaultMMKV().decodeString("question_ids_list_key");
        if (!TextUtils.isEmpty(listStr)) {
            // The TypeToken keeps the List<Long> element type so Gson builds Long values; with a
            // plain List type, the numbers would come back as Double.
            Type type = new TypeToken<List<Long>>() {
            }.getType();
            List<Long> questionIdsList = new Gson().fromJson(listStr, type);
            return questionIdsList;
        }
        // Returns null, not an empty list, when nothing is stored or the stored text is empty.
        return null;
    }

    public static long getFirstRedEnvelopeTime() {
        return PrefsStore.getInstance().getLong("first_red_envelope", 0L);
    }

    public static void setFirstRedEnvelopeTime(long firstRedEnvelopeTime) {
        PrefsStore.getInstance().put("first_red_envelope", firstRedEnvelopeTime);
    }

    public static boolean hasObtainDebrisFreeToday() {
        // The key carries the date string, so a new date reads false again without any reset;
        // earlier dates' keys stay in the debris instance.
        String today = DateUtils2.format("yyyy-MM-dd");
        return MMKV.mmkvWithID("debris").decodeBool("setHasObtainDebrisFree_" + today, false);
    }

    public static void markDebrisFreeObtainedToday() {
        String today = DateUtils2.format("yyyy-MM-dd");
        MMKV.mmkvWithID("debris").encode("setHasObtainDebrisFree_" + today, true);
    }

    public static void setDebrisTimes(int debrisTimes) {
        // debris_times has no date suffix, unlike the daily counters below, so it carries over
        // from one day to the next.
        MMKV.mmkvWithID("debris").encode("debris_times", debrisTimes);
    }

    public static int getDebrisTimes() {
        return MMKV.mmkvWithID("debris").decodeInt("debris_times", 0);
    }

    public static int getEachTurntableTimesForDebrisToday() {
        String today = DateUtils2.format("yyyy-MM-dd");
        return MMKV.mmkvWithID("debris").decodeInt("EachTurntableTimesForDebris_" + today, 0);
    }

    public static void incrementEachTurntableTimesForDebris() {
        MMKV mmkv = MMKV.mmkvWithID("debris");
        // Read-increment-write: the getter gives today's count and count + 1 is stored under
        // today's key. Example: 2 becomes 3, and on the first call for a new date the getter
        // returns 0, so 1 is stored.
        int count = getEachTurntableTimesForDebrisToday();
        String today = DateUtils2.format("yyyy-MM-dd");
        mmkv.encode("EachTurntableTimesForDebris_" + today, count + 1);
    }


    public static int getAllTurntableTimesForDebrisToday() {
        String today = DateUtils2.format("yyyy-MM-dd");
        return MMKV.mmkvWithID("debris").decodeInt("AllTurntableTimesForDebris_" + today, 0);
    }

    public static void incrementAllTurntableTimesForDebris() {
        MMKV mmkv = MMKV.mmkvWithID("debris");
        // Same read-and-add-one step on the AllTurntableTimesForDebris_ key for the current date
        // string.
        int count = getAllTurntableTimesForDebrisToday();
        String today = DateUtils2.format("yyyy-MM-dd");
        mmkv.encode("AllTurntableTimesForDebris_" + today, count + 1);
    }

    public static int getAllIdiomTimesForDebrisToday() {
        String today = DateUtils2.format("yyyy-MM-dd");
        return MMKV.mmkvWithID("debris").decodeInt("AllIdiomTimesForDebris_" + today, 0);
    }

    public static void incrementAllIdiomTimesForDebris() {
        MMKV mmkv = MMKV.mmkvWithID("debris");
        // Same read-and-add-one step on the AllIdiomTimesForDebris_ key for the current date
        // string.
        int count = getAllIdiomTimesForDebrisToday();
        String today = DateUtils2.format("yyyy-MM-dd");
        mmkv.encode("AllIdiomTimesForDebris_" + today, count + 1);
    }


    public static int getDebrisWatchTimesToday() {
        String today = DateUtils2.format("yyyy-MM-dd");
        return MMKV.mmkvWithID("debris").decodeInt("debris_watch_times_" + today, 0);
    }

    public static void incrementDebrisWatchTimes() {
        MMKV mmkv = MMKV.mmkvWithID("debris");
        // Same read-and-add-one step on the debris_watch_times_ key for the current date string.
        int count = getDebrisWatchTimesToday();
        String today = DateUtils2.format("yyyy-MM-dd");
        mmkv.encode("debris_watch_times_" + today, count + 1);
    }

    public static int getDebrisTurntableTimesToday() {
        String today = DateUtils2.format("yyyy-MM-dd");
        return MMKV.mmkvWithID("debris").decodeInt("debris_turntable_times_" + today, 0);
    }

    public static int getDebrisAddTurntableTimesToday() {
        String today = DateUtils2.format("yyyy-MM-dd");
        return MMKV.mmkvWithID("debris").decodeInt("debris_add_turntable_times_" + today, 0);
    }


    /**
     * Writes 0 under today's key only; values for earlier dates stay as they were.
     */
    public static void resetDebrisAddTurntableTimesToday() {
        String today = DateUtils2.format("yyyy-MM-dd");
        MMKV.mmkvWithID("debris").encode("debris_add_turntable_times_" + today, 0);
    }

    public static void setDebrisIdiomTimesToday(int times) {
        // Overwrites today's idiom count with times; the has_add flag set by
        // markDebrisIdiomTimesAdded is a separate per-date key.
        String today = DateUtils2.format("yyyy-MM-dd");
        MMKV.mmkvWithID("debris").encode("debris_idiom_times_" + today, times);
    }

    public static void markDebrisIdiomTimesAdded() {
        String today = DateUtils2.format("yyyy-MM-dd");
        MMKV.mmkvWithID("debris").encode("debris_idiom_times_has_add_" + today, true);
    }

    public static int getDebrisAddIdiomTimesToday() {
        String today = DateUtils2.format("yyyy-MM-dd");
        return MMKV.mmkvWithID("debris").decodeInt("debris_add_idiom_times_" + today, 0);
    }

    public static void incrementDebrisAddIdiomTimes() {
        MMKV mmkv = MMKV.mmkvWithID("debris");
        // Same read-and-add-one step on the debris_add_idiom_times_ key for the current date
        // string.
        int count = getDebrisAddIdiomTimesToday();
        String today = DateUtils2.format("yyyy-MM-dd");
        mmkv.encode("debris_add_idiom_times_" + today, count + 1);
    }

    public static void setWithdrawalAmount(String withdrawalAmount) {
        MMKV.defaultMMKV().encode("withdrawal_amount", withdrawalAmount);
    }

    public static String getWithdrawalAmount() {
        // The amount is stored as text, and "0" is returned when it is unset.
        return MMKV.defaultMMKV().decodeString("withdrawal_amount", "0");
    }

    public static void setLastGetMoneyTime(long timeMs) {
        PrefsStore.getInstance().put("LAST_GET_MONEY_TIME", timeMs);
    }

    public static long getLastGetMoneyTime() {
        return PrefsStore.getInstance().getLong("LAST_GET_MONEY_TIME", 0L);
    }

    public static void setRedEnvelopeDetails(String redEnvelopeDetails) {
        MMKV.defaultMMKV().encode("red_envelope_details", redEnvelopeDetails);
    }

    public static String getRedEnvelopeDetails() {
        // Returns an empty string when no details are stored.
        return MMKV.defaultMMKV().decodeString("red_envelope_details", "");
    }

    public static int getOneDayTotalRedEnvelopes() {
        // The one-, two- and three-day red envelope totals are independent ints in the default
        // instance, each 0 when unset.
        return MMKV.defaultMMKV().decodeInt("one_day_total_red_envelopes", 0);
    }

    public static void setOneDayTotalRedEnvelopes(int twoDayTotalRedEnvelopes) {
        MMKV.defaultMMKV().encode("one_day_total_red_envelopes", twoDayTotalRedEnvelopes);
    }

    public static int getTwoDayTotalRedEnvelopes() {
        return MMKV.defaultMMKV().decodeInt("two_day_total_red_envelopes", 0);
    }

    public static void setTwoDayTotalRedEnvelopes(int twoDayTotalRedEnvelopes) {
        MMKV.defaultMMKV().encode("two_day_total_red_envelopes", twoDayTotalRedEnvelopes);
    }

    public static int getThreeDayTotalRedEnvelopes() {
        return MMKV.defaultMMKV().decodeInt("three_day_total_red_envelopes", 0);
    }

    public static void setThreeDayTotalRedEnvelopes(int threeDayTotalRedEnvelopes) {
        MMKV.defaultMMKV().encode("three_day_total_red_envelopes", threeDayTotalRedEnvelopes);
    }

    public static boolean isFirstInTab() {
        return PrefsStore.getInstance().getBoolean("FIRST_IN_TAB", true);
    }

    public static void clearFirstInTab() {
        PrefsStore.getInstance().put("FIRST_IN_TAB", false);
    }


    public static void setTheFirstBigRedEnvelope(boolean theFirstBigRedEnvelope) {
        PrefsStore.getInstance().put("the_first_big_red_envelope", theFirstBigRedEnvelope);
    }

    public static boolean isFirstBigRedEnvelope() {
        // the_first_big_red_envelope reads true until setTheFirstBigRedEnvelope stores false.
        return PrefsStore.getInstance().getBoolean("the_first_big_red_envelope", true);
    }


    public static void setTwoDayProgressRedEnvelopes(int twoDayProgressRedEnvelopes) {
        // These progress values are separate keys from the plain day-progress ints above, even
        // though the method names are similar.
        MMKV.defaultMMKV().encode("two_day_progress_red_envelopes", twoDayProgressRedEnvelopes);
    }

    public static int getTwoDayProgressRedEnvelopes() {
        return MMKV.defaultMMKV().decodeInt("two_day_progress_red_envelopes", 0);
    }

    public static void setOneDayProgressRedEnvelopes(int twoDayProgressRedEnvelopes) {
        MMKV.defaultMMKV().encode("one_day_progress_red_envelopes", twoDayProgressRedEnvelopes);
    }

    public static int getOneDayProgressRedEnvelopes() {
        return MMKV.defaultMMKV().decodeInt("one_day_progress_red_envelopes", 0);
    }

    public static void setThreeDayProgressRedEnvelopes(int threeDayProgressRedEnvelopes) {
        MMKV.defaultMMKV().encode("three_day_progress_red_envelopes", threeDayProgressRedEnvelopes);
    }

    public static int getThreeDayProgressRedEnvelopes() {
        return MMKV.defaultMMKV().decodeInt("three_day_progress_red_envelopes", 0);
    }

    public static void setSelectedWallpaperResId(int resId) {
        PrefsStore.getInstance().put("SELECTED_WALLPAPER_RES_ID", resId);
    }

    /**
     * Resets the count when the last play-card time is not today.
     */
    public static int getSportPlayCardCount() {
        long lastPlayCardTime = getLastPlayCardTime();
        // android's DateUtils.isToday checks the millis against the device's current local day;
        // the unset value 0 is the epoch and is never today, so the first call takes the reset
        // branch.
        if (DateUtils.isToday(lastPlayCardTime)) {
            return PrefsStore.getInstance().getInt("sp_play_card_count", 0);
        } else {
            // On a new day the count is cleared and the time restamped to now, so this getter
            // writes as a side effect. Example: last time yesterday with count 5 stores 0, stamps
            // now and returns 0, and later calls today read the stored count.
            PrefsStore.getInstance().put("sp_play_card_count", 0);
            setLastPlayCardTime();
            return 0;
        }
    }

    public static void incrementSportPlayCardCount() {
        // Going through the getter applies the day rollover first, so the first increment of a day
        // stores 1 rather than yesterday's count + 1; the play-card time is restamped only at
        // rollover, not on each increment.
        int count = getSportPlayCardCount();
        PrefsStore.getInstance().put("sp_play_card_count", count + 1);
    }

    public static void setLastPlayCardTime() {
        PrefsStore.getInstance().put("sp_last_play_card", System.currentTimeMillis());
    }

    public static long getLastPlayCardTime() {
        return PrefsStore.getInstance().getLong("sp_last_play_card", 0L);
    }

    public static int getWallpaperTimes() {
        return PrefsStore.getInstance().getInt("WALLPAPER_TIMES", 0);
    }

    public static boolean isShowNotificationDialog() {
        return PrefsStore.getInstance().getBoolean("IS_SHOW_NOTIFICATION_DIALOG", false);
    }

    public static void setShowNotificationDialog(boolean isShow) {
        PrefsStore.getInstance().put("IS_SHOW_NOTIFICATION_DIALOG", isShow);
    }

    public static String getSportRedBagKey() {
        // Uses its own sportredbag instance; decodeString without a default returns null when
        // unset.
        MMKV mmkv = MMKV.mmkvWithID("sportredbag");
        return mmkv.decodeString("SportRedBag_Key");
    }

    public static void setSportRedBagKey(String status) {
        MMKV mmkv = MMKV.mmkvWithID("sportredbag");
        mmkv.encode("SportRedBag_Key", status);
    }

    /**
     * When the step red bag was last exchanged for coins; null if never.
     */
    public static String getExchangeTime() {
        return getSportRedBagKey();
    }

    public static void setSuspendRedBagKey(String status) {
        MMKV mmkv = MMKV.mmkvWithID("suspendredbag");
        mmkv.encode("SuspendRedBag_Key", status);
    }

    public static void setLuckRedBag(String status, int index) {
        MMKV mmkv = MMKV.mmkvWithID("luckredbag");
        // The index is appended to the key, so each index has its own value: index 3 uses
        // LuckRedBag_Key3.
        mmkv.encode("LuckRedBag_Key" + index, status);
    }

    public static String getLuckRedBag(int index) {
        MMKV mmkv = MMKV.mmkvWithID("luckredbag");
        return mmkv.decodeString("LuckRedBag_Key" + index);
    }

    /**
     * When the luck red bag of the given type was last opened; null if never.
     */
    public static String getRedBagTime(int index) {
        return getLuckRedBag(index);
    }

    public static boolean isTurntableRedBagClicked(int index) {
        MMKV mmkv = MMKV.mmkvWithID("TurntableRedBagClick");
        // Per-index boolean that reads false when unset; the setter stores its flag argument as
        // given.
        return mmkv.decodeBool("TurntableRedBagClick_Key" + index, false);
    }

    public static void setTurntableRedBagClicked(boolean isShow, int index) {
        MMKV mmkv = MMKV.mmkvWithID("TurntableRedBagClick");
        mmkv.encode("TurntableRedBagClick_Key" + index, isShow);
    }

    public static String getTurntableList() {
        MMKV mmkv = MMKV.mmkvWithID("TurntableList");
        return mmkv.decodeString("TurntableList_Key");
    }

    public static void setTurntableList(String status) {
        MMKV mmkv = MMKV.mmkvWithID("TurntableList");
        mmkv.encode("TurntableList_Key", status);
    }

    public static Set<String> getCookie() {
        // Returns null, not an empty set, when no cookie set has been stored.
        return PrefsStore.getInstance().getSet("COOKIE", null);
    }

    public static void setCookie(Set<String> cookie) {
        PrefsStore.getInstance().put("COOKIE", cookie);
    }

    public static void setAddStepNum(int addStepNum) {
        PrefsStore.getInstance().put("ADDSTEPNUM", addStepNum);
    }

    public static int getAddStepNum() {
        return PrefsStore.getInstance().getInt("ADDSTEPNUM", 0);
    }

    public static UserInfo getUserInfo() {
        // Loads lazily from the CACHE instance the first time; if nothing is cached, a new empty
        // UserInfo is kept in the field but not written, so this method never returns null.
        if (userInfo == null) {
            userInfo = getCachedObject(UserInfo.class);
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
        }
        return userInfo;
    }

    public static boolean isKepAe() {
        // Opened in MULTI_PROCESS_MODE so other processes of the app see the same values; the
        // instance holds two independent flags, kep_ae and init.
        MMKV mmkv = MMKV.mmkvWithID("kep_ae", MMKV.MULTI_PROCESS_MODE);
        return mmkv.decodeBool("kep_ae", false);
    }

    public static void setKepAe() {
        MMKV mmkv = MMKV.mmkvWithID("kep_ae", MMKV.MULTI_PROCESS_MODE);
        mmkv.encode("kep_ae", true);
    }

    public static boolean hasKepInit() {
        MMKV mmkv = MMKV.mmkvWithID("kep_ae", MMKV.MULTI_PROCESS_MODE);
        return mmkv.decodeBool("init", false);
    }

    public static void initKepAe() {
        MMKV mmkv = MMKV.mmkvWithID("kep_ae", MMKV.MULTI_PROCESS_MODE);
        mmkv.encode("init", true);
    }

    public static void setUserInfo(UserInfo userInfo) {
        AppPrefs.userInfo = userInfo;
        // A null argument clears the field but caches a new empty UserInfo, so the next
        // getUserInfo reloads that empty object instead of returning null.
        if (AppPrefs.userInfo == null) {
            putObjectToCache(new UserInfo());
        } else {
            putObjectToCache(AppPrefs.userInfo);
        }
    }

    public static void warmCache() {
        // The work is done by CacheWarmer's warmUp; this class only delegates to it.
        CacheWarmer.getInstance().warmUp();
    }

    /**
     * Called when a play (a wheel spin, an answered question, a video task) has finished.
     */
    public static void clearAppCache() {
        // Delegates to warmCache, so it runs CacheWarmer's warm-up; no key held by this class is
        // removed here.
        warmCache();
    }

    public static String getCacheName() {
        // Each user uuid gets its own MMKV instance id: a uuid abc gives CACHEabc, and a null uuid
        // gives CACHEnull through string concatenation.
        return "CACHE" + UserManager.getInstance().getUserInfo().getUserUuid();
    }

    public static <T> T getCachedObject(Class<T> clazz) {
        // Parcelable classes are read with MMKV's parcelable decoding and all others as Gson JSON
        // text; the key is the class's full name, matching what putObjectToCache writes.
        if (Parcelable.class.isAssignableFrom(clazz)) {
            Parcelable obj = MMKV.mmkvWithID("CACHE").decodeParcelable(clazz.getName(), (Class) clazz);
            Logger3.log("cache", "=====> get from cache: " + clazz.getName() + ": " + obj);
            return (T) obj;
        } else {
            String str = MMKV.mmkvWithID("CACHE").decodeString(clazz.getName(), null);
            Logger3.log("cache", "=====> get from cache: " + clazz.getName() + ": " + str);
            // Empty or missing text returns null rather than a default instance.
            if (!TextUtils.isEmpty(str)) {
                return new Gson().fromJson(str, clazz);
            }
        }
        return null;
    }

    public static <T> T getUserCachedObject(Class<T> clazz) {
        // Same logic as getCachedObject but against the per-user instance from getCacheName, so a
        // change of uuid changes what is read.
        if (Parcelable.class.isAssignableFrom(clazz)) {
            Parcelable obj = MMKV.mmkvWithID(getCacheName()).decodeParcelable(clazz.getName(), (Class) clazz);
            Logger3.log("cache", "=====> get from cache: " + clazz.getName() + ": " + obj);
            return (T) obj;
        } else {
            String str = MMKV.mmkvWithID(getCacheName()).decodeString(clazz.getName(), null);
            Logger3.log("cache", "=====> get from cache: " + clazz.getName() + ": " + str);
            if (!TextUtils.isEmpty(str)) {
                return new Gson().fromJson(str, clazz);
            }
        }
        return null;
    }

    public static boolean putObjectToCache(Object obj) {
        // Null writes nothing and still returns true, so a value cached earlier stays in place.
        if (obj == null) {
            return true;
        }
        // Keyed by the runtime class name: a subclass instance is stored under the subclass name,
        // and getCachedObject finds it only when asked for that exact class.
        if (obj instanceof Parcelable) {
            Logger3.log("cache", "=====> put to cache: " + obj.getClass().getName() + ": " + obj.toString());
            return MMKV.mmkvWithID("CACHE").encode(obj.getClass().getName(), (Parcelable) obj);
        }
        Logger3.log("cache", "=====> put to cache: " + obj.getClass().getName() + ": " + obj.toString());
        return MMKV.mmkvWithID("CACHE").encode(obj.getClass().getName(), new Gson().toJson(obj));
    }

    public static boolean putObjectToUserCache(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof Parcelable) {
            Logger3.log("cache", "=====> put to cache: " + obj.getClass().getName() + ": " + obj.toString());
            return MMKV.mmkvWithID(getCacheName()).encode(obj.getClass().getName(), (Parcelable) obj);
        }
        Logger3.log("cache", "=====> put to cache: " + obj.getClass().getName() + ": " + obj.toString());
        return MMKV.mmkvWithID(getCacheName()).encode(obj.getClass().getName(), new Gson().toJson(obj));
    }

    public static ConfigResponse getConfig() {
        // Lazy load from the per-user cache; the second check supplies an empty ConfigResponse
        // that is kept in memory but not stored.
        if (config == null) {
            config = getUserCachedObject(ConfigResponse.class);
        }
        if (config == null) {
            config = new ConfigResponse();
        }
        return config;
    }

    public static void setConfig(ConfigResponse config) {
        // setConfig(null) clears the field but writes nothing, because putObjectToUserCache skips
        // null, so the next getConfig reloads the config cached earlier.
        AppPrefs.config = config;
        putObjectToUserCache(config);
    }

    public static void setHideTurntableGuide(boolean isHideTurntableGuide) {
        PrefsStore.getInstance().put("IS_HIDE_TURNTABLE_GUIDE", isHideTurntableGuide);
    }

    public static boolean isMinePacketFirstShow() {
        return PrefsStore.getInstance().getBoolean("MINE_LIMIT_PACKET_FIRST_SHOW", true);
    }

    public static void setMinePacketFirstShow(boolean isFirstShow) {
        // MINE_LIMIT_PACKET_FIRST_SHOW defaults to true, and this setter can store either value.
        PrefsStore.getInstance().put("MINE_LIMIT_PACKET_FIRST_SHOW", isFirstShow);
    }

    public static void initInstallTime() {
        long increTime = getInstallTimeA();
        // Only an unset or non-positive value is replaced, so the first call stamps the current
        // time and later calls keep it.
        if (increTime <= 0) {
            PrefsStore.getInstance().put("sp_install_time_a", System.currentTimeMillis());
        }
    }

    public static long getInstallTimeA() {
        return PrefsStore.getInstance().getLong("sp_install_time_a", 0L);
    }

    public static long getStartTime() {
        // Same stored value as getInstallTimeA, which is 0 before initInstallTime has run.
        return getInstallTimeA();
    }

    public static void setLastApplyTime(long time) {
        PrefsStore.getInstance().put("LASTAPPLYTIMEMSS", time);
    }

    /**
     * Returns false only on the first call, then marks the flag.
     */
    public static boolean consumeMoneyPageFirstShow() {
        // The polarity is the reverse of consumeSpFirstKey: here false means the first time, and
        // every later call returns true.
        boolean result = MMKV.defaultMMKV().decodeBool("f_m_p_sw_st", false);
        if (!result) {
            MMKV.defaultMMKV().encode("f_m_p_sw_st", true);
        }
        return result;
    }

    public static boolean isActivityEnd() {
        return PrefsStore.getInstance().getBoolean("is_activity_end", false);
    }

    public static void setIsActivityEnd(boolean isActivityEnd) {
        PrefsStore.getInstance().put("is_activity_end", isActivityEnd);
    }

    public static void clearShowNewGuide1() {
        PrefsStore.getInstance().put("SHOWNEWGUIDE1", false);
    }

    public static void markFirstGet25wCoin() {
        // Kept in the coin instance; reads false until markFirstGet25wCoin stores true, and
        // nothing in this class sets it back.
        MMKV mmkv = MMKV.mmkvWithID("coin");
        mmkv.encode("firstGet25wCoin", true);
    }

    public static boolean isFirstGet25wCoin() {
        MMKV mmkv = MMKV.mmkvWithID("coin");
        return mmkv.decodeBool("firstGet25wCoin", false);
    }

    public static void setTimeOpenDzz(String buyMore) {
        PrefsStore.getInstance().put("TIME_OPEN_DZZ", buyMore);
    }

    public static String getTimeOpenDzz() {
        // Returns an empty string when unset; getMoneyTabDate and setMoneyTabDate read and write
        // this same TIME_OPEN_DZZ key.
        return PrefsStore.getInstance().getString("TIME_OPEN_DZZ", "");
    }

    /**
     * The day the money tab was last opened.
     */
    public static String getMoneyTabDate() {
        return getTimeOpenDzz();
    }

    public static void setMoneyTabDate(String date) {
        setTimeOpenDzz(date);
    }

    public static long getNewGuideTime() {
        // Returns 0 when no guide time is stored.
        return PrefsStore.getInstance().getLong("NEW_GUIDE_TIME", 0L);
    }

    public static void setNewGuideTime(long time) {
        PrefsStore.getInstance().put("NEW_GUIDE_TIME", time);
    }

    public static String getFirstComeWalk() {
        // Returns an empty string when FIRST_COME_WALK is unset.
        return PrefsStore.getInstance().getString("FIRST_COME_WALK", "");
    }

}
