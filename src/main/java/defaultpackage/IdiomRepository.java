/*
 * Supplies idioms from a local SQLite table whose ids run from 0 to 107. A shared instance keeps a
 * pool of unused ids; pollIdiom removes a random one and loads its row, refilling the pool once it
 * is empty, so every id is served once per round. open must be called before any load, or loads
 * return null. Randomness comes from nextRandom, which is reseeded from the clock so the sequence
 * repeats within a time window.
 */
package defaultpackage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.evvemex.base.framework.BaseResponse;
import com.dormelin.tiger_clean.bean.request.QueryIdiomDetailRequest;
import com.dormelin.tiger_clean.bean.response.Idiom;
import com.dormelin.tiger_clean.bean.response.IdiomTaskDetail;
import com.dormelin.tiger_clean.utils.DatabaseHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * 成语仓库
 * 随机数的种子取自当前时间,短时间内得到的成语顺序相同.
 */
public class IdiomRepository implements IdiomSource {
    /**
     * Created lazily by getInstance; later calls ignore the context passed in.
     */
    public static IdiomRepository instance;
    public DatabaseHelper dbHelper;
    public SQLiteDatabase database;
    public Random random;
    /**
     * Starts at -1, which no real seed (0 to 9) equals, so the first nextRandom call creates the
     * Random.
     */
    public long lastSeed = -1;
    public List<Integer> pool = new ArrayList<>();

    public IdiomRepository(Context context) {
        fillPool();
        dbHelper = new DatabaseHelper(context.getApplicationContext());
    }

    public static IdiomRepository getInstance(Context context) {
        if (instance == null) {
            instance = new IdiomRepository(context);
        }
        return instance;
    }

    public final int randomIndex() {
        return nextRandom(pool.size());
    }

    public Idiom pollIdiom() {
        if (pool.isEmpty()) {
            fillPool();
        }
        int index = randomIndex();
        int id = pool.get(index);
        // Removing by an int index drops the drawn slot, not an entry equal to the id.
        pool.remove(index);
        return loadIdiom(id);
    }

    /**
     * 打开数据库,使用前需要调用此方法.建议放在子线程中
     */
    public void open() {
        database = dbHelper.getWritableDatabase();
    }

    public final void fillPool() {
        for (int i = 0; i < 108; i++) {
            pool.add(i);
        }
    }

    public final Idiom loadIdiom(int id) {
        if (database == null) {
            return null;
        }
        Idiom idiom = null;
        Cursor cursor = null;
        // Any exception from the query or the cursor leaves the result null; the cursor is closed
        // either way.
        try {
            cursor = database.query("i", new String[]{"_id", "w", "p"}, "_id=?", new String[]{String.valueOf(id)}, null, null, null, null);
            if (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("w"));
                String pinyin = cursor.getString(cursor.getColumnIndex("p"));
                idiom = new Idiom(id, name, pinyin);
            }
        } catch (Exception e) {
            idiom = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return idiom;
    }

    /**
     * Makes up to 108 random draws of ids 0 to 107, skipping ids passed in idioms and ids already
     * drawn, and adds each character of the drawn idiom except excludeChar to a set. It returns as
     * soon as 7 distinct characters are collected, in HashSet order; if the draws run out first,
     * the list holds fewer.
     */
    public List<String> buildCharacterPool(int[] idioms, String excludeChar) {
        List<String> result = new ArrayList<>();
        Set<Integer> idiomsExcludeIndex = new HashSet<>();
        if (idioms != null && idioms.length > 0) {
            for (int idiom : idioms) {
                idiomsExcludeIndex.add(idiom);
            }
        }
        Set<String> chars = new HashSet<>();
        for (int i = 0; i < 108; i++) {
            int index = nextRandom(108);
            if (!idiomsExcludeIndex.contains(index)) {
                idiomsExcludeIndex.add(index);
                Idiom idiom = getIdiom(index);
                if (idiom != null && !TextUtils.isEmpty(idiom.getWord())) {
                    String word = idiom.getWord();
                    for (int j = 0; j < word.length(); j++) {
                        String ch = word.substring(j, j + 1);
                        if (!ch.equals(excludeChar)) {
                            chars.add(ch);
                        }
                        if (chars.size() == 7) {
                            result.addAll(chars);
                            return result;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 随机数的种子取自当前时间,每100秒变化一次
     */
    public int nextRandom(int range) {
        // The seed is the last decimal digit of the time in 100-second units: 1234567890123 ms
        // gives 12345678 and seed 8. Only ten seeds exist, and the Random is rebuilt only when
        // that digit changes.
        String code = String.valueOf(System.currentTimeMillis() / 100000);
        int seed = Integer.valueOf(code.substring(code.length() - 1));
        if (lastSeed != seed) {
            lastSeed = seed;
            random = new Random(lastSeed);
        }
        return random.nextInt(range);
    }

    public Idiom getIdiom(int id) {
        return loadIdiom(id);
    }

    public void close() {
        try {
            if (database != null) {
                database.close();
            }
            if (dbHelper != null) {
                dbHelper.close();
            }
        } catch (Throwable e) {

        }
    }

    public Observable<BaseResponse<IdiomTaskDetail>> queryIdiomDetail(QueryIdiomDetailRequest request) {
        return ApiManager.getApi().queryIdiomDetail(request);
    }
}
