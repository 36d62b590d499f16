package defaultpackage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dormelin.tiger_clean.bean.AmountDetailsBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Counters and cash of the shake red envelope activity. The activity runs three days (indexes 0 to
 * 2) from the first red envelope time, with 15 envelopes a day; every third envelope of a day is a
 * cash envelope ("redEnvelope", the others "gold") and completes a cash round, which stays pending
 * until it is taken from the cash icon. The day counters live in AppPrefs; the cash balance is held
 * here and saved as the withdrawal amount.
 */
public class AmountDataManager {

    /** Envelopes in one cash round. */
    public static final int ROUND_SIZE = 3;
    /** Cash of one "redEnvelope" envelope, in yuan. */
    public static final BigDecimal RED_ENVELOPE_CASH = new BigDecimal("1.00");
    /** Cash of one completed round, in yuan. */
    public static final BigDecimal ROUND_CASH = new BigDecimal("2.00");

    public static AmountDataManager instance;

    /** The cash balance; null until refreshAmounts has loaded it. */
    public BigDecimal cashAmount;

    public static synchronized AmountDataManager getInstance() {
        if (instance == null) {
            instance = new AmountDataManager();
        }
        return instance;
    }

    /**
     * Starts the activity at the given time unless it has already started.
     */
    public void setStartTime(long time) {
        if (AppPrefs.getFirstRedEnvelopeTime() == 0L) {
            AppPrefs.setFirstRedEnvelopeTime(time);
        }
    }

    /**
     * Days from the start day to the day of the time, e.g. 0 on the start day; -1 before the start.
     */
    public int getDayIndex(long time) {
        long start = AppPrefs.getFirstRedEnvelopeTime();
        if (start == 0L) {
            return -1;
        }
        return DateUtils2.daysBetween(startOfDay(start), startOfDay(time));
    }

    public static Date startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The type of the envelope that follows count envelopes of the day: the one that completes a
     * round is "redEnvelope", the others "gold".
     */
    public String getRedEnvelopeKey(int count) {
        return (count + 1) % ROUND_SIZE == 0 ? "redEnvelope" : "gold";
    }

    /** Loads the saved cash balance. */
    public void refreshAmounts() {
        cashAmount = new BigDecimal(AppPrefs.getWithdrawalAmount());
    }

    /** Saves the cash balance. */
    public void persist() {
        if (cashAmount != null) {
            AppPrefs.setWithdrawalAmount(cashAmount.toString());
        }
    }

    /**
     * Starts a new activity now: the day counters and the balance go back to zero.
     */
    public void resetAmounts() {
        for (int day = 0; day < 3; day++) {
            setTotal(day, 0);
            setProgress(day, 0);
            setPending(day, 0);
        }
        AppPrefs.setWithdrawalAmount("0");
        cashAmount = BigDecimal.ZERO;
        AppPrefs.setFirstRedEnvelopeTime(System.currentTimeMillis());
    }

    /**
     * Counts one opened envelope for today; the third of a round adds a pending round.
     */
    public void refresh() {
        int day = getDayIndex(System.currentTimeMillis());
        if (day < 0 || day > 2) {
            return;
        }
        setTotal(day, getTotal(day) + 1);
        int progress = getProgress(day) + 1;
        if (progress == ROUND_SIZE) {
            progress = 0;
            setPending(day, getPending(day) + 1);
        }
        setProgress(day, progress);
    }

    /** Cash of today's pending rounds. */
    public BigDecimal getAmount() {
        return ROUND_CASH.multiply(new BigDecimal(Math.max(getPendingCount(), 0)));
    }

    /** Drops today's pending rounds once their cash is taken. */
    public void clearAmount() {
        int day = getDayIndex(System.currentTimeMillis());
        if (day >= 0 && day <= 2) {
            setPending(day, 0);
        }
    }

    /** Cash of one "redEnvelope" envelope. */
    public BigDecimal getRedEnvelopeCash() {
        return RED_ENVELOPE_CASH;
    }

    public BigDecimal getCashAmount() {
        return cashAmount;
    }

    /**
     * Adds the amount to the balance and saves it, and lists it in the red envelope details under
     * the name with the current time.
     */
    public void putValue(String name, String amount) {
        if (cashAmount == null) {
            refreshAmounts();
        }
        cashAmount = cashAmount.add(new BigDecimal(amount));
        persist();

        List<AmountDetailsBean> details = new ArrayList<>();
        String json = AppPrefs.getRedEnvelopeDetails();
        if (!TextUtils.isEmpty(json)) {
            details = new Gson().fromJson(json, new TypeToken<List<AmountDetailsBean>>() {
            }.getType());
        }
        AmountDetailsBean bean = new AmountDetailsBean();
        bean.setRedEnvelopeName(name);
        bean.setRedEnvelopeTime(DateUtils2.format("yyyy-MM-dd HH:mm"));
        bean.setRedEnvelopeAmount(amount);
        details.add(bean);
        AppPrefs.setRedEnvelopeDetails(new Gson().toJson(details));
    }

    /** Today's pending rounds; -1 outside the three days. */
    public int getPendingCount() {
        int day = getDayIndex(System.currentTimeMillis());
        return day >= 0 && day <= 2 ? getPending(day) : -1;
    }

    /** Envelopes opened in today's current round; -1 outside the three days. */
    public int getProgressIndex() {
        int day = getDayIndex(System.currentTimeMillis());
        return day >= 0 && day <= 2 ? getProgress(day) : -1;
    }

    /** Envelopes opened today. */
    public int getRedPacketCount() {
        return getTodayCount(System.currentTimeMillis());
    }

    /** Envelopes opened on the day of the time; 0 outside the three days. */
    public int getTodayCount(long time) {
        int day = getDayIndex(time);
        return day >= 0 && day <= 2 ? getTotal(day) : 0;
    }

    /** Envelopes opened over the three days. */
    public int getTotalCount() {
        return getTotal(0) + getTotal(1) + getTotal(2);
    }

    public static int getTotal(int day) {
        return day == 0 ? AppPrefs.getOneDayTotalRedEnvelopes()
                : day == 1 ? AppPrefs.getTwoDayTotalRedEnvelopes() : AppPrefs.getThreeDayTotalRedEnvelopes();
    }

    public static void setTotal(int day, int value) {
        if (day == 0) AppPrefs.setOneDayTotalRedEnvelopes(value);
        else if (day == 1) AppPrefs.setTwoDayTotalRedEnvelopes(value);
        else AppPrefs.setThreeDayTotalRedEnvelopes(value);
    }

    public static int getProgress(int day) {
        return day == 0 ? AppPrefs.getOneDayProgress()
                : day == 1 ? AppPrefs.getTwoDayProgress() : AppPrefs.getThreeDayProgress();
    }

    public static void setProgress(int day, int value) {
        if (day == 0) AppPrefs.setOneDayProgress(value);
        else if (day == 1) AppPrefs.setTwoDayProgress(value);
        else AppPrefs.setThreeDayProgress(value);
    }

    public static int getPending(int day) {
        return day == 0 ? AppPrefs.getOneDayProgressRedEnvelopes()
                : day == 1 ? AppPrefs.getTwoDayProgressRedEnvelopes() : AppPrefs.getThreeDayProgressRedEnvelopes();
    }

    public static void setPending(int day, int value) {
        if (day == 0) AppPrefs.setOneDayProgressRedEnvelopes(value);
        else if (day == 1) AppPrefs.setTwoDayProgressRedEnvelopes(value);
        else AppPrefs.setThreeDayProgressRedEnvelopes(value);
    }
}
