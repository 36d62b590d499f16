/*
 * Decides which mini-game to recommend in a popup and counts how often each game has been played.
 * Strategies are kept in strategyList with the play-in strategy at index 0 and the playback
 * strategy at index 1, and the shared playType field picks which one getStrategyValue and
 * isPlayEligible read. showPlayDialog asks resolveNextPlay for a game, which compares the three
 * priority games against per-game counters and refusal flags in PreferenceStore. It then shows a
 * non-cancelable dialog whose buttons either set the refusal flag or post the game's trigger
 * event. recordPlayCount feeds the counters.
 */
package com.dormelin.tiger_clean.bean;

import android.app.AlertDialog;
import android.content.Context;
import android.support.constraint.motion.MotionLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.event.TaskBreathEvent;
import com.dormelin.tiger_clean.mvp.view.activity.MainActivity;

import defaultpackage.ConfigManager;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.PlayRecordUtils;
import defaultpackage.PlayStrategyConfig;
import defaultpackage.PlayTriggerEvent;
import defaultpackage.PreferenceStore;
import defaultpackage.Analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * 玩法推荐
 */
public class PlayGuideStrategyBeanManager {
    /**
     * Filled only by addStrategy and null until the first strategy arrives; every reader checks
     * null and size before indexing.
     */
    public List<PlayStrategyConfig.Strategy> strategyList;
    /**
     * 0 selects the play-in strategy and 1 the playback one. recordPlayCount and showPlayDialog
     * set it, and getStrategyValue, isPlayEligible and the confirm listener read it later, so
     * interleaved calls on this singleton change each other's view.
     */
    public int playType;
    /**
     * Inclusive bounds used by isInCountRange, copied from the first strategy when init runs.
     */
    public int minCount;
    public int maxCount;
    /**
     * Kept so postQuizEvent can check for MainActivity; either dialog button clears it once the
     * dialog closes.
     */
    public Context context = null;
    /**
     * Blocks a second dialog while one is open; only the two button listeners reset it.
     */
    public boolean dialogShowing;
    public boolean loaded = false;

    public static SceneBType sceneType = SceneBType.NONE;

    public enum SceneBType {
        NONE, VIDEO, WHEEL, QUIZ, CARD, INSTALL, TASK_ID17, TASK_ID18
    }

    /**
     * cancel runs after the cancel button closes the dialog; onConfirm runs after the game's
     * trigger event has been posted.
     */
    public interface PlayCallback {
        void cancel();

        void onConfirm();
    }

    /**
     * The instance is built when this holder class is initialised, so on first use rather than
     * when the manager class loads.
     */
    public static class SingletonHolder {
        public static PlayGuideStrategyBeanManager instance = new PlayGuideStrategyBeanManager();

        public static PlayGuideStrategyBeanManager getInstance() {
            return instance;
        }
    }

    public static PlayGuideStrategyBeanManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public PlayGuideStrategyBeanManager() {
    }

    /**
     * The bounds are read right after the config request is issued; if no strategy has been added
     * by then, they take the defaults 3 and 10.
     */
    public void init() {
        ConfigManager.getInstance().requestConfig(118, PlayStrategyConfig.class);

        minCount = getMinCount();
        maxCount = getMaxCount();
        Log.e("tag", "minCount: " + minCount);
        Log.e("tag", "maxCount: " + maxCount);
    }

    /**
     * Keeps play-in at index 0 and playback at index 1 so playType can index the list directly. A
     * playback strategy added to an empty list goes to 0 and is pushed to 1 when play-in arrives,
     * e.g. playback then playinside gives [playinside, playback]. Other types are not stored.
     */
    public void addStrategy(PlayStrategyConfig.Strategy strategyBean) {
        if (strategyList == null) {
            strategyList = new ArrayList<>();
        }
        if (strategyBean.getType().equals("playinside")) {
            strategyList.add(0, strategyBean);
        } else if (strategyBean.getType().equals("playback")) {
            if (strategyList.size() < 1) {
                strategyList.add(0, strategyBean);
            } else {
                strategyList.add(1, strategyBean);
            }
        }
    }

