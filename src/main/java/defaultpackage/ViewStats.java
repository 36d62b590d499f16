/*
 * Collects timing samples into one RunningAverage per key while enabled, creating each average on
 * first use, and forwards raw samples for the "__container" key to every registered listener.
 * Recording is off by default, so nothing is stored or sent until setEnabled(true).
 */
package defaultpackage;

import android.support.v4.util.ArraySet;
import android.support.v4.util.Pair;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ViewStats {
    public interface ValueListener {
        void onValue(float value);
    }


    public boolean enabled = false;

    public final Map<String, RunningAverage> samples = new HashMap<>();
    /**
     * ArraySet holds each listener once, so adding one twice still gives a single callback per
     * sample.
     */
    public final Set<ValueListener> listeners = new ArraySet<>();

    public ViewStats() {
        // 按数值从大到小排序的比较器（创建后未被使用）
        new Comparator<Pair<String, Float>>() {
            @Override
            public int compare(Pair<String, Float> first, Pair<String, Float> second) {
                float firstValue = first.second.floatValue();
                float secondValue = second.second.floatValue();
                if (secondValue > firstValue) {
                    return 1;
                }
                if (firstValue > secondValue) {
                    return -1;
                }
                return 0;
            }
        };
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void record(String key, float milliseconds) {
        // Disabled recording drops the sample entirely, listener callbacks included.
        if (!enabled) return;

        RunningAverage runningAverage = samples.get(key);
        if (runningAverage == null) {
            runningAverage = new RunningAverage();
            samples.put(key, runningAverage);
        }
        runningAverage.add(milliseconds);
        if (key.equals("__container")) {
            // Listeners receive the single new sample, not the running average.
            for (ValueListener listener : listeners) {
                listener.onValue(milliseconds);
            }
        }
    }


}
