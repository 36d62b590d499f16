package defaultpackage;

import android.content.Context;

import com.dormelin.tiger_clean.MyApplication;
import com.dormelin.tiger_clean.bean.db.CoinRecordBean;
import com.dormelin.tiger_clean.bean.db.CoinRecordBeanDao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Keeps a local record of every coin change (reason, amount, time) in the app database, for the
 * coin detail list and the coin totals read on this device.
 */
public class CoinRecorder {
    public static CoinRecorder instance;

    public CoinRecordBeanDao recordDao;

    public CoinRecorder(Context context) {
        // Only the DAO is kept; the context is used once to reach the application's DaoSession.
        recordDao = ((MyApplication) context.getApplicationContext()).getDaoSession().getCoinRecordBeanDao();
    }

    public static synchronized CoinRecorder getInstance(Context context) {
        // The first caller's context is the one used; later contexts are ignored.
        if (instance == null) {
            instance = new CoinRecorder(context);
        }
        return instance;
    }

    public static CoinRecorder from(Context context) {
        return getInstance(context);
    }

    public static CoinRecorder get(Context context) {
        return getInstance(context);
    }

    /**
     * Stores one coin change with the current time; a negative amount records coins spent.
     */
    public void record(String reason, int coin) {
        // A new formatter per call, as SimpleDateFormat is not thread-safe. getTodayCoins matches
        // on this text's date prefix, so keep the "yyyy-MM-dd " start.
        String createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // A null id lets the database assign the next id, which getCoinRecords sorts by.
        recordDao.insert(new CoinRecordBean(null, reason, coin, createTime));
    }

    public void recordCoin(String reason, int coin) {
        record(reason, coin);
    }

    public void addRecord(String reason, int coin) {
        record(reason, coin);
    }

    /**
     * All records, oldest first.
     */
    public List<CoinRecordBean> getCoinRecords() {
        return recordDao.queryBuilder().orderAsc(CoinRecordBeanDao.Properties.Id).list();
    }

    /**
     * The coins earned today: the sum of today's positive changes.
     */
    public int getTodayCoins() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Prefix match on the stored time text; records of coins spent are left out.
        List<CoinRecordBean> records = recordDao.queryBuilder()
                .where(CoinRecordBeanDao.Properties.CreateTime.like(today + "%"),
                        CoinRecordBeanDao.Properties.GoldcoinNumberChange.gt(0))
                .list();
        int sum = 0;
        for (CoinRecordBean record : records) {
            sum += record.getGoldcoinNumberChange();
        }
        return sum;
    }

    /**
     * The coin balance by the local records: the sum of all changes.
     */
    public int getCoinCount() {
        int sum = 0;
        // Loads every row on each call; an empty table gives 0.
        for (CoinRecordBean record : recordDao.loadAll()) {
            sum += record.getGoldcoinNumberChange();
        }
        return sum;
    }

    public int getCoin() {
        return getCoinCount();
    }
}
