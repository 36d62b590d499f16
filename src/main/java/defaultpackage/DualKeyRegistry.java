/*
 * Keeps jobs in two maps chosen by each job's isSecondary flag, so one key can map to a primary
 * and a secondary job at the same time; put overwrites within the chosen map.
 */
package defaultpackage;

import java.util.HashMap;
import java.util.Map;

public final class DualKeyRegistry {
    public final Map<JobKey, Job<?>> primaryMap = new HashMap<>();
    public final Map<JobKey, Job<?>> secondaryMap = new HashMap<>();

    public void remove(JobKey key, Job<?> context) {
        Map<JobKey, Job<?>> map = this.selectMap(context.isSecondary());
        Job<?> value = map.get(key);
        // Removes only when the stored job equals the given one, so a newer job registered under
        // the same key is kept.
        if (context.equals(value)) {
            map.remove(key);
        }
    }

    public Job<?> get(JobKey key, boolean secondary) {
        return this.selectMap(secondary).get(key);
    }

    public void put(JobKey groupId, Job<?> context) {
        Map<JobKey, Job<?>> map = this.selectMap(context.isSecondary());
        map.put(groupId, context);
    }

    public final Map<JobKey, Job<?>> selectMap(boolean secondary) {
        return secondary ? this.secondaryMap : this.primaryMap;
    }
}