    public int getPlayType() {
        return playType;
    }


    /**
     * 满足播放条件时，累计该玩法的播放次数
     *
     * @param locationTrigger 当前玩法
     * @param currentScene    当前场景
     */
    public void recordPlayCount(String locationTrigger, MotionLayout currentScene) {
        // Forces the play-in strategy, so eligibility here means the trigger is in that strategy's
        // scene list and the strategy is active.
        playType = 0;

        // When eligible, the counter stored under the trigger plus "_count" goes up by one, e.g.
        // play_quiz_count goes from 2 to 3.
        if (!isPlayEligible(locationTrigger)) { // 不满足播放条件
            return;
        }

        // 更新次数
        PreferenceStore.getInstance().putInt(locationTrigger + "_count", PreferenceStore.getInstance().getInt(locationTrigger + "_count", 0) + 1);
    }

    /**
     * 已有弹窗显示时不重复弹窗；不满足播放条件或次数限制时不弹出。
     *
     * @param context         弹窗所在的上下文
     * @param entrance        入口类型
     * @param locationTrigger 当前玩法
     * @param callback        弹窗按钮回调
     * @return 推荐的玩法，未弹窗时为空串
     */
    public String showPlayDialog(Context context, String entrance, String locationTrigger, PlayCallback callback) {
        // Every path that shows nothing returns an empty string, so callers can tell that apart
        // from a shown recommendation.
        if (dialogShowing) {
            return "";
        }
        // Only the playback entrance checks eligibility before resolving; any other entrance goes
        // to play-in mode without a scene or active-mode check.
        if ("playback".equals(entrance)) {
            playType = 1;
            if (!isPlayEligible(locationTrigger)) { // 不满足播放条件
                return "";
            }
        } else {
            playType = 0;
        }

        // Stored for postQuizEvent, which runs later from the confirm button.
        this.context = context;

        // 确定推荐玩法
        String nextPlay = resolveNextPlay(locationTrigger, entrance);
        Log.e("tag", "getNextPlay: " + nextPlay);
        if ("none".equals(nextPlay)) {
            return "";
        }

        // 确定当前场景下，弹窗次数
        int currentPlayCount = PreferenceStore.getInstance().getInt(nextPlay + "_count", 0);

        // 次数达标后不显示弹框
        if (currentPlayCount > 0 || PreferenceStore.getInstance().getBoolean(nextPlay + "_show")) {
            // A game with any recorded play, or with its refusal flag set, is not offered.
            return "";
        }


        // 展示弹窗
        View view;//按入口选择布局
        // The layout depends on the entrance: one for playback, another for play-in.
        if (playType == 1) {
            view = View.inflate(context, R.layout.d2, null);
        } else {
            view = View.inflate(context, R.layout.d3, null);
        }
        // Non-cancelable, so back presses and outside taps cannot close it; it closes only through
        // the two buttons, which reset dialogShowing.
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context, R.style.b)
                        .setCancelable(false)
                        .setView(view);
        final AlertDialog dialog = builder.show();
        VdsAgent.showAlertDialogBuilder(builder, dialog);
        // Set after show, so the guard at the top rejects overlapping calls until a button is
        // pressed.
        dialogShowing = true;
        // 初始化弹窗数据
        TextView takeTheChanceContent = view.findViewById(R.id.a5e);
        ImageView icon = view.findViewById(R.id.mf);
        takeTheChanceContent.setText(getPlayTitle(nextPlay));//  设置 内容名称
        icon.setImageResource(getPlayIcon(nextPlay));// 设置图标

