/*
 * Stands in for the app's server, which is not available. A small HTTP server (the JDK's
 * com.sun.net.httpserver) that answers every call of defaultpackage.ApiService from its own
 * in-memory state: each call posts its request bean as JSON and gets back
 * {"code","message","data"}, code "200" on success. Users are made by a device login and found
 * again by uuid (or by the session cookie "usk" the logins set); an unknown user gets "401", a
 * session cookie that is stale or older than a day gets "019" (the app then logs in again by
 * uuid), one that a login of the account on another device replaced gets "702". Nothing is kept
 * across restarts. No SMS is sent: the verification code is the data of user/sendCode. A WeChat
 * login cannot be checked here, so the code of user/loginWx stands for the WeChat account.
 *
 * Run on its own: java -cp target/classes:gson.jar backend.BackendServer [port] (default 18080).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BackendServer {
    public static final int DEFAULT_PORT = 18080;
    /** A session key older than this is answered with "019". */
    public static final long SESSION_TTL_MS = 24 * 3600 * 1000L;
    /** Coins per yuan; withdraw grades are in cents, so one cent costs 100 coins. */
    public static final int COINS_PER_YUAN = 10000;
    /** The mine page's big red packet opens again this long after a claim. */
    public static final long PACKET_PERIOD_MS = 2 * 3600 * 1000L;
    /** Unconverted steps that make one coin bubble on the walk page. */
    public static final int STEPS_PER_BUBBLE = 500;

    static final Gson GSON = new Gson();
    static final Map<String, Route> ROUTES = new LinkedHashMap<>();
    static final Map<String, User> USERS = new HashMap<>();
    static final Map<String, String> UUID_BY_DEVICE = new HashMap<>();
    static final Map<String, String> UUID_BY_OPENID = new HashMap<>();
    static HttpServer server;

    // ---- the server's own settings, sent as the app's config and used by the calls below ----
    static final int[][] STEP_REWARD = {{1000, 50}, {3000, 150}, {6000, 300}, {10000, 500}};   // stepNum, rewardCoin
    static final int[][] TARGET_STEP = {{3000, 0, 100}, {6000, 0, 200}, {10000, 0, 300}};     // stepNum, charge, maxCoin
    static final int[] STEP_SCALE = {5000, 6000, 7000, 8000, 10000};
    static final int NEW_USER_COIN = 3000;
    static final int[][] USER_LEVEL = {{1, 0, 99999}, {2, 100000, 999999}, {3, 1000000, Integer.MAX_VALUE}};
    static final Object[][] DEBRIS_TASKS = {{"看视频得碎片", 1001, 1, 0, 0, 5}, {"转盘加次得碎片", 1002, 3, 1, 0, 3},
            {"转盘得碎片", 1003, 5, 0, 0, 3}, {"答题加次得碎片", 1004, 3, 1, 1, 3}};   // title, id, playCount, addGameTime, gameType, maxCont
    static final int[][] DEBRIS_PRIZES = {{10000, 5}, {10002, 50}, {10000, 2}, {10004, 0}, {10003, 0}};   // type, tenths of a piece or coins, in turn
    static final int DEBRIS_DRAWS_PER_DAY = 20;
    static final int[] SIGN_COINS = {100, 150, 200, 250, 300, 350, 500};
    // The walk page's tasks, by the ids its taskClick handles: 1 video, 6 step target (its coin is the
    // target's), 26 permissions; 14, 15, 24, 27 open the turntable, the quiz, the cards and debris.
    static final Object[][] TASKS = {{1, "看视频领金币", 100, 10}, {6, "完成目标步数", 0, 1}, {26, "开启权限", 200, 1},
            {14, "幸运转盘", 0, 1}, {15, "答题赚金币", 0, 1}, {24, "刮刮卡", 0, 1}, {27, "集碎片", 0, 1}};   // taskId, name, coin, maxCount
    static final Map<Integer, Integer> APP_TASK_COIN = new HashMap<>();
    static final int[][] TURNTABLE_BOXES = {{1, 5, 100}, {2, 10, 150}, {3, 20, 180}};   // id, rounds, coin: the chests the app shows
    static final int TURNTABLE_ROUNDS_PER_DAY = 100;   // the app's daily spins
    static final int CARDS_PER_DAY = 6;
    static final int[][] IDIOM_REWARDS = {{1, 10, 300}, {2, 30, 800}, {3, 60, 1500}};   // id, count, reward
    static final int[] WITHDRAW_CENTS = {30, 100, 500, 1000, 2000};   // the first is the new-user grade
    static final int[] GOLD_PAY_YUAN = {1, 5, 10, 20};
    static final String[] PLAYS = {"play_quiz", "play_wheel", "play_card"};   // the plays the guide recommends, by priority
    static final Object[][] PLAY_STRATEGIES = {{"playinside", 3, 10}, {"playback", 3, 10}};   // type, minCount, maxCount

    static {
        APP_TASK_COIN.put(90001, 10);
        APP_TASK_COIN.put(90002, 10);
        APP_TASK_COIN.put(90003, 10);
        APP_TASK_COIN.put(90004, 100);
        APP_TASK_COIN.put(90005, 100);
        APP_TASK_COIN.put(90006, 0);
    }

    /** A failed call: the code and message the app sees. */
    static class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One call: the request JSON, the session cookie, and the cookie to set in the reply. */
    static class Call {
        JsonObject body;
        String cookieUsk;
        String setUsk;

        String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int num(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? 0 : (int) Double.parseDouble(e.getAsString());
        }

        /** The calling user: by userUuid, else by the session cookie; "401" if there is none. */
        User user() {
            String uuid = str("userUuid");
            User user = null;
            if (uuid != null && !uuid.isEmpty()) {
                user = USERS.get(uuid);
                // A session that a login of the account on another device has replaced.
                String device = user == null || cookieUsk == null ? null : user.sessions.get(cookieUsk);
                if (device != null && !cookieUsk.equals(user.usk) && !device.equals(user.sessions.getOrDefault(user.usk, device))) {
                    throw new ApiError("702", "账号已在其他设备登录");
                }
                if (user != null && cookieUsk != null && (!cookieUsk.equals(user.usk)
                        || System.currentTimeMillis() - user.uskTime > SESSION_TTL_MS)) {
                    throw new ApiError("019", "会话已过期");
                }
            } else if (cookieUsk != null) {
                for (User u : USERS.values()) {
                    if (cookieUsk.equals(u.usk)) {
                        user = u;
                    }
                }
            }
            if (user == null) {
                throw new ApiError("401", "用户不存在，请重新登录");
            }
            user.rollDay();
            return user;
        }

        /**
         * Starts a new session for the user on the calling device (the request's deviceCode, else
         * the device of the session it comes from) and returns the user's info.
         */
        Map<String, Object> login(User user) {
            String device = str("deviceCode") != null ? str("deviceCode") : user.sessions.get(cookieUsk);
            user.usk = UUID.randomUUID().toString().replace("-", "");
            if (device != null) {
                user.sessions.put(user.usk, device);
            }
            user.uskTime = System.currentTimeMillis();
            setUsk = user.usk;
            user.rollDay();
            return user.info();
        }
    }

    interface Route {
        Object handle(Call call);
    }

    /** One user's account and what they did, the day-scoped part reset by {@link #rollDay()}. */
    static class User {
        String uuid, deviceCode, openid, usk, name, phone, createTime;
        long uskTime;
        Map<String, String> sessions = new HashMap<>();   // session key -> device code
        int gender, age, height, weight, gradeId = 1, targetStepNumber, invitationCode, fatherInvitationCode;
        int coins, accumulated, lastObtain;
        boolean newUserRewarded, permissionRewarded, installRewarded;
        Set<Integer> newUserRedBags = new HashSet<>();
        List<Map<String, Object>> records = new ArrayList<>();
        List<Map<String, Object>> withdrawals = new ArrayList<>();
        Set<Integer> withdrawnNewGrade = new HashSet<>();
        int signCount;
        String lastSignDay, signDoubledDay;
        long packetClaimedAt;
        int debrisTenths, debrisDraws;   // pieces collected in this cycle, in tenths (10 pieces = 100)
        String debrisCycleStart;
        String pendingPhone, pendingCode;
        // day-scoped
        String day;
        int stepsToday, convertedSteps, videos, redBags, turntableRounds, idiomCount, debrisDrawsToday;
        boolean targetRewarded;
        Map<Long, Integer> urlTasks = new HashMap<>();
        Set<Integer> turntableBoxes = new HashSet<>();
        Set<Integer> cardsUsed = new HashSet<>();

        void rollDay() {
            String today = today();
            if (!today.equals(day)) {
                day = today;
                stepsToday = convertedSteps = videos = redBags = turntableRounds = idiomCount = debrisDrawsToday = 0;
                targetRewarded = false;
                urlTasks.clear();
                turntableBoxes.clear();
                cardsUsed.clear();
            }
        }

        /** Adds (or takes, when negative) coins and writes the coin record. */
        int grant(int coin, String reason) {
            coins += coin;
            if (coin > 0) {
                accumulated += coin;
                lastObtain = coin;
            }
            records.add(0, map("goldcoinNumberChange", coin, "reason", reason, "createTime", now()));
            return coin;
        }

        int todayCoins() {
            int sum = 0;
            for (Map<String, Object> r : records) {
                int change = (Integer) r.get("goldcoinNumberChange");
                if (change > 0 && ((String) r.get("createTime")).startsWith(day)) {
                    sum += change;
                }
            }
            return sum;
        }

        Map<String, Object> info() {
            int level = 1;
            for (int[] l : USER_LEVEL) {
                if (accumulated >= l[1]) {
                    level = l[0];
                }
            }
            return map("userUuid", uuid, "roleId", openid == null ? 1 : 2, "gradeId", gradeId, "level", level,
                    "invatitionCode", invitationCode, "factherInvatitionCode", fatherInvitationCode,
                    "isNew", newUserRewarded ? 0 : 1, "phone", phone, "name", name, "usk", usk,
                    "gender", gender, "age", age, "height", height, "weight", weight, "weixinOpenid", openid,
                    "targetStepNumber", targetStepNumber, "goldcoinNumber", coins, "createTime", createTime);
        }
    }

    // ---------------------------------------------------------------- the calls

    static {
        // login / user
        ROUTES.put("user/loginDevice", c -> {
            String device = c.str("deviceCode");
            if (device == null || device.isEmpty()) {
                throw new ApiError("400", "缺少设备码");
            }
            String uuid = UUID_BY_DEVICE.get(device);
            // A device whose guest became a WeChat account (and logged out) gets a new guest.
            User user = uuid == null || USERS.get(uuid).openid != null ? newUser(device) : USERS.get(uuid);
            return c.login(user);
        });
        ROUTES.put("user/loginUser", c -> {
            User user = USERS.get(c.str("userUuid"));
            if (user == null) {
                throw new ApiError("401", "用户不存在，请重新登录");
            }
            return c.login(user);
        });
        ROUTES.put("user/loginWx", c -> {
            String code = c.str("code");
            if (code == null || code.isEmpty()) {
                throw new ApiError("400", "微信授权失败");
            }
            String openid = "wx_" + code;
            String uuid = UUID_BY_OPENID.get(openid);
            User user;
            if (uuid != null) {
                user = USERS.get(uuid);
            } else {
                // The device's guest account becomes the WeChat account.
                String device = c.str("deviceCode");
                String guest = device == null ? null : UUID_BY_DEVICE.get(device);
                user = guest != null && USERS.get(guest).openid == null ? USERS.get(guest) : newUser(device);
                user.openid = openid;
                UUID_BY_OPENID.put(openid, user.uuid);
            }
            return c.login(user);
        });
        ROUTES.put("user/logout", c -> {
            User user = c.user();
            user.usk = null;
            return "ok";
        });
        ROUTES.put("user/update", c -> {
            User user = c.user();
            JsonObject b = c.body;
            if (b.has("name")) user.name = c.str("name");
            if (b.has("age")) user.age = c.num("age");
            if (b.has("gender")) user.gender = c.num("gender");
            if (b.has("height")) user.height = c.num("height");
            if (b.has("weight")) user.weight = c.num("weight");
            if (b.has("gradeId")) user.gradeId = c.num("gradeId");
            if (b.has("targetStepNumber")) user.targetStepNumber = c.num("targetStepNumber");
            if (b.has("fatherInvatitionCode")) user.fatherInvitationCode = c.num("fatherInvatitionCode");
            return user.info();
        });
        ROUTES.put("user/sendCode", c -> {
            User user = c.user();
            String phone = c.str("phone");
            if (phone == null || !phone.matches("\\d{11}")) {
                throw new ApiError("400", "手机号格式不正确");
            }
            user.pendingPhone = phone;
            user.pendingCode = String.valueOf(100000 + Math.abs((phone + user.uuid + System.nanoTime()).hashCode()) % 900000);
            return user.pendingCode;
        });
        ROUTES.put("user/bindPhone", c -> {
            User user = c.user();
            if (user.pendingCode == null || Integer.parseInt(user.pendingCode) != c.num("code")) {
                throw new ApiError("400", "验证码错误");
            }
            user.phone = user.pendingPhone;
            user.pendingCode = null;
            return user.phone;
        });

        // config
        ROUTES.put("config/query", c -> {
            List<Object> rewards = new ArrayList<>();
            for (int[] r : STEP_REWARD) rewards.add(map("stepNum", r[0], "rewardCoin", r[1]));
            List<Object> targets = new ArrayList<>();
            for (int[] t : TARGET_STEP) targets.add(map("stepNum", t[0], "charge", t[1], "maxCoin", t[2]));
            List<Object> debris = new ArrayList<>();
            for (Object[] d : DEBRIS_TASKS) {
                debris.add(map("cfgTitle", d[0], "item_id", d[1], "playCount", d[2], "addGameTime", d[3], "gameType", d[4], "maxCont", d[5]));
            }
            List<Object> levels = new ArrayList<>();
            for (int[] l : USER_LEVEL) {
                levels.add(map("userLevel", l[0], "allCoinMin", l[1], "allCoinMax", l[2],
                        "coinLimitDay", 50000 * l[0], "cashLimitDay", 100 * l[0], "installDay", 0));
            }
            return map("uuid", c.str("userUuid"), "checkValue", Integer.toHexString(Arrays.deepHashCode(STEP_REWARD)),
                    "stepRewardCfg", map("cfgId", 1, "cfgName", "stepReward", "cfgList", rewards),
                    "targetStepCfg", map("cfgId", 2, "cfgName", "targetStep", "cfgList", targets),
                    "debrisCfg", map("cfgId", 3, "cfgName", "debris", "privilegeRate", 100, "cfgList", debris),
                    "newUserRewardCfg", map("cfgId", 4, "cfgName", "newUser", "coin", NEW_USER_COIN),
                    "userLevelConfigVOList", levels,
                    "appUpdateCfg", map("cfgId", 5, "cfgName", "appUpdate", "forceUpdate", false, "minVersionCode", 1, "newestVersionCode", 1));
        });
        ROUTES.put("config/queryV2", c -> map("stepScaleCfg", map("cfgId", 6, "cfgName", "circulation", "cfgList", STEP_SCALE),
                "idiomDisplayAdPercent", 30));
        ROUTES.put("config/item", c -> {   // one config by id; 118 is the play guide's strategies
            if (c.num("cfgId") != 118) {
                throw new ApiError("404", "没有这个配置: " + c.num("cfgId"));
            }
            List<Object> strategies = new ArrayList<>();
            for (Object[] s : PLAY_STRATEGIES) {
                strategies.add(map("type", s[0], "minCount", s[1], "maxCount", s[2], "priority1", PLAYS[0],
                        "priority2", PLAYS[1], "priority3", PLAYS[2], "scenes", PLAYS, "activeMode", 1));
            }
            return map("strategies", strategies);
        });

        // steps and bubbles
        ROUTES.put("step/upload", c -> {
            User user = c.user();
            user.stepsToday = Math.max(user.stepsToday, c.num("stepNum"));
            return String.valueOf(user.stepsToday);
        });
        ROUTES.put("step/bubble", c -> {
            User user = c.user();
            user.stepsToday = Math.max(user.stepsToday, c.num("stepNum"));
            return bubbles(user, 0, 0);
        });
        ROUTES.put("step/bubbleCoin", c -> {
            User user = c.user();
            int id = c.num("bubbleId");
            if (id < 1 || id > (user.stepsToday - user.convertedSteps) / STEPS_PER_BUBBLE) {
                throw new ApiError("400", "气泡还没有金币");
            }
            user.convertedSteps += STEPS_PER_BUBBLE;
            int coin = user.grant(bubbleCoin() * Math.max(1, c.num("multiple")), "步数气泡");
            return bubbles(user, id, coin);
        });
        ROUTES.put("step/info", c -> {
            User user = c.user();
            return map("finishedTargetStepTask", user.targetRewarded, "lastStepNum", user.stepsToday);
        });
        ROUTES.put("step/num", c -> {
            User user = c.user();
            return map("uploadStepNum", user.stepsToday, "giveStepNum", 0);
        });
        ROUTES.put("step/targetReward", c -> {
            User user = c.user();
            int target = c.num("targetStepNum");
            int coin = targetCoin(target);
            if (coin < 0 || user.stepsToday < target || user.targetRewarded) {
                throw new ApiError("400", user.targetRewarded ? "今日已领取" : "还没有达到目标步数");
            }
            user.targetRewarded = true;
            user.grant(coin, "完成目标步数");
            return map("currentCoinNum", user.coins, "obtainCoin", coin);
        });

        // coins
        ROUTES.put("coin/record", c -> {
            User user = c.user();
            return map("currentGoldcoinNumber", user.coins, "todayGoldcoinNumber", user.todayCoins(),
                    "accumulatedGoldcoinNumber", user.accumulated, "record", user.records);
        });
        ROUTES.put("coin/newUserReward", c -> {
            User user = c.user();
            if (user.newUserRewarded) {
                throw new ApiError("400", "新手奖励已领取");
            }
            user.newUserRewarded = true;
            user.grant(NEW_USER_COIN, "新手奖励");
            return map("currentCoinNum", user.coins, "obtainCoin", NEW_USER_COIN);
        });
        ROUTES.put("coin/double", c -> {
            User user = c.user();
            int extra = user.lastObtain * (Math.max(1, c.num("multiple")) - 1);
            if (extra <= 0) {
                throw new ApiError("400", "没有可翻倍的奖励");
            }
            String reason = c.str("reason");
            user.grant(extra, reason == null ? "奖励翻倍" : reason);
            user.lastObtain = 0;
            return map("currentCoin", user.coins, "obtainCoin", extra);
        });

        // tasks and sign-in
        ROUTES.put("task/list", c -> taskList(c.user()));
        ROUTES.put("task/watchVideo", c -> {
            User user = c.user();
            int coin = task(user, 1, user.videos++);
            return map("currentCoin", user.coins, "obtainCoin", coin, "detailParamList", taskList(user));
        });
        ROUTES.put("task/url", c -> {
            User user = c.user();
            long id = c.num("taskId");
            Integer done = user.urlTasks.get(id);
            int coin = task(user, (int) id, done == null ? 0 : done);
            user.urlTasks.put(id, (done == null ? 0 : done) + 1);
            return map("currentCoin", user.coins, "obtainCoin", coin, "detailParamList", taskList(user));
        });
        ROUTES.put("task/installApp", c -> {
            User user = c.user();
            int coin = task(user, 3, user.installRewarded ? 1 : 0);
            user.installRewarded = true;
            return map("currentCoin", user.coins, "obtainCoin", coin, "detailParamList", taskList(user));
        });
        ROUTES.put("task/permission", c -> {
            User user = c.user();
            int coin = task(user, 26, user.permissionRewarded ? 1 : 0);
            user.permissionRewarded = true;
            return map("currentCoin", user.coins, "obtainCoin", coin, "displayVideo", true, "multiple", 2);
        });
        ROUTES.put("task/app", c -> {
            User user = c.user();
            int coin = 0;
            if (c.body.has("taskList") && c.body.get("taskList").isJsonArray()) {
                for (JsonElement e : c.body.getAsJsonArray("taskList")) {
                    JsonObject t = e.getAsJsonObject();
                    Integer perTask = APP_TASK_COIN.get(t.get("taskId").getAsInt());
                    if (perTask != null && t.has("taskNum")) coin += perTask * t.get("taskNum").getAsInt();
                }
            }
            if (coin > 0) user.grant(coin, "应用任务");
            return map("currentCoin", user.coins, "obtainCoin", coin);
        });
        ROUTES.put("sign/sign", c -> {
            User user = c.user();
            if (user.day.equals(user.lastSignDay)) {
                throw new ApiError("400", "今日已签到");
            }
            boolean streak = yesterday().equals(user.lastSignDay) && user.signCount < SIGN_COINS.length;
            user.signCount = streak ? user.signCount + 1 : 1;
            user.lastSignDay = user.day;
            int coin = user.grant(SIGN_COINS[user.signCount - 1], "签到");
            return sign(user, coin);
        });
        ROUTES.put("sign/detail", c -> sign(c.user(), 0));
        ROUTES.put("sign/double", c -> {
            User user = c.user();
            if (!user.day.equals(user.lastSignDay) || user.day.equals(user.signDoubledDay)) {
                throw new ApiError("400", "没有可翻倍的签到奖励");
            }
            user.signDoubledDay = user.day;
            int coin = user.grant(SIGN_COINS[user.signCount - 1], "签到翻倍");
            return sign(user, coin);
        });

        // games
        ROUTES.put("turntable/redEnvelope", c -> {
            User user = c.user();
            dailyLimit(user.turntableRounds, TURNTABLE_ROUNDS_PER_DAY);
            user.turntableRounds++;
            int coin = user.grant(10 + 10 * (user.turntableRounds % 5), "转盘红包");
            return map("currentCoin", user.coins, "obtainCoin", coin);
        });
        ROUTES.put("turntable/toCoin", c -> {
            User user = c.user();
            int id = c.num("id");
            int[] box = null;
            for (int[] b : TURNTABLE_BOXES) if (b[0] == id) box = b;
            if (box == null || user.turntableRounds < box[1] || user.turntableBoxes.contains(id)) {
                throw new ApiError("400", "宝箱还不能领取");
            }
            user.turntableBoxes.add(id);
            user.grant(box[2], "转盘宝箱");
            List<Object> rewards = new ArrayList<>();
            for (int[] b : TURNTABLE_BOXES) {
                rewards.add(map("id", b[0], "count", b[1], "reward", b[2], "withDraw", user.turntableBoxes.contains(b[0])));
            }
            return map("currentCoin", user.coins, "obtainCoin", box[2], "displayVideo", true,
                    "turntableCfg", map("currentCoin", user.coins, "currentCount", user.turntableRounds,
                            "taskMaxCount", TURNTABLE_BOXES[TURNTABLE_BOXES.length - 1][1], "rewards", rewards));
        });
        ROUTES.put("card/list", c -> {
            User user = c.user();
            List<Object> cards = new ArrayList<>();
            for (int id = 1; id <= CARDS_PER_DAY; id++) {
                cards.add(map("id", id, "title", "刮刮卡" + id, "subTitle", "最高得" + cardCoin(user, id, true) + "金币",
                        "subPageTitle", "刮开领金币", "winning", cardWins(user, id), "winningCardCount", 3,
                        "scratchCardCount", 6, "rewardType", 1, "rewardNum", cardCoin(user, id, false),
                        "refreshTime", "24", "alreadyUsed", user.cardsUsed.contains(id)));
            }
            return map("currentCoin", user.coins, "scratchNumThreshold", CARDS_PER_DAY, "cardList", cards);
        });
        ROUTES.put("card/scratch", c -> {
            User user = c.user();
            int id = c.num("id");
            dailyLimit(user.cardsUsed.size(), CARDS_PER_DAY);
            if (id < 1 || id > CARDS_PER_DAY || user.cardsUsed.contains(id)) {
                throw new ApiError("400", "这张卡已经刮过了");
            }
            user.cardsUsed.add(id);
            int coin = cardCoin(user, id, false);
            if (coin > 0) user.grant(coin, "刮刮卡");
            return map("currentCoin", user.coins, "obtainCoin", coin, "displayVideo", coin > 0,
                    "coinLayoutParam", coinLayout(coin));
        });
        ROUTES.put("debris/luck", c -> {
            User user = c.user();
            startDebrisCycle(user);
            dailyLimit(user.debrisDrawsToday, DEBRIS_DRAWS_PER_DAY);
            user.debrisDrawsToday++;
            // A privileged draw (after the privilege card's video) is a whole piece; a plain one goes
            // round the prizes: pieces, coins, a gift, nothing.
            int[] prize = c.num("isPrerogative") == 1 ? new int[]{10000, 10} : DEBRIS_PRIZES[user.debrisDraws++ % DEBRIS_PRIZES.length];
            String size = String.valueOf(prize[1]);
            if (prize[0] == 10000) {
                int tenths = Math.min(prize[1], 100 - user.debrisTenths);
                user.debrisTenths += tenths;
                size = String.valueOf(tenths / 10.0);
            } else if (prize[0] == 10002) {
                user.grant(prize[1], "碎片抽奖");
            }
            return map("type", prize[0], "prize", prize[0] == 10000 ? "手机碎片" : "金币", "size", size,
                    "total_size", String.valueOf(user.debrisTenths / 10.0));
        });
        ROUTES.put("debris/find", c -> {
            User user = c.user();
            startDebrisCycle(user);
            String total = String.valueOf(user.debrisTenths / 10.0);
            return map("cycle", "7", "cycle_index", String.valueOf(daysSince(user.debrisCycleStart) + 1),
                    "startDate", user.debrisCycleStart, "endDate", addDays(user.debrisCycleStart, 6),
                    "type", "10000", "prize", "手机碎片", "size", total, "total_size", total);
        });
        ROUTES.put("idiom/detail", c -> {
            User user = c.user();
            List<Object> rewards = new ArrayList<>();
            for (int[] r : IDIOM_REWARDS) rewards.add(map("id", r[0], "count", r[1], "reward", r[2], "withDraw", user.idiomCount >= r[1]));
            return map("taskMaxCount", IDIOM_REWARDS[IDIOM_REWARDS.length - 1][1], "currentCount", user.idiomCount, "rewardList", rewards);
        });

        // red bags
        ROUTES.put("redBag/coin", c -> {
            User user = c.user();
            user.redBags++;
            int coin = user.grant(100 + 50 * (user.redBags % 3), "红包");
            return map("no", coin);
        });
        ROUTES.put("redBag/newUser", c -> {
            User user = c.user();
            int type = c.num("type");
            if (!user.newUserRedBags.add(type)) {
                throw new ApiError("400", "红包已领取");
            }
            int coin = user.grant(500 * Math.max(1, type), "新手红包");
            return map("currentCoinNum", user.coins, "obtainCoin", coin);
        });
        ROUTES.put("packet/detail", c -> {
            User user = c.user();
            return packet(user, 0);
        });
        ROUTES.put("packet/claim", c -> {
            User user = c.user();
            if (packetRemaining(user) > 0) {
                throw new ApiError("400", "红包还没到时间");
            }
            int coin = user.grant(packetReward(user), "限时红包");
            user.packetClaimedAt = System.currentTimeMillis();
            return packet(user, coin);
        });

        // withdraw
        ROUTES.put("money/withdrawList", c -> {
            User user = c.user();
            List<Object> grades = new ArrayList<>();
            for (int i = 0; i < WITHDRAW_CENTS.length; i++) {
                int cents = WITHDRAW_CENTS[i];
                boolean isNew = i == 0;
                // A grade can be picked unless it is the new-user grade already used; the page itself
                // refuses a grade the balance does not cover, and money/withdraw checks again.
                boolean open = !(isNew && user.withdrawnNewGrade.contains(cents));
                grades.add(map("id", i + 1, "amount", cents, "price", cents * 100, "status", open ? 1 : 0, "isNew", isNew ? 1 : 0));
            }
            return map("havaApplyWithDraw", user.withdrawals.size(), "withdrawLists", grades);
        });
        ROUTES.put("money/withdraw", c -> {
            User user = c.user();
            int cents = c.num("amount");
            boolean grade = false;
            for (int g : WITHDRAW_CENTS) grade |= g == cents;
            if (!grade) {
                throw new ApiError("400", "没有这个提现档位");
            }
            if (cents == WITHDRAW_CENTS[0] && !user.withdrawnNewGrade.add(cents)) {
                throw new ApiError("400", "新人提现只能一次");
            }
            withdraw(user, cents);
            return user.coins;
        });
        ROUTES.put("money/records", c -> c.user().withdrawals);
        ROUTES.put("goldPay/accounts", c -> {
            User user = c.user();
            List<Object> grades = new ArrayList<>();
            for (int yuan : GOLD_PAY_YUAN) {
                grades.add(map("grade", String.valueOf(yuan), "withdrawAmount", yuan, "coinScale", COINS_PER_YUAN,
                        "expectedAmount", user.coins / (double) COINS_PER_YUAN, "isWithdraw", user.coins >= yuan * COINS_PER_YUAN));
            }
            return grades;
        });
        ROUTES.put("goldPay/submit", c -> {
            User user = c.user();
            double yuan;
            try {
                yuan = Double.parseDouble(c.str("amount"));
            } catch (RuntimeException e) {
                throw new ApiError("400", "提现金额不正确");
            }
            withdraw(user, (int) Math.round(yuan * 100));
            return map("amount", yuan, "account", c.str("grade"), "currentCoin", user.coins);
        });
    }

    // ---------------------------------------------------------------- helpers of the calls

    static User newUser(String device) {
        User user = new User();
        user.uuid = UUID.randomUUID().toString();
        user.deviceCode = device;
        user.createTime = now();
        user.invitationCode = 100000 + USERS.size();
        user.name = "用户" + user.invitationCode;
        USERS.put(user.uuid, user);
        if (device != null) {
            UUID_BY_DEVICE.put(device, user.uuid);
        }
        return user;
    }

    /** Coins of one bubble: the step reward rate of the config for {@link #STEPS_PER_BUBBLE} steps. */
    static int bubbleCoin() {
        return STEP_REWARD[0][1] * STEPS_PER_BUBBLE / STEP_REWARD[0][0];
    }

    /** The walk page's bubbles: one per {@link #STEPS_PER_BUBBLE} unconverted steps, at most six. */
    static Map<String, Object> bubbles(User user, int claimedId, int obtainCoin) {
        int count = Math.min(6, (user.stepsToday - user.convertedSteps) / STEPS_PER_BUBBLE);
        List<Object> list = new ArrayList<>();
        for (int id = 1; id <= 6; id++) {
            list.add(map("bubbleId", id, "bubbleTypeId", 1, "position", id - 1, "bubbleCoin", bubbleCoin(),
                    "bubbleDesc", STEPS_PER_BUBBLE + "步", "draw", id <= count, "displayAd", id == 6));
        }
        return map("bubbleInfos", list, "currentBubbleId", claimedId, "currentCoinNum", user.coins,
                "currentStepNum", user.stepsToday, "giveStepNum", 0, "obtainCoin", obtainCoin,
                "coinLayoutParam", coinLayout(obtainCoin));
    }

    /**
     * How the app shows a reward (its coinLayoutParam): a reward of coins may be doubled once by
     * watching a video (coin/double with multiple 2); no bonus coin, the default result page.
     */
    static Map<String, Object> coinLayout(int obtainCoin) {
        return map("activeCoin", 0, "activeCoinPage", 0, "displayIncentiveVideo", obtainCoin > 0, "multiple", 2);
    }

    /** A game past the day's limit is answered with 801, which the app shows as the day's end. */
    static void dailyLimit(int used, int limit) {
        if (used >= limit) {
            throw new ApiError("801", "今日已达上限，请明日再来啦");
        }
    }

    /** The coins of reaching a step target of the config; -1 for a target it does not offer. */
    static int targetCoin(int target) {
        for (int[] t : TARGET_STEP) if (t[0] == target) return t[2];
        return -1;
    }

    /** Grants a task of {@link #TASKS} done {@code done} times before, or fails past its maximum. */
    static int task(User user, int taskId, int done) {
        for (Object[] t : TASKS) {
            if ((Integer) t[0] == taskId) {
                if (done >= (Integer) t[3]) {
                    throw new ApiError("400", "任务已完成");
                }
                return user.grant((Integer) t[2], (String) t[1]);
            }
        }
        throw new ApiError("400", "没有这个任务");
    }

    static List<Object> taskList(User user) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < TASKS.length; i++) {
            Object[] t = TASKS[i];
            int id = (Integer) t[0];
            int done = id == 1 ? user.videos : id == 6 ? (user.targetRewarded ? 1 : 0) : id == 26 ? (user.permissionRewarded ? 1 : 0) : 0;
            int coin = id == 6 ? targetCoin(user.targetStepNumber) : (Integer) t[2];
            items.add(map("taskId", id, "taskAction", id, "taskName", t[1], "taskOrder", i, "taskTypeName", "日常任务",
                    "taskDesc", coin > 0 ? "+" + coin + "金币" : "玩游戏赚金币", "taskBtDesc", done >= (Integer) t[3] ? "已完成" : coin > 0 ? "去完成" : "去玩",
                    "taskCoin", coin, "taskMaxCount", t[3], "currentCount", done, "taskPeriod", 0, "taskDelayIssuance", 0));
        }
        List<Object> types = new ArrayList<>();
        types.add(map("taskTypeId", 1, "taskTypeName", "日常任务", "taskItemList", items));
        return types;
    }

    static Map<String, Object> sign(User user, int obtainCoin) {
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < SIGN_COINS.length; i++) days.add(map("days", i + 1, "coin", SIGN_COINS[i], "rewardDouble", true));
        boolean signedToday = user.day.equals(user.lastSignDay);
        boolean streak = signedToday || yesterday().equals(user.lastSignDay);
        int count = streak ? user.signCount : 0;
        return map("userUuid", user.uuid, "maxCount", SIGN_COINS.length, "signCount", count, "obtainCoin", obtainCoin,
                "currentCoin", user.coins, "signStartDate", addDays(user.day, -count + (signedToday ? 1 : 0)),
                "nextSignDate", signedToday ? addDays(user.day, 1) : user.day, "signCoinsInfo", days,
                "coinLayoutParam", coinLayout(obtainCoin));
    }

    /** Whether a scratch card wins: three of the day's cards, picked from the user and the day. */
    static boolean cardWins(User user, int id) {
        int seed = Math.abs((user.uuid + user.day).hashCode());
        int first = seed % CARDS_PER_DAY;
        return ((id - 1 - first + CARDS_PER_DAY) % CARDS_PER_DAY) % 2 == 0;
    }

    static int cardCoin(User user, int id, boolean shown) {
        int coin = 50 * id + 100;
        return shown || cardWins(user, id) ? coin : 0;
    }

    static void startDebrisCycle(User user) {
        if (user.debrisCycleStart == null || daysSince(user.debrisCycleStart) >= 7) {
            user.debrisCycleStart = user.day;
            user.debrisTenths = 0;
            user.debrisDraws = 0;
        }
    }

    static long packetRemaining(User user) {
        return Math.max(0, user.packetClaimedAt + PACKET_PERIOD_MS - System.currentTimeMillis());
    }

    /** The big red packet grows with the coins the user got today. */
    static int packetReward(User user) {
        return 200 + user.todayCoins() / 10;
    }

    static Map<String, Object> packet(User user, int obtainCoin) {
        return map("currentCoin", user.coins, "obtainCoin", obtainCoin, "reward", packetReward(user),
                "remainingTime", packetRemaining(user), "show", true, "displayVideo", true, "multiple", 2,
                "activeCoin", packetReward(user), "activeCoinPage", 1, "displayIncentiveVideo", true);
    }

    static void withdraw(User user, int cents) {
        int price = cents * (COINS_PER_YUAN / 100);
        if (cents <= 0 || user.coins < price) {
            throw new ApiError("400", "金币不足");
        }
        user.grant(-price, "提现");
        user.withdrawals.add(0, map("amount", cents, "paymentTime", now()));
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String yesterday() {
        return addDays(today(), -1);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String addDays(String day, int days) {
        return java.time.LocalDate.parse(day).plusDays(days).toString();
    }

    static long daysSince(String day) {
        return java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(day), java.time.LocalDate.now());
    }

    // ---------------------------------------------------------------- HTTP

    /** Starts the server on the port (0 picks a free one) and returns the port it listens on. */
    public static synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendServer::serve);
        server.start();
        return server.getAddress().getPort();
    }

    /** Stops the server and forgets every user. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        synchronized (ROUTES) {
            USERS.clear();
            UUID_BY_DEVICE.clear();
            UUID_BY_OPENID.clear();
        }
    }

    static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        Route route = ROUTES.get(path);
        Call call = new Call();
        Map<String, Object> reply;
        try {
            if (route == null) {
                throw new ApiError("404", "没有这个接口: " + path);
            }
            String body = read(exchange.getRequestBody());
            JsonElement json = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            call.body = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            String query = exchange.getRequestURI().getQuery();   // query parameters join the body's fields
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                call.body.addProperty(kv[0], kv.length == 2 ? kv[1] : "");
            }
            call.cookieUsk = cookie(exchange.getRequestHeaders().get("Cookie"), "usk");
            Object data;
            synchronized (ROUTES) {
                data = route.handle(call);
            }
            reply = map("code", "200", "message", "success", "data", data);
        } catch (ApiError e) {
            reply = map("code", e.code, "message", e.getMessage(), "data", null);
        } catch (RuntimeException e) {
            reply = map("code", "500", "message", String.valueOf(e), "data", null);
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        if (call.setUsk != null) {
            exchange.getResponseHeaders().add("Set-Cookie", "usk=" + call.setUsk + "; Path=/");
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    static String cookie(List<String> headers, String name) {
        if (headers == null) return null;
        for (String header : headers) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
    }
}
