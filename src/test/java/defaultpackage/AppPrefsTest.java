package defaultpackage;

import static org.junit.Assert.assertEquals;

import com.tencent.mmkv.MMKV;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What AppPrefs keeps for the screens: a day-bound counter starts again on a new day.
 */
@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    @Test
    public void dayCounterCountsTodayOnly() {
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        // Seeds 5 under yesterday's key in the "debris" store. The count must still be 2, from
        // today's two increments only.
        MMKV.mmkvWithID("debris").encode("EachTurntableTimesForDebris_" + yesterday, 5);

        AppPrefs.incrementEachTurntableTimesForDebris();
        AppPrefs.incrementEachTurntableTimesForDebris();

        assertEquals(2, AppPrefs.getEachTurntableTimesForDebrisToday());
    }
}