        //依次设置取消和确认按钮
        view.findViewById(R.id.ci).setOnClickListener(new View.OnClickListener() {//绑定点击取消按钮的事件监听
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Reset before the callback runs, so a callback that asks for another
                // recommendation is not blocked.
                dialogShowing = false;
                dialog.dismiss();//弹窗消失
                if (callback != null) {
                    callback.cancel();
                }
                // Then sets the game's _show flag, so resolveNextPlay and isInCountRange stop
                // treating that game as open.
                PlayGuideStrategyBeanManager.this.context = null;

                // 本周期内，不再显示
                PreferenceStore.getInstance().putBoolean(nextPlay + "_show", true);

                // A refusal from the playback entrance also posts the refused game on the event
                // bus.
                if ("playback".equals(entrance)) {
                    EventBus.getDefault().post(new TaskBreathEvent(nextPlay));
                }
            }
        });

        view.findViewById(R.id.bh).setOnClickListener(new View.OnClickListener() {//绑定点击确认按钮的事件监听
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                dialogShowing = false;
                dialog.dismiss();
                // Posts the game's trigger event and clears context before the callback runs.
                dispatchPlayFor(nextPlay);
                if (callback != null) {
                    callback.onConfirm();
                }

                // Reads the shared playType at click time, not the value in force when the dialog
                // opened, so an intervening call can change which event name is sent.
                if (playType == 0) {
                    Analytics.track("PlayInPopupClick", new String[]{"entrance", locationTrigger, "recommendPlay", nextPlay});
                } else {
                    Analytics.track("PlaybackPopupClick", new String[]{"entrance", locationTrigger, "recommendPlay", nextPlay});
                }
            }
        });


        // Play-in logs two events at display time and playback logs one; each carries the trigger
        // and the chosen game.
        if (playType == 0) {
            Analytics.track("PlayInIconClick", new String[]{"entrance", locationTrigger, "recommendPlay", nextPlay});
            Analytics.track("PlayInPopupShow", new String[]{"entrance", locationTrigger, "recommendPlay", nextPlay});
        } else {
            Analytics.track("PlaybackPopupShow", new String[]{"entrance", locationTrigger, "recommendPlay", nextPlay});
        }
        return nextPlay;
    }


    /**
     * Maps the three known game ids to icons; empty, null or any other id gets the default
     * drawable. The emptiness test comes first because switching on a null String throws.
     */
    public final int getPlayIcon(String playNext) {
        if (TextUtils.isEmpty(playNext)) {
            return R.drawable.ty;
        }
        switch (playNext) {
            case "play_quiz":
                return R.drawable.ud;
            case "play_wheel":
                return R.drawable.uj;
            case "play_card":
                return R.drawable.u9;
        }
        return R.drawable.ty;
    }

    /**
     * Same mapping for the display title, with "--" for empty, null or unknown ids.
     */
    public final String getPlayTitle(String playNext) {
        if (TextUtils.isEmpty(playNext)) {
            return "--";
        }
        String entrance = "--";
        switch (playNext) {
            case "play_quiz":
                entrance = "答题";
                break;
            case "play_wheel":
                entrance = "大转盘";
                break;
            case "play_card":
                entrance = "刮刮卡";
                break;
        }
        return entrance;
    }

    /**
     * True only when scene is one of the three priority games of the strategy picked by playType,
     * at least one of the other two is still open (zero count and no _show flag), and scene's own
     * count lies within minCount..maxCount inclusive. Example with bounds 3 and 10: scene is
     * priority 2, priority 1 is open, and a count of 3 gives true while 11 gives false. scene must
     * be non-null.
     */
    public boolean isInCountRange(String scene) {
        String priority1 = getStrategyValue(1);
        String priority2 = getStrategyValue(2);
        String priority3 = getStrategyValue(3);

        int priority1Count = PreferenceStore.getInstance().getInt(priority1 + "_count", 0);
        int priority2Count = PreferenceStore.getInstance().getInt(priority2 + "_count", 0);
        int priority3Count = PreferenceStore.getInstance().getInt(priority3 + "_count", 0);

        Log.e("TAG", "priority1Count: " + priority1Count);
        Log.e("TAG", "priority2Count: " + priority2Count);
        Log.e("TAG", "priority3Count: " + priority3Count);

        if (scene.equals(priority1)) {
            if (priority2Count <= 0 && !PreferenceStore.getInstance().getBoolean(priority2 + "_show")) { // 优先级二次数
                return priority1Count >= minCount && priority1Count <= maxCount;
            } else if (priority3Count <= 0 && !PreferenceStore.getInstance().getBoolean(priority3 + "_show")) { // 优先级三次数
                return priority1Count >= minCount && priority1Count <= maxCount;
            }
        } else if (scene.equals(priority2)) {
            if (priority1Count <= 0 && !PreferenceStore.getInstance().getBoolean(priority1 + "_show")) {
                return priority2Count >= minCount && priority2Count <= maxCount;
            } else if (priority3Count <= 0 && !PreferenceStore.getInstance().getBoolean(priority3 + "_show")) {
                return priority2Count >= minCount && priority2Count <= maxCount;
            }
        } else if (scene.equals(priority3)) {
            if (priority1Count <= 0 && !PreferenceStore.getInstance().getBoolean(priority1 + "_show")) {
                return priority3Count >= minCount && priority3Count <= maxCount;
            } else if (priority2Count <= 0 && !PreferenceStore.getInstance().getBoolean(priority2 + "_show")) {
                return priority3Count >= minCount && priority3Count <= maxCount;
            }
        }

        return false;
    }

    /**
     * The lower bound comes from index 0, normally the play-in strategy, and defaults to 3 when
     * there are no strategies; getMaxCount does the same with a default of 10.
     */
    public final int getMinCount() {
        if (strategyList == null || strategyList.isEmpty()) {
            return 3;
        }
        return strategyList.get(0).getMinCount();
    }

    public final int getMaxCount() {
        if (strategyList == null || strategyList.isEmpty()) {
            return 10;
        }
        return strategyList.get(0).getMaxCount();
    }

    /**
     * 发送推荐玩法对应的事件
     *
     * @param playId 玩法（当前推荐）
     */
    public final void dispatchPlayFor(String playId) {
        switch (playId) {
            case "play_quiz":
                postQuizEvent();
                break;
            case "play_wheel":
                postWheelEvent();
                break;
            case "play_card":
                postCardEvent();
                break;
        }
        // Cleared only after the switch, because postQuizEvent reads it; an unknown id posts
        // nothing but still clears it.
        context = null;
    }

    /**
     * 根据当前玩法以及各优先级玩法的次数和显示状态，确定下一个推荐玩法
     *
     * @return 推荐玩法，无可推荐时为 "none"
     */
    public String resolveNextPlay(String currentScene, String entrance) {
        // The three priority games of the strategy selected by playType; a missing one reads as
        // "none".
        String priority1 = getStrategyValue(1);
        String priority2 = getStrategyValue(2);
        String priority3 = getStrategyValue(3);

        // A game counts as open when its counter is zero or less and its _show flag is unset.
        int priority1Count = PreferenceStore.getInstance().getInt(priority1 + "_count", 0);
        int priority2Count = PreferenceStore.getInstance().getInt(priority2 + "_count", 0);
        int priority3Count = PreferenceStore.getInstance().getInt(priority3 + "_count", 0);

        String resolvePriority = null;
        // When the current scene is a priority game, the first open game among the other two is
        // picked, in priority order; with no scene, the first open game of all three is picked.
        // Example: scene is priority 2, priority 1 has count 1, priority 3 has count 0 and no
        // flag, so priority 3 is chosen. A non-null scene matching none of the three leaves the
        // result null.
        if (currentScene != null && currentScene.equals(priority1)) {
            if (priority2Count <= 0 && !PreferenceStore.getInstance().getBoolean(priority2 + "_show")) { // 优先级二次数
                resolvePriority = priority2;
            } else if (priority3Count <= 0 && !PreferenceStore.getInstance().getBoolean(priority3 + "_show")) { // 优先级三次数
                resolvePriority = priority3;
            }
        } else if (currentScene != null && currentScene.equals(priority2)) {
            if (priority1Count <= 0 && !PreferenceStore.getInstance().getBoolean(priority1 + "_show")) {
                resolvePriority = priority1;
            } else if (priority3Count <= 0 && !PreferenceStore.getInstance().getBoolean(priority3 + "_show")) {
                resolvePriority = priority3;
            }
        } else if (currentScene != null && currentScene.equals(priority3)) {
            if (priority1Count <= 0 && !PreferenceStore.getInstance().getBoolean(priority1 + "_show")) {
                resolvePriority = priority1;
            } else if (priority2Count <= 0 && !PreferenceStore.getInstance().getBoolean(priority2 + "_show")) {
                resolvePriority = priority2;
            }
        } else if (currentScene == null) {
            if (priority1Count <= 0 && !PreferenceStore.getInstance().getBoolean(priority1 + "_show")) { // 优先级一
                resolvePriority = priority1;
            } else if (priority2Count <= 0 && !PreferenceStore.getInstance().getBoolean(priority2 + "_show")) {
                resolvePriority = priority2;
            } else if (priority3Count <= 0 && !PreferenceStore.getInstance().getBoolean(priority3 + "_show")) {
                resolvePriority = priority3;
            }
        }

        // 无关联推荐位置
        if (TextUtils.isEmpty(resolvePriority)) {
            // A null result becomes "none". An unset priority that reads as "none" can also be
            // chosen, and showPlayDialog treats that the same way.
            return "none";
        }

        // 本次弹窗定义此次领取 对应的 推荐位置
        if ("playback".equals(entrance)) {
            // For playback, a game already in the stored playback record (substring match) is not
            // offered again. Otherwise it is recorded here, during resolution, before any button
            // is pressed.
            String podId = PlayRecordUtils.getPlaybackPlays();
            if (!TextUtils.isEmpty(podId) && !TextUtils.isEmpty(resolvePriority) && podId.contains(resolvePriority)) {
                return "none";
            }

            PlayRecordUtils.savePlaybackPlay(resolvePriority);
        }

        return resolvePriority;
    }

    public final void postQuizEvent() {
        // The quiz trigger is posted only when the stored context is MainActivity, so it relies on
        // showPlayDialog having set context; wheel and card post without that check.
        if (context instanceof MainActivity) {
            EventBus.getDefault().post(new PlayTriggerEvent(2));
        }
    }

    public final void postCardEvent() {
        EventBus.getDefault().post(new PlayTriggerEvent(3));
    }

    public final void postWheelEvent() {
        EventBus.getDefault().post(new PlayTriggerEvent(1));
    }

    /**
     * Reads priority 1 to 3 from the strategy at index playType. Any other priority, a null or
     * too-short list, or a null value yields "none", so callers can build preference keys without
     * null checks; e.g. playType 1 with one strategy loaded gives "none".
     */
    public String getStrategyValue(int priority) {
        String value = null;
        if (strategyList != null && strategyList.size() > playType) {
            switch (priority) {
                case 1:
                    value = strategyList.get(playType).getPriority1();
                    break;
                case 2:
                    value = strategyList.get(playType).getPriority2();
                    break;
                case 3:
                    value = strategyList.get(playType).getPriority3();
                    break;
            }
        }
        return value != null ? value : "none";
    }

    /**
     * 锁屏或者广告结束页面，判断对应玩法的权限，true -- 权限可用
     *
     * @param currentScene 当前页面
     * @return 是否满足播放条件
     */
    public final boolean isPlayEligible(String currentScene) {
        // Fails when there is no strategy for playType, e.g. playType 1 with only one strategy
        // loaded.
        if (strategyList == null || strategyList.size() <= playType) {
            return false;
        }
        // Play-in needs the scene listed in its strategy and activeMode 1; playback needs only
        // activeMode 1; any other playType is not eligible.
        if (playType == 0) {
            if (!strategyList.get(playType).getScenes().contains(currentScene)) {
                return false;
            }
            int activeMode = strategyList.get(playType).getActiveMode();
            if (activeMode != 1) { // 激活
                return false;
            }
            return true;
        } else if (playType == 1) {
            int backActiveMode = strategyList.get(playType).getActiveMode();
            if (backActiveMode != 1) { // 激活
                return false;
            }
            return true;
        }
        return false;
    }
}
